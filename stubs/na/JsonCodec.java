// Stands for Gson (com.google.gson.Gson) with fromJson's arguments as the app calls them.
package na;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public final class JsonCodec {
    // Numbers in untyped JSON values stay as written (8, not 8.0).
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}

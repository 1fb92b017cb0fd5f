// Stands for Gson (com.google.gson.Gson) as the app builds it: untyped numbers parsed lazily.
package com.alrevex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public final class JsonCodec {
    // Numbers in untyped JSON values stay as written (8, not 8.0).
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}

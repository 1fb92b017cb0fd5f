package app.checkuser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's answer about a user's account: expiry date, data used and data limit (bytes; a
 * limit of 0 means none). It travels as JSON text, from the check-user call to the page.
 */
public final class CheckUserModel {
    public final String username;
    public final String expirationDate;
    public final long used;
    public final long limit;

    public CheckUserModel(String username, String expirationDate, long used, long limit) {
        this.username = username;
        this.expirationDate = expirationDate;
        this.used = used;
        this.limit = limit;
    }

    public static CheckUserModel fromText(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new CheckUserModel(o.getString("username"), o.optString("expirationDate", ""), o.optLong("used", 0L), o.optLong("limit", 0L));
    }

    /** The notification text: the template filled with username, expiry date, data used and limit. */
    public final String messageFor(String strings) {
        return String.format(java.util.Locale.ROOT, strings, username, expirationDate, used, limit);
    }

    public final String toText() {
        try {
            return new JSONObject()
                    .put("username", username)
                    .put("expirationDate", expirationDate)
                    .put("used", used)
                    .put("limit", limit)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

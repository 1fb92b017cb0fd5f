/*
 * Sends JSON requests to the backend: each public call builds a small JSON body and hands it to
 * post, which connects to baseUrl plus the path, writes the body, reads the answer and turns every
 * failure, JSON errors included, into IOException. The device calls discard the answer, while post
 * returns it for callers that need it.
 */
package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's HTTP API for devices and users: each call posts JSON to baseUrl + path, which comes
 * from the server-address setting (BackendAddress.apiUrl).
 */
public final class DeviceRemoteDataSource {
    /**
     * Joined to each path by plain concatenation; every path starts with a slash, so a baseUrl
     * ending in one yields a double slash.
     */
    public final String baseUrl;

    public DeviceRemoteDataSource(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void registerDevice(JSONObject device) throws IOException {
        post("/device/register", device);
    }

    public final void updateFcmToken(String deviceId, String fcmToken) throws IOException {
        try {
            // JSONObject.put declares JSONException, rethrown as IOException so callers handle a
            // single failure type.
            post("/device/fcm-token", new JSONObject().put("deviceId", deviceId).put("fcmToken", fcmToken));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public final void updateLastSeen(String deviceId) throws IOException {
        try {
            post("/device/last-seen", new JSONObject().put("deviceId", deviceId));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Posts the body and returns the JSON answer. A non-2xx answer throws, with the server's
     * "message" when it sends one.
     */
    public final JSONObject post(String path, JSONObject body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        try {
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // Codes from 400 up read the error stream, which can be null when the server sent no
            // body; the null check then leaves the buffer empty.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[4096];
                    for (int n; (n = stream.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                }
            }
            String text = buffer.toString("UTF-8");
            // An empty body counts as an empty object, so an empty success returns {} and an empty
            // error falls back to the HTTP code message.
            JSONObject answer = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (code < 200 || code > 299) {
                // A 404 with body {"message":"not found"} throws "not found"; without that key it
                // throws "HTTP 404".
                throw new IOException(answer.optString("message", "HTTP " + code));
            }
            return answer;
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }
}

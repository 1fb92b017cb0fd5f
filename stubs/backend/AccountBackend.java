// Stand-in for the app's HTTP account API (check-user, saved username, device registration, FCM token, last-seen) and its ping
// target, on loopback: it keeps what it is given and answers check-user from the users put into it.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountBackend {
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    public final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    public final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> usernames = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AccountBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's server-address setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/generate_204")) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, error("bad request"));
            return;
        }
        String deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : null;
        switch (path) {
            case "/device/register":
                if (deviceId == null) { reply(exchange, 400, error("deviceId required")); return; }
                devices.put(deviceId, body);
                reply(exchange, 200, ok());
                return;
            case "/device/fcm-token":
                if (deviceId == null || !body.has("fcmToken")) { reply(exchange, 400, error("deviceId and fcmToken required")); return; }
                fcmTokens.put(deviceId, body.get("fcmToken").getAsString());
                reply(exchange, 200, ok());
                return;
            case "/device/last-seen":
                if (deviceId == null) { reply(exchange, 400, error("deviceId required")); return; }
                lastSeen.put(deviceId, System.currentTimeMillis());
                reply(exchange, 200, ok());
                return;
            case "/user/save":
                if (deviceId == null || !body.has("username")) { reply(exchange, 400, error("deviceId and username required")); return; }
                usernames.put(deviceId, body.get("username").getAsString());
                reply(exchange, 200, ok());
                return;
            case "/user/check":
                JsonObject user = body.has("username") ? users.get(body.get("username").getAsString()) : null;
                if (user == null) { reply(exchange, 404, error("User not found")); return; }
                reply(exchange, 200, user);
                return;
            default:
                reply(exchange, 404, error("not found"));
        }
    }

    private static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("ok", true);
        return json;
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return json;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

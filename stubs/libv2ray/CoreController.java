// Stand-in for the native Xray core controller, which can't run here: startLoop checks the runtime
// JSON (an outbound, an id for each vnext user), opens the local inbound port it names and reports
// start/stop through the app's callbacks. It forwards no traffic.
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Only the first inbound sets the local port and address, with loopback when listen is absent. A
 * start while already running returns without checking the new config. A missing inbounds array,
 * users list or id fails with NullPointerException.
 */
public final class CoreController {
    private final CoreCallbackHandler callbacks;
    private ServerSocket inbound;
    private String domainName = "";
    /** The last runtime config the core was started with. */
    public static volatile String lastConfig;

    CoreController(CoreCallbackHandler callbacks) {
        this.callbacks = callbacks;
    }

    public synchronized boolean isRunning() {
        return inbound != null;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public synchronized void startLoop(String config) throws Exception {
        if (inbound != null) {
            return;
        }
        JsonObject root = JsonParser.parseString(config).getAsJsonObject();
        if (!root.has("outbounds") || root.getAsJsonArray("outbounds").isEmpty()) {
            throw new IllegalArgumentException("config has no outbound");
        }
        for (JsonElement out : root.getAsJsonArray("outbounds")) {
            JsonObject settings = out.getAsJsonObject().getAsJsonObject("settings");
            for (JsonElement server : settings != null && settings.has("vnext") ? settings.getAsJsonArray("vnext") : new JsonArray()) {
                for (JsonElement user : server.getAsJsonObject().getAsJsonArray("users")) {
                    if (user.getAsJsonObject().get("id").getAsString().isEmpty()) {
                        throw new IllegalArgumentException("invalid user id");
                    }
                }
            }
        }
        JsonObject in = root.getAsJsonArray("inbounds").get(0).getAsJsonObject();
        int port = in.get("port").getAsInt();
        String listen = in.has("listen") ? in.get("listen").getAsString() : "127.0.0.1";
        try {
            inbound = new ServerSocket(port, 50, InetAddress.getByName(listen));
        } catch (IOException e) {
            throw new Exception("failed to listen on " + listen + ":" + port, e);
        }
        lastConfig = config;
        callbacks.startup();
        callbacks.onEmitStatus(0, "Xray stand-in listening on " + listen + ":" + port);
    }

    public synchronized void stopLoop() throws Exception {
        if (inbound == null) {
            return;
        }
        inbound.close();
        inbound = null;
        callbacks.shutdown();
    }
}

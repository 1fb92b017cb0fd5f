/*
 * Checks how XrayProfile turns a config string into a ServerConfig and then into the runtime Xray
 * JSON. Each test builds a profile from a share link or raw JSON, checks parseServerConfig's type,
 * remarks and address, then passes the profile to runtime. runtime asserts the parts every runtime
 * config shares and returns the first outbound for protocol-specific checks. Rejected inputs must
 * give null from both methods.
 */
package com.alrevex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.model.ConfigType;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Config import through XrayProfile: share links and raw JSON to a ServerConfig, then to the runtime Xray JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XrayProfileTest {
    private static final String UUID = "b831381d-6324-4d53-ad4f-8cda48b30811";

    private static XrayProfile profile(String config, String uuid, String password) {
        // The name and the "1" are the same for every test. Only the config, the uuid and the
        // password vary: vless and vmess pass UUID, trojan passes only its password.
        return new XrayProfile("test", "1", config, uuid, password);
    }

    /** Builds the runtime config and checks what every one carries: inbound 10808, DNS and the port-53 rule. */
    private static JsonObject runtime(XrayProfile profile) {
        // The application context comes from Robolectric, configured above with a plain
        // Application.
        String json = profile.buildRuntimeConfig(RuntimeEnvironment.getApplication());
        assertNotNull(json);
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject inbound = root.getAsJsonArray("inbounds").get(0).getAsJsonObject();
        assertEquals(10808, inbound.get("port").getAsInt());
        assertEquals(true, inbound.getAsJsonObject("sniffing").get("enabled").getAsBoolean());
        assertEquals("[\"1.1.1.1\",\"1.0.0.1\"]", root.getAsJsonObject("dns").get("servers").toString());
        assertEquals("googleapis.com", root.getAsJsonObject("dns").getAsJsonObject("hosts").get("domain:googleapis.cn").getAsString());
        // The port-53 rule must be the first routing rule, sending DNS traffic to the proxy
        // outbound.
        JsonObject rule = root.getAsJsonObject("routing").getAsJsonArray("rules").get(0).getAsJsonObject();
        assertEquals("53", rule.get("port").getAsString());
        assertEquals("proxy", rule.get("outboundTag").getAsString());
        assertEquals("1.1.1.1", rule.getAsJsonArray("ip").get(0).getAsString());
        assertEquals("IPIfNonMatch", root.getAsJsonObject("routing").get("domainStrategy").getAsString());
        // The first outbound is the proxy one. For raw JSON whose proxy outbound came second, the
        // test below shows it comes first here, with tag "proxy".
        return root.getAsJsonArray("outbounds").get(0).getAsJsonObject();
    }

    @Test
    public void vlessLinkBecomesAServerAndARuntimeConfig() {
        // Percent-encoding is decoded: the path "%2Fws%3Fed%3D2048" becomes "/ws?ed=2048" and the
        // remark "My%20Server" becomes "My Server".
        XrayProfile profile = profile("vless://" + UUID + "@vless.example.net:443?type=ws&security=tls&host=cdn.example.net"
                + "&path=%2Fws%3Fed%3D2048&sni=sni.example.net&flow=xtls-rprx-vision#My%20Server", UUID, null);
        ServerConfig config = profile.parseServerConfig();
        assertEquals(ConfigType.VLESS, config.getType());
        assertEquals("My Server", config.getRemarks());
        assertEquals("vless.example.net:443", config.getDomainAndPort());
        XrayConfig.OutboundBean.OutSettingsBean.VnextBean vnext = config.getOutbound().getSettings().getVnext().get(0);
        assertEquals(UUID, vnext.getUsers().get(0).getId());
        // The link gives no encryption parameter, yet the user carries "none".
        assertEquals("none", vnext.getUsers().get(0).getEncryption());

        JsonObject out = runtime(profile);
        assertEquals("vless", out.get("protocol").getAsString());
        JsonObject server = out.getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("vless.example.net", server.get("address").getAsString());
        assertEquals(443, server.get("port").getAsInt());
        JsonObject user = server.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(UUID, user.get("id").getAsString());
        assertEquals("xtls-rprx-vision", user.get("flow").getAsString());
        JsonObject stream = out.getAsJsonObject("streamSettings");
        assertEquals("ws", stream.get("network").getAsString());
        assertEquals("/ws?ed=2048", stream.getAsJsonObject("wsSettings").get("path").getAsString());
        assertEquals("cdn.example.net", stream.getAsJsonObject("wsSettings").getAsJsonObject("headers").get("Host").getAsString());
        assertEquals("tls", stream.get("security").getAsString());
        assertEquals("sni.example.net", stream.getAsJsonObject("tlsSettings").get("serverName").getAsString());
        // The link gives no fingerprint; "chrome" is what the builder fills in.
        assertEquals("chrome", stream.getAsJsonObject("tlsSettings").get("fingerprint").getAsString());
    }

    @Test
    public void trojanLinkBecomesAServerAndARuntimeConfig() {
        // The IPv6 host is written in brackets. getDomainAndPort keeps them, while the runtime
        // address drops them.
        XrayProfile profile = profile("trojan://s3cret@[2001:db8::5]:8443?type=tcp&headerType=http&host=a.example.net"
                + "&path=%2Findex#Trojan", null, "s3cret");
        ServerConfig config = profile.parseServerConfig();
        assertEquals(ConfigType.TROJAN, config.getType());
        assertEquals("Trojan", config.getRemarks());
        assertEquals("[2001:db8::5]:8443", config.getDomainAndPort());

        JsonObject out = runtime(profile);
        assertEquals("trojan", out.get("protocol").getAsString());
        JsonObject server = out.getAsJsonObject("settings").getAsJsonArray("servers").get(0).getAsJsonObject();
        assertEquals("2001:db8::5", server.get("address").getAsString());
        assertEquals(8443, server.get("port").getAsInt());
        assertEquals("s3cret", server.get("password").getAsString());
        JsonObject stream = out.getAsJsonObject("streamSettings");
        // The link has no security parameter, yet the runtime uses tls, and with no sni the
        // serverName comes from host.
        assertEquals("tls", stream.get("security").getAsString());
        assertEquals("a.example.net", stream.getAsJsonObject("tlsSettings").get("serverName").getAsString());
        // tcp with an http header gets the fixed GET request, keeping the link's host and path
        JsonObject request = stream.getAsJsonObject("tcpSettings").getAsJsonObject("header").getAsJsonObject("request");
        assertEquals("GET", request.get("method").getAsString());
        assertEquals("/index", request.getAsJsonArray("path").get(0).getAsString());
        assertEquals("a.example.net", request.getAsJsonObject("headers").getAsJsonArray("Host").get(0).getAsString());
    }

    @Test
    public void vmessLinkBecomesAServerAndARuntimeConfig() {
        // The vmess link is Base64 of this JSON. Its type "multi" becomes multiMode true, path
        // becomes the gRPC serviceName, and alpn "h2" becomes a one-element array.
        String json = "{\"v\":\"2\",\"ps\":\"VM\",\"add\":\"vm.example.net\",\"port\":\"2053\",\"id\":\"" + UUID + "\",\"aid\":\"0\","
                + "\"scy\":\"auto\",\"net\":\"grpc\",\"type\":\"multi\",\"host\":\"\",\"path\":\"svc\",\"tls\":\"tls\",\"sni\":\"vm.example.net\",\"alpn\":\"h2\"}";
        XrayProfile profile = profile("vmess://" + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), UUID, null);
        ServerConfig config = profile.parseServerConfig();
        assertEquals(ConfigType.VMESS, config.getType());
        assertEquals("VM", config.getRemarks());

        JsonObject out = runtime(profile);
        assertEquals("vmess", out.get("protocol").getAsString());
        JsonObject server = out.getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("vm.example.net", server.get("address").getAsString());
        assertEquals(2053, server.get("port").getAsInt());
        assertEquals(UUID, server.getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        JsonObject stream = out.getAsJsonObject("streamSettings");
        assertEquals("grpc", stream.get("network").getAsString());
        assertEquals("svc", stream.getAsJsonObject("grpcSettings").get("serviceName").getAsString());
        assertEquals(true, stream.getAsJsonObject("grpcSettings").get("multiMode").getAsBoolean());
        assertEquals("h2", stream.getAsJsonObject("tlsSettings").getAsJsonArray("alpn").get(0).getAsString());
    }

    @Test
    public void rawXrayJsonBecomesACustomServer() {
        // A full Xray JSON whose direct outbound comes before the proxy outbound, which has a mux
        // block and a sockopt mark.
        String raw = "{\"inbounds\":[{\"port\":1080,\"protocol\":\"socks\"}],\"routing\":{\"rules\":[]},\"outbounds\":["
                + "{\"tag\":\"direct\",\"protocol\":\"freedom\"},"
                + "{\"tag\":\"proxy\",\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"raw.example.net\",\"port\":8080,"
                + "\"users\":[{\"id\":\"" + UUID + "\",\"encryption\":\"none\",\"level\":8}]}]},"
                + "\"streamSettings\":{\"network\":\"tcp\",\"security\":\"none\",\"sockopt\":{\"mark\":255}},\"mux\":{\"enabled\":true,\"concurrency\":8}}]}";
        XrayProfile profile = profile(raw, UUID, null);
        ServerConfig config = profile.parseServerConfig();
        assertEquals(ConfigType.CUSTOM, config.getType());
        // Raw JSON is typed CUSTOM, and its address and port come from the proxy outbound's vnext
        // entry.
        assertEquals("raw.example.net:8080", config.getDomainAndPort());

        JsonObject out = runtime(profile);
        assertEquals("proxy", out.get("tag").getAsString());
        JsonObject server = out.getAsJsonObject("settings").getAsJsonArray("vnext").get(0).getAsJsonObject();
        assertEquals("raw.example.net", server.get("address").getAsString());
        assertEquals(8080, server.get("port").getAsInt());
        // The mux block is carried over unchanged.
        assertEquals("{\"enabled\":true,\"concurrency\":8}", out.get("mux").toString());
        // no override host: the builder clears the outbound's sockopt
        assertNull(out.getAsJsonObject("streamSettings").get("sockopt"));
    }

    @Test
    public void rejectedConfigsGiveNull() {
        String[] rejected = {
                "ss://YWVzLTI1Ni1nY206cGFzcw@ss.example.net:8388#SS", // no parser takes this scheme
                "vless://" + UUID + "@host.example.net:443?type=tcp#bad|name", // malformed URI
                "https://example.net/sub", // http(s) URLs are not configs
                "{\"outbounds\":[]}", // JSON without inbounds and routing
        };
        for (String config : rejected) {
            XrayProfile profile = profile(config, UUID, null);
            // The config string is the assertion message, naming which entry failed. Both methods
            // must return null for every entry.
            assertNull(config, profile.parseServerConfig());
            assertNull(config, profile.buildRuntimeConfig(RuntimeEnvironment.getApplication()));
        }
    }
}

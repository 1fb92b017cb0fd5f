package app.share;

import app.model.ConfigType;

import com.alrevex.config.ServerConfig;
import com.alrevex.config.ServerConfigs;
import com.alrevex.config.StreamSettingsUtils;
import com.alrevex.config.XrayConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.regex.s_2;

import n2.Base64Config;

/**
 * Parses a vmess:// link, the base64 of a JSON object (ps, add, port, id, scy, net, type, host, path,
 * tls, sni, alpn), into a VMESS ServerConfig.
 */
public final class ExtraShareLinkParser implements ShareLinkParser {
    public static final ExtraShareLinkParser instance = new ExtraShareLinkParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String str) {
        if (!s_2.v(str, "vmess://", false)) {
            return null;
        }
        String json = Base64Config.decodeOrNull(str.substring("vmess://".length()));
        if (json == null) {
            return null;
        }
        JsonObject link = JsonParser.parseString(json).getAsJsonObject();
        ServerConfig create = ServerConfigs.create(ConfigType.VMESS);
        XrayConfig.OutboundBean outboundBean = create.getOutbound();
        XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
        String fingerprint = streamSettings.getTlsSettings().getFingerprint();
        create.setRemarks(field(link, "ps", ""));
        XrayConfig.OutboundBean.OutSettingsBean.VnextBean vnextBean = outboundBean.getSettings().getVnext().get(0);
        vnextBean.setAddress(field(link, "add", ""));
        vnextBean.setPort(Integer.parseInt(field(link, "port", "-1")));
        XrayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean user = vnextBean.getUsers().get(0);
        user.setId(field(link, "id", ""));
        user.setSecurity(field(link, "scy", "auto"));
        // The format keeps kcp's seed, quic's key and gRPC's service name in "path", quic's
        // security in "host" and gRPC's mode in "type".
        String type = field(link, "type", null);
        String host = field(link, "host", null);
        String path = field(link, "path", null);
        String serverName = StreamSettingsUtils.build(streamSettings, field(link, "net", "tcp"), type, host, path, path, host, path, type, path);
        String sni = field(link, "sni", null);
        StreamSettingsUtils.applySecurity(streamSettings, field(link, "tls", ""), sni != null ? sni : serverName, fingerprint, field(link, "alpn", null));
        return create;
    }

    /** A field as text (numbers too), or the fallback when it is absent or empty. */
    private static String field(JsonObject link, String name, String fallback) {
        JsonElement value = link.get(name);
        String text = value == null || value.isJsonNull() ? null : value.getAsString();
        return text == null || text.isEmpty() ? fallback : text;
    }
}

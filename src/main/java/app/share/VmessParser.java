package app.share;

import app.model.ConfigType;

import com.alrevex.config.ServerConfig;
import com.alrevex.config.ServerConfigs;
import com.alrevex.config.StreamSettingsUtils;
import com.alrevex.config.XrayConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.text.StringsKt;

/**
 * Parses a vmess:// link, the base64 of a JSON object (ps, add, port, id, scy, net, type, host, path,
 * tls, sni, alpn), into a VMESS ServerConfig.
 */
public final class VmessParser implements ShareLinkParser {
    public static final VmessParser instance = new VmessParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String link) {
        if (!StringsKt.startsWith(link, "vmess://", false)) {
            return null;
        }
        String json = Base64Config.decodeOrNull(link.substring("vmess://".length()));
        if (json == null) {
            return null;
        }
        JsonObject fields = JsonParser.parseString(json).getAsJsonObject();
        ServerConfig config = ServerConfigs.create(ConfigType.VMESS);
        XrayConfig.OutboundBean outboundBean = config.getOutbound();
        XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
        String fingerprint = streamSettings.getTlsSettings().getFingerprint();
        config.setRemarks(field(fields, "ps", ""));
        XrayConfig.OutboundBean.OutSettingsBean.VnextBean vnextBean = outboundBean.getSettings().getVnext().get(0);
        vnextBean.setAddress(field(fields, "add", ""));
        vnextBean.setPort(Integer.parseInt(field(fields, "port", "-1")));
        XrayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean user = vnextBean.getUsers().get(0);
        user.setId(field(fields, "id", ""));
        user.setSecurity(field(fields, "scy", "auto"));
        // The format keeps kcp's seed, quic's key and gRPC's service name in "path", quic's
        // security in "host" and gRPC's mode in "type".
        String type = field(fields, "type", null);
        String host = field(fields, "host", null);
        String path = field(fields, "path", null);
        String serverName = StreamSettingsUtils.build(streamSettings, field(fields, "net", "tcp"), type, host, path, path, host, path, type, path);
        String sni = field(fields, "sni", null);
        StreamSettingsUtils.applySecurity(streamSettings, field(fields, "tls", ""), sni != null ? sni : serverName, fingerprint, field(fields, "alpn", null));
        return config;
    }

    /** A field as text (numbers too), or the fallback when it is absent or empty. */
    private static String field(JsonObject fields, String name, String fallback) {
        JsonElement value = fields.get(name);
        String text = value == null || value.isJsonNull() ? null : value.getAsString();
        return text == null || text.isEmpty() ? fallback : text;
    }
}

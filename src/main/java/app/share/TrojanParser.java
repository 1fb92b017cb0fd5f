package app.share;

import app.model.ConfigType;

import com.google.android.gms.internal.measurement.e5_2;
import com.alrevex.config.ServerConfig;
import com.alrevex.config.ServerConfigs;
import com.alrevex.config.StreamSettingsUtils;
import com.alrevex.config.XrayConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TrojanParser implements ShareLinkParser {
    public static final TrojanParser instance = new TrojanParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String str) throws URISyntaxException {
        boolean isTrojan = StringsKt.startsWith(str, "trojan://", false);
        String fingerprint = null;
        if (isTrojan) {
            URI parse = com.bumptech.glide.c_2.v(str);
            Map map = com.bumptech.glide.d_2.n(parse.getRawQuery());
            ServerConfig create = ServerConfigs.create(ConfigType.TROJAN);
            XrayConfig.OutboundBean outboundBean = create.getOutbound();
            if (outboundBean != null) {
                XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
                if (streamSettings != null) {
                    XrayConfig.OutboundBean.StreamSettingsBean.TlsSettingsBean tlsSettings = streamSettings.getTlsSettings();
                    if (tlsSettings != null) {
                        // The fingerprint is read from the template before applySecurity rewrites
                        // TLS settings, so the template's value survives.
                        fingerprint = tlsSettings.getFingerprint();
                    }
                    create.setRemarks(com.bumptech.glide.c_2.e(parse));
                    // A missing type defaults to "tcp".
                    String type = (String) map.get("type");
                    String serverName = StreamSettingsUtils.build(streamSettings, type == null ? "tcp" : type,
                            (String) map.get("headerType"), (String) map.get("host"), (String) map.get("path"),
                            (String) map.get("seed"), (String) map.get("quicSecurity"), (String) map.get("key"),
                            (String) map.get("mode"), (String) map.get("serviceName"));
                    String security = (String) map.get("security");
                    // Trojan defaults to "tls" when security is absent, unlike VLESS, which
                    // defaults to "".
                    if (security == null) {
                        security = "tls";
                    }
                    String sni = (String) map.get("sni");
                    // sni wins over the name from build. With neither present, an empty server
                    // name is used.
                    if (sni == null) {
                        if (serverName == null) {
                            serverName = "";
                        }
                    } else {
                        serverName = sni;
                    }
                    StreamSettingsUtils.applySecurity(streamSettings, security, serverName, fingerprint, (String) map.get("alpn"));
                    XrayConfig.OutboundBean.OutSettingsBean settings = outboundBean.getSettings();
                    if (settings != null) {
                        List<XrayConfig.OutboundBean.OutSettingsBean.ServersBean> servers = settings.getServers();
                        if (servers != null) {
                            // Only the first server is filled. get(0) throws if the template's
                            // list is empty.
                            XrayConfig.OutboundBean.OutSettingsBean.ServersBean serversBean = servers.get(0);
                            if (serversBean != null) {
                                serversBean.setAddress(e5_2.i(parse));
                                // URI.getPort gives -1 when the link has no port, and that value
                                // is stored unchanged.
                                serversBean.setPort(parse.getPort());
                                String userInfo = parse.getUserInfo();
                                // User info becomes the password, or "" when absent.
                                serversBean.setPassword(userInfo == null ? "" : userInfo);
                                String flow = (String) map.get("flow");
                                serversBean.setFlow(flow != null ? flow : "");
                            }
                        }
                    }
                    // Still returned when settings or servers are missing. Null comes only from a
                    // missing outbound or stream settings.
                    return create;
                }
            }
        }
        return null;
    }
}

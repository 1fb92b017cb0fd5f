package app.share;

import app.model.ConfigType;

import com.bumptech.glide.AppHelpers;
import com.alrevex.config.ServerConfig;
import com.alrevex.config.ServerConfigs;
import com.alrevex.config.StreamSettingsUtils;
import com.alrevex.config.XrayConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import app.regex.s_2;

public final class TrojanParser implements ShareLinkParser {
    public static final TrojanParser instance = new TrojanParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String str) throws URISyntaxException {
        boolean isTrojan = s_2.v(str, "trojan://", false);
        String fingerprint = null;
        if (isTrojan) {
            URI parse = com.bumptech.glide.AppHelpers.shareLinkUri(str);
            Map map = com.bumptech.glide.AppHelpers.queryParameters(parse.getRawQuery());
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
                    create.setRemarks(com.bumptech.glide.AppHelpers.linkName(parse));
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
                                serversBean.setAddress(AppHelpers.linkHost(parse));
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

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

import kotlin.text.StringsKt;

public final class TrojanParser implements ShareLinkParser {
    public static final TrojanParser instance = new TrojanParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String link) throws URISyntaxException {
        boolean isTrojan = StringsKt.startsWith(link, "trojan://", false);
        String fingerprint = null;
        if (isTrojan) {
            URI uri = com.bumptech.glide.AppHelpers.shareLinkUri(link);
            Map query = com.bumptech.glide.AppHelpers.queryParameters(uri.getRawQuery());
            ServerConfig config = ServerConfigs.create(ConfigType.TROJAN);
            XrayConfig.OutboundBean outboundBean = config.getOutbound();
            if (outboundBean != null) {
                XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
                if (streamSettings != null) {
                    XrayConfig.OutboundBean.StreamSettingsBean.TlsSettingsBean tlsSettings = streamSettings.getTlsSettings();
                    if (tlsSettings != null) {
                        // The fingerprint is read from the template's TLS settings before
                        // applySecurity runs and is handed back to it; with no TLS settings it
                        // stays null.
                        fingerprint = tlsSettings.getFingerprint();
                    }
                    config.setRemarks(com.bumptech.glide.AppHelpers.linkName(uri));
                    String type = (String) query.get("type");
                    String serverName = StreamSettingsUtils.build(streamSettings, type == null ? "tcp" : type,
                            (String) query.get("headerType"), (String) query.get("host"), (String) query.get("path"),
                            (String) query.get("seed"), (String) query.get("quicSecurity"), (String) query.get("key"),
                            (String) query.get("mode"), (String) query.get("serviceName"));
                    // Security defaults to tls when the link has none.
                    String security = (String) query.get("security");
                    if (security == null) {
                        security = "tls";
                    }
                    // sni in the query wins; otherwise the name build returned is used, and a null
                    // there becomes an empty string.
                    String sni = (String) query.get("sni");
                    if (sni == null) {
                        if (serverName == null) {
                            serverName = "";
                        }
                    } else {
                        serverName = sni;
                    }
                    StreamSettingsUtils.applySecurity(streamSettings, security, serverName, fingerprint, (String) query.get("alpn"));
                    XrayConfig.OutboundBean.OutSettingsBean settings = outboundBean.getSettings();
                    if (settings != null) {
                        List<XrayConfig.OutboundBean.OutSettingsBean.ServersBean> servers = settings.getServers();
                        if (servers != null) {
                            // Only the first server is filled; an empty list makes get(0) throw
                            // IndexOutOfBoundsException.
                            XrayConfig.OutboundBean.OutSettingsBean.ServersBean serversBean = servers.get(0);
                            if (serversBean != null) {
                                serversBean.setAddress(AppHelpers.linkHost(uri));
                                // URI.getPort gives -1 when the link has no port, and that value
                                // is stored as is.
                                serversBean.setPort(uri.getPort());
                                // The user-info part of the link, before the @, is the password;
                                // none gives an empty password.
                                String userInfo = uri.getUserInfo();
                                serversBean.setPassword(userInfo == null ? "" : userInfo);
                                String flow = (String) query.get("flow");
                                serversBean.setFlow(flow != null ? flow : "");
                            }
                        }
                    }
                    // Missing settings or servers still return the config, only without server
                    // fields.
                    return config;
                }
            }
        }
        return null;
    }
}

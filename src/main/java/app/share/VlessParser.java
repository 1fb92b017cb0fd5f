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

public final class VlessParser implements ShareLinkParser {
    public static final VlessParser instance = new VlessParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String link) throws URISyntaxException {
        // Case-sensitive prefix match, as in TrojanParser.
        boolean isVless = StringsKt.startsWith(link, "vless://", false);
        String fingerprint = null;
        if (isVless) {
            URI uri = com.bumptech.glide.AppHelpers.shareLinkUri(link);
            Map query = com.bumptech.glide.AppHelpers.queryParameters(uri.getRawQuery());
            ServerConfig config = ServerConfigs.create(ConfigType.VLESS);
            XrayConfig.OutboundBean outboundBean = config.getOutbound();
            if (outboundBean != null) {
                XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
                if (streamSettings != null) {
                    XrayConfig.OutboundBean.StreamSettingsBean.TlsSettingsBean tlsSettings = streamSettings.getTlsSettings();
                    if (tlsSettings != null) {
                        // The fingerprint comes from the template's TLS settings and is passed
                        // back to applySecurity below; it stays null without them.
                        fingerprint = tlsSettings.getFingerprint();
                    }
                    config.setRemarks(com.bumptech.glide.AppHelpers.linkName(uri));
                    XrayConfig.OutboundBean.OutSettingsBean settings = outboundBean.getSettings();
                    if (settings != null) {
                        List<XrayConfig.OutboundBean.OutSettingsBean.VnextBean> vnext = settings.getVnext();
                        if (vnext != null) {
                            // Only the first vnext entry and its first user are filled; empty
                            // lists make get(0) throw.
                            XrayConfig.OutboundBean.OutSettingsBean.VnextBean vnextBean = vnext.get(0);
                            if (vnextBean != null) {
                                vnextBean.setAddress(AppHelpers.linkHost(uri));
                                vnextBean.setPort(uri.getPort());
                                String userInfo = uri.getUserInfo();
                                // The user-info part of the link becomes the user id, empty when
                                // absent.
                                vnextBean.getUsers().get(0)
                                        .setId(userInfo == null ? "" : userInfo);
                                // Encryption defaults to none when the query omits it.
                                String encryption = (String) query.get("encryption");
                                vnextBean.getUsers().get(0)
                                        .setEncryption(encryption == null ? "none" : encryption);
                                String flow = (String) query.get("flow");
                                vnextBean.getUsers().get(0)
                                        .setFlow(flow == null ? "" : flow);
                            }
                        }
                    }
                    // Stream settings are built after the user fields, and even when settings or
                    // vnext is missing; type defaults to tcp.
                    String type = (String) query.get("type");
                    String serverName = StreamSettingsUtils.build(streamSettings, type == null ? "tcp" : type,
                            (String) query.get("headerType"), (String) query.get("host"), (String) query.get("path"),
                            (String) query.get("seed"), (String) query.get("quicSecurity"), (String) query.get("key"),
                            (String) query.get("mode"), (String) query.get("serviceName"));
                    // Unlike trojan links, a missing security becomes an empty string, not tls.
                    String security = (String) query.get("security");
                    if (security == null) {
                        security = "";
                    }
                    String sni = (String) query.get("sni");
                    // sni wins when present; otherwise build's result is passed, and here it is
                    // not turned from null into an empty string.
                    StreamSettingsUtils.applySecurity(streamSettings, security, sni != null ? sni : serverName, fingerprint, (String) query.get("alpn"));
                    return config;
                }
            }
        }
        return null;
    }
}

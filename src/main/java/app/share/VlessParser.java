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

public final class VlessParser implements ShareLinkParser {
    public static final VlessParser instance = new VlessParser();

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String str) throws URISyntaxException {
        boolean isVless = s_2.v(str, "vless://", false);
        String fingerprint = null;
        if (isVless) {
            URI parse = com.bumptech.glide.AppHelpers.shareLinkUri(str);
            Map map = com.bumptech.glide.AppHelpers.queryParameters(parse.getRawQuery());
            ServerConfig create = ServerConfigs.create(ConfigType.VLESS);
            XrayConfig.OutboundBean outboundBean = create.getOutbound();
            if (outboundBean != null) {
                XrayConfig.OutboundBean.StreamSettingsBean streamSettings = outboundBean.getStreamSettings();
                if (streamSettings != null) {
                    XrayConfig.OutboundBean.StreamSettingsBean.TlsSettingsBean tlsSettings = streamSettings.getTlsSettings();
                    if (tlsSettings != null) {
                        // Read from the template before applySecurity rewrites TLS settings, so
                        // the default fingerprint is kept.
                        fingerprint = tlsSettings.getFingerprint();
                    }
                    create.setRemarks(com.bumptech.glide.AppHelpers.linkName(parse));
                    XrayConfig.OutboundBean.OutSettingsBean settings = outboundBean.getSettings();
                    if (settings != null) {
                        List<XrayConfig.OutboundBean.OutSettingsBean.VnextBean> vnext = settings.getVnext();
                        if (vnext != null) {
                            // Only the first vnext entry and its first user are filled. Empty
                            // lists throw on get(0).
                            XrayConfig.OutboundBean.OutSettingsBean.VnextBean vnextBean = vnext.get(0);
                            if (vnextBean != null) {
                                vnextBean.setAddress(AppHelpers.linkHost(parse));
                                vnextBean.setPort(parse.getPort());
                                // User info becomes the user id, or "" when absent.
                                String userInfo = parse.getUserInfo();
                                ((XrayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean) vnextBean.getUsers().get(0))
                                        .setId(userInfo == null ? "" : userInfo);
                                // A missing encryption defaults to "none".
                                String encryption = (String) map.get("encryption");
                                ((XrayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean) vnextBean.getUsers().get(0))
                                        .setEncryption(encryption == null ? "none" : encryption);
                                String flow = (String) map.get("flow");
                                ((XrayConfig.OutboundBean.OutSettingsBean.VnextBean.UsersBean) vnextBean.getUsers().get(0))
                                        .setFlow(flow == null ? "" : flow);
                            }
                        }
                    }
                    // Transport is built after the server fields. A missing type defaults to
                    // "tcp".
                    String type = (String) map.get("type");
                    String serverName = StreamSettingsUtils.build(streamSettings, type == null ? "tcp" : type,
                            (String) map.get("headerType"), (String) map.get("host"), (String) map.get("path"),
                            (String) map.get("seed"), (String) map.get("quicSecurity"), (String) map.get("key"),
                            (String) map.get("mode"), (String) map.get("serviceName"));
                    String security = (String) map.get("security");
                    // Absent security becomes "", unlike Trojan's "tls" default.
                    if (security == null) {
                        security = "";
                    }
                    String sni = (String) map.get("sni");
                    // sni overrides the name from build. Without sni, a null from build is passed
                    // through unchanged.
                    StreamSettingsUtils.applySecurity(streamSettings, security, sni != null ? sni : serverName, fingerprint, (String) map.get("alpn"));
                    return create;
                }
            }
        }
        return null;
    }
}

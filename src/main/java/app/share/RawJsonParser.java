package app.share;

import app.model.ConfigType;

import com.alrevex.config.ServerConfig;
import com.alrevex.config.XrayConfig;

import java.util.Iterator;
import java.util.List;

import app.regex.l_2;

import mc.h_2;

import na.JsonCodec;

import nc.k_2;

public final class RawJsonParser implements ShareLinkParser {
    public static final RawJsonParser instance = new RawJsonParser();
    public static final List<String> requiredKeys = k_2.A(new String[]{"inbounds", "outbounds", "routing"});

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String text) {
        // Quick filter. The text must contain each of "inbounds", "outbounds" and "routing", or
        // null is returned without parsing.
        List<String> list = requiredKeys;
        if (list != null && !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (!l_2.y(text, (CharSequence) it.next(), false)) {
                    return null;
                }
            }
        }
        Object obj;
        try {
            obj = (XrayConfig) new JsonCodec().fromJson(text, XrayConfig.class);
        } catch (Throwable e) {
            obj = s7.a_2.d(e);
        }
        XrayConfig xrayConfig = (XrayConfig) (obj instanceof h_2 ? null : obj);
        if (xrayConfig != null) {
            // The current time in milliseconds fills the second field. Two imports within the same
            // millisecond get the same value.
            return new ServerConfig(ConfigType.CUSTOM, String.valueOf(System.currentTimeMillis()), "", xrayConfig);
        }
        return null;
    }
}

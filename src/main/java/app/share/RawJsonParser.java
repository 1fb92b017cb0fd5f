/*
 * Recognizes a raw JSON configuration: text mentioning all of inbounds, outbounds and routing is
 * decoded into an XrayConfig and wrapped as a CUSTOM ServerConfig, and anything else yields null.
 */
package app.share;

import app.model.ConfigType;

import com.alrevex.config.JsonCodec;
import com.alrevex.config.ServerConfig;
import com.alrevex.config.XrayConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Result.Failure;


import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class RawJsonParser implements ShareLinkParser {
    public static final RawJsonParser instance = new RawJsonParser();
    public static final List<String> requiredKeys = CollectionsKt.listOf(new String[]{"inbounds", "outbounds", "routing"});

    @Override // app.share.ShareLinkParser
    public final ServerConfig parse(String text) {
        if (requiredKeys != null && !requiredKeys.isEmpty()) {
            Iterator<String> it = requiredKeys.iterator();
            while (it.hasNext()) {
                // Case-sensitive substring test, not a key lookup, so any text containing the
                // three words reaches the decoder, and the first missing word returns null at
                // once.
                if (!StringsKt.contains(text, it.next(), false)) {
                    return null;
                }
            }
        }
        Object result;
        try {
            result = new JsonCodec().fromJson(text, XrayConfig.class);
        } catch (Throwable e) {
            // Any decoding failure becomes a Failure value, so malformed JSON returns null instead
            // of throwing.
            result = ResultKt.createFailure(e);
        }
        XrayConfig xrayConfig = (XrayConfig) (result instanceof Failure ? null : result);
        if (xrayConfig != null) {
            return new ServerConfig(ConfigType.CUSTOM, String.valueOf(System.currentTimeMillis()), "", xrayConfig);
        }
        return null;
    }
}

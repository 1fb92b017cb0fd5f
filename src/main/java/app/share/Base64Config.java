package app.share;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Base64Config {
    /** The text a base64 config stands for, or null when the config is not base64. */
    public static String decodeOrNull(String config) {
        try {
            return new String(Base64.getDecoder().decode(config.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

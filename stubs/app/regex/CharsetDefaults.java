// kotlin.text.Charsets (readable name; DEFAULT is UTF_8)
package app.regex;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}

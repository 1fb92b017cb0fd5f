// kotlin.text.Charsets (renamed; a is UTF_8)
package jd;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}

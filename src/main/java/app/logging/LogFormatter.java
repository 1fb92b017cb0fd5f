package app.logging;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * A log line for the viewer: its time prefix (up to the first space) is set in bold.
 */
public final class LogFormatter {
    public static CharSequence format(String line) {
        int end = line.indexOf(' ');
        if (end <= 0) {
            return line;
        }
        SpannableString text = new SpannableString(line);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}

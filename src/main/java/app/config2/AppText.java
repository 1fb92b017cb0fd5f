package app.config2;

import android.text.Html;
import android.text.Spanned;

import java.util.Arrays;
import java.util.IllegalFormatException;

import format.TextFormatter;
import runtime.Checks;
import runtime.IntHolder;
import support.DataClasses;
import text.StringReplace;

public final class AppText
{
    public final TextFormatter formatter;
    public final String label;
    public final String value;
    
    public AppText(final String label, final String value, final TextFormatter formatter) {
        Checks.checkParam("label", label);
        Checks.checkParam("value", value);
        this.label = label;
        this.value = value;
        this.formatter = formatter;
    }
    
    public final AppText format(final Object... array) {
        Checks.checkParam("args", array);
        final Object[] o = Arrays.copyOf(array, array.length);
        final String value = this.value;
        Checks.checkParam("value", value);
        Checks.checkParam("args", o);
        String s2;
        if (o.length == 0) {
            s2 = value;
        }
        else {
            try {
                final String format = String.format(value, Arrays.copyOf(o, o.length));
                s2 = format;
            }
            catch (IllegalFormatException ex) {
                // Fallback: literal "%%" is shielded while the placeholders are filled one by one
                final String s = StringReplace.replace(value, "%%", "\u0000", false);
                final IntHolder indexRef = new IntHolder();
                final IntHolder previousRef = new IntHolder();
                previousRef.value = -1;
                s2 = StringReplace.replace(AppTextFormat.PATTERN.replace(s, new FormatArgsReplacer(indexRef, previousRef, o, 0)), "\u0000", "%", false);
            }
        }
        final String label = this.label;
        final TextFormatter formatter = this.formatter;
        return new AppText(label, s2, formatter);
    }
    
    /** The text of key as a CharSequence (or String when it is plain). */
    public static <T> T get(final AppTextKey key) {
        return MessageTemplates.get(key).getDisplayValue();
    }

    public final <T> T value() {
        return (T) this.value;
    }

    public final String getText() {
        return this.value;
    }

    public final CharSequence asCharSequence() {
        return getDisplayValue();
    }

    public final <T> T resolve() {
        return getDisplayValue();
    }

    public final <T> T getDisplayValue() {
        final TextFormatter formatter = this.formatter;
        final String value = this.value;
        if (formatter != null) {
            Checks.checkParam("value", value);
            final Spanned fromHtml = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT);
            Checks.checkValue("fromHtml(...)", fromHtml);
            return (T) fromHtml;
        }
        return (T) value;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppText)) {
            return false;
        }
        final AppText other = (AppText)o;
        return Checks.areEqual(this.label, other.label) && Checks.areEqual(this.value, other.value) && Checks.areEqual(this.formatter, other.formatter);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.label.hashCode();
        final int partial = DataClasses.combineHash(hashCode * 31, this.value, 31);
        final TextFormatter formatter = this.formatter;
        int hashCode2;
        if (formatter == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = formatter.hashCode();
        }
        return partial + hashCode2;
    }
    
    @Override
    public final String toString() {
        final String label = this.label;
        final String value = this.value;
        final TextFormatter formatter = this.formatter;
        return DataClasses.toStringBuilder("AppText(label=", label, ", value=", value, ", formatter=").append(formatter).append(")").toString();
    }
}

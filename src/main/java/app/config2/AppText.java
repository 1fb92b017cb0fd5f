package app.config2;

import android.text.Html;
import android.text.Spanned;

import java.util.Arrays;
import java.util.IllegalFormatException;

import format.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import model.ModelHelper;
import kotlin.text.StringsKt;

public final class AppText
{
    public final TextFormatter formatter;
    public final String label;
    public final String value;
    
    public AppText(final String label, final String value, final TextFormatter formatter) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.formatter = formatter;
    }
    
    public final AppText format(final Object... array) {
        Intrinsics.checkNotNullParameter(array, "args");
        final Object[] o = Arrays.copyOf(array, array.length);
        final String value = this.value;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(o, "args");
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
                final String s = StringsKt.replace(value, "%%", "\u0000", false);
                final IntRef indexRef = new IntRef();
                final IntRef previousRef = new IntRef();
                previousRef.element = -1;
                s2 = StringsKt.replace(AppTextFormat.PATTERN.replace(s, new FormatArgsReplacer(indexRef, previousRef, o, 0)), "\u0000", "%", false);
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
            Intrinsics.checkNotNullParameter(value, "value");
            final Spanned fromHtml = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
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
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.formatter, other.formatter);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.label.hashCode();
        final int partial = ModelHelper.combineString(hashCode * 31, this.value, 31);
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
        return ModelHelper.beginStringFields("AppText(label=", label, ", value=", value, ", formatter=").append(formatter).append(")").toString();
    }
}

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
    
    public final AppText format(final Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        final Object[] formatArgs = Arrays.copyOf(args, args.length);
        final String value = this.value;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(formatArgs, "args");
        String text;
        if (formatArgs.length == 0) {
            text = value;
        }
        else {
            try {
                text = String.format(value, Arrays.copyOf(formatArgs, formatArgs.length));
            }
            catch (IllegalFormatException ex) {
                // Fallback: literal "%%" is shielded while the placeholders are filled one by one
                final String shielded = StringsKt.replace(value, "%%", "\u0000", false);
                final IntRef indexRef = new IntRef();
                final IntRef previousRef = new IntRef();
                previousRef.element = -1;
                text = StringsKt.replace(AppTextFormat.PATTERN.replace(shielded, new FormatArgsReplacer(indexRef, previousRef, formatArgs, 0)), "\u0000", "%", false);
            }
        }
        final String label = this.label;
        final TextFormatter formatter = this.formatter;
        return new AppText(label, text, formatter);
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
        final int labelHash = this.label.hashCode();
        final int partial = ModelHelper.combineString(labelHash * 31, this.value, 31);
        final TextFormatter formatter = this.formatter;
        int formatterHash;
        if (formatter == null) {
            formatterHash = 0;
        }
        else {
            formatterHash = formatter.hashCode();
        }
        return partial + formatterHash;
    }
    
    @Override
    public final String toString() {
        final String label = this.label;
        final String value = this.value;
        final TextFormatter formatter = this.formatter;
        return ModelHelper.beginStringFields("AppText(label=", label, ", value=", value, ", formatter=").append(formatter).append(")").toString();
    }
}

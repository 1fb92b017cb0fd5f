package app.config2;

import java.util.IllegalFormatException;

import kotlin.text.MatchResult;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.functions.Function1;

/**
 * Fills one placeholder matched by AppTextFormat.PATTERN: "n$" takes argument n, "<" the previous
 * one, and a bare placeholder the next. A placeholder with no argument stays as written, and an
 * argument that does not fit its conversion is shown as text.
 */
public final class FormatArgsReplacer implements Function1 {
    public final IntRef index;
    public final IntRef previous;
    public final Object[] args;
    public final int kind;

    public FormatArgsReplacer(IntRef index, IntRef previous, Object[] args, int kind) {
        this.index = index;
        this.previous = previous;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object matchResult) {
        MatchResult match = (MatchResult) matchResult;
        String spec = match.getGroupValues().get(1);
        int position;
        if (spec.equals("<")) {
            position = previous.element;
        } else if (!spec.isEmpty()) {
            position = Integer.parseInt(spec.substring(0, spec.length() - 1)) - 1;
        } else {
            position = index.element++;
        }
        if (position < 0 || position >= args.length) {
            return match.getValue();
        }
        previous.element = position;
        String single = "%" + match.getValue().substring(1 + spec.length());
        try {
            return String.format(single, args[position]);
        } catch (IllegalFormatException e) {
            return String.valueOf(args[position]);
        }
    }
}

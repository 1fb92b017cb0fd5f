/*
 * Holds the root layout, the kind value and the message view of one log row, each set once by the
 * constructor.
 */
package app.widgets;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one item_logger row.
 */
public final class LogItemBinding {
    public final LinearLayout root;
    public final int kind;
    public final TextView messageText;

    public LogItemBinding(LinearLayout root, int kind, TextView messageText) {
        this.root = root;
        this.kind = kind;
        this.messageText = messageText;
    }
}

/*
 * Copies the pressed log line, taking it from the adapter's logs at the holder's current position.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * A long press on a log line copies that line to the clipboard.
 */
public final class LogLongClickListener implements View.OnLongClickListener {
    public final LogViewHolder holder;
    public final LogAdapter adapter;

    public LogLongClickListener(LogViewHolder holder, LogAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A holder that is not bound to a row reports NO_POSITION (-1). That case, or a row beyond
        // the list, returns false and leaves the press unconsumed.
        if (position < 0 || position >= adapter.logs.size()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("log", (String) adapter.logs.get(position)));
        // Returning true consumes the press.
        return true;
    }
}

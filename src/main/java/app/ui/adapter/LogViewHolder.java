/*
 * Holds a log row's binding and attaches a LogLongClickListener to its message text, built from
 * this holder and the owning adapter. This is done once, when the holder is created, so the
 * listener stays in place while the row is recycled and rebound.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widgets.LogItemBinding;

public final class LogViewHolder extends RecyclerView.ViewHolder {

    public final LogItemBinding binding;

    public LogViewHolder(LogAdapter adapter, LogItemBinding binding) {
        super(binding.root);
        this.binding = binding;

        TextView messageText = binding.messageText;
        LogLongClickListener listener = new LogLongClickListener(this, adapter);

        messageText.setOnLongClickListener(listener);
    }
}

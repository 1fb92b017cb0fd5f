/*
 * A RecyclerView adapter for log lines. The logs list holds raw strings, and each row shows
 * LogFormatter.format of its string in the configured text color. New rows are wrapped in a
 * LogViewHolder, which is given this adapter and attaches the long-click handling.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import app.colors.ColorResolver;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKey;
import app.config2.AppConfigKeys;
import app.logging.LogFormatter;
import app.widgets.LogItemBinding;

import com.quatanix.pro1234567.R;

import java.util.ArrayList;

public final class LogAdapter extends RecyclerView.Adapter {

    /**
     * Callers add lines here and must notify the adapter. Entries must be non-null Strings, or the
     * cast and check in binding throw.
     */
    public final ArrayList logs = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.logs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogViewHolder vh = (LogViewHolder) holder;
        String logAtPos = (String) this.logs.get(position);

        // A null entry throws here, before any formatting.
        Intrinsics.checkNotNullParameter(logAtPos, "logEntry");
        LogItemBinding binding = vh.binding;

        TextView messageText = binding.messageText;
        // The CharSequence from format goes to setText unchanged.
        CharSequence formattedLog = LogFormatter.format(logAtPos);

        messageText.setText(formattedLog);

        TextView messageText2 = binding.messageText;

        AppConfigHolder config = AppConfigHolder.INSTANCE;
        AppConfigKey textColorKey = AppConfigKeys.TEXT_COLOR;

        config.getClass();

        String textColorValue = (String) config.get(textColorKey);
        // The color is read on every bind, so a settings change shows once rows are rebound.
        int textColorInt = ColorResolver.resolve(textColorValue);

        messageText2.setTextColor(textColorInt);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View inflated = inflater.inflate(R.layout.item_logger, parent, false);

        // This is the only required view, and a missing one fails with its resource name.
        int id = R.id.logMessageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(inflated, id);

        if (messageText == null) {

            Resources resources = inflated.getResources();
            String resourceName = resources.getResourceName(id);
            String errorMessage = "Missing required view with ID: ".concat(resourceName);

            throw new NullPointerException(errorMessage);
        }

        // The inflated root is cast to LinearLayout, so item_logger's root must be one.
        LogItemBinding binding = new LogItemBinding((LinearLayout) inflated, 1, messageText);

        return new LogViewHolder(this, binding);
    }
}

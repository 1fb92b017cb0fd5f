/*
 * The binding holds the logger layout's views as final fields, each set once by the constructor in
 * argument order. The constructor does no lookup and no null check, so whatever the caller passes
 * is kept as is.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout_logger. The copy and export buttons may be absent (null).
 */
public final class LayoutLoggerBinding {
    public final View root;
    public final ImageView clearLogButton;
    public final ImageView closeLogButton;
    /**
     * This may be null, like exportLogButton, so callers must check both before use.
     */
    public final ImageView copyLogButton;
    public final ImageView exportLogButton;
    public final RecyclerView logRecyclerView;
    public final CardView loggerCard;
    public final TextView loggerTitleText;

    public LayoutLoggerBinding(View root, ImageView clearLogButton, ImageView closeLogButton, ImageView copyLogButton, ImageView exportLogButton, RecyclerView logRecyclerView, CardView loggerCard, TextView loggerTitleText) {
        this.root = root;
        this.clearLogButton = clearLogButton;
        this.closeLogButton = closeLogButton;
        this.copyLogButton = copyLogButton;
        this.exportLogButton = exportLogButton;
        this.logRecyclerView = logRecyclerView;
        // The card is stored as given; nothing here ties it to root.
        this.loggerCard = loggerCard;
        this.loggerTitleText = loggerTitleText;
    }
}

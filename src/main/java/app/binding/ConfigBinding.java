/*
 * Holds the seven views of one config row, passed in through the constructor and kept as final
 * fields, so a binding always refers to the views it was built with.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one item_config row.
 */
public final class ConfigBinding {
    public final LinearLayout root;
    public final LinearLayout card;
    public final TextView description;
    public final ImageView icon;
    public final TextView mode;
    public final TextView name;
    public final ImageView selection;

    /**
     * Several arguments share a type, so swapping two TextViews or two ImageViews here still
     * compiles.
     */
    public ConfigBinding(LinearLayout root, LinearLayout card, TextView description, ImageView icon, TextView mode, TextView name, ImageView selection) {
        this.root = root;
        this.card = card;
        this.description = description;
        this.icon = icon;
        this.mode = mode;
        this.name = name;
        this.selection = selection;
    }
}

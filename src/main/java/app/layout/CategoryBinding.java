/*
 * Carries one category row's views as final references set in the constructor: the root layout, a
 * header layout with the name text, and a nested RecyclerView for the row's own list; kind is
 * stored unchanged.
 */
package app.layout;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one item_category row.
 */
public final class CategoryBinding {
    public final LinearLayout root;
    public final LinearLayout header;
    public final TextView nameText;
    public final RecyclerView configRecycler;
    public final int kind;

    public CategoryBinding(LinearLayout root, LinearLayout header, TextView nameText, RecyclerView configRecycler, int kind) {
        this.root = root;
        this.header = header;
        this.nameText = nameText;
        this.configRecycler = configRecycler;
        this.kind = kind;
    }
}

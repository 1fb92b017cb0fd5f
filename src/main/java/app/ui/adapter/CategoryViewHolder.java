package app.ui.adapter;

import android.widget.LinearLayout;

import app.layout.CategoryBinding;
import app.recycler.ItemViewHolder;

/**
 * Keeps the category row binding so each bind reuses its views.
 */
public final class CategoryViewHolder extends ItemViewHolder {

    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}

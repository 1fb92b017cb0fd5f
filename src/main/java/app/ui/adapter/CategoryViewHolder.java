package app.ui.adapter;

import app.layout.CategoryBinding;
import app.recycler.ItemViewHolder;

/**
 * Keeps the category row binding so each bind reuses its views.
 */
public final class CategoryViewHolder extends ItemViewHolder {

    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

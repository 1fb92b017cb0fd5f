/*
 * Holds a CategoryBinding for one category row and hands its root view to RecyclerView as the item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.CategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryBinding binding;

    public CategoryViewHolder(CategoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

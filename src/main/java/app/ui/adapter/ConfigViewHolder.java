/*
 * Holds a ConfigBinding for one config row and hands its root view to RecyclerView as the item
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConfigBinding;

public final class ConfigViewHolder extends RecyclerView.ViewHolder {

    public final ConfigBinding binding;

    public ConfigViewHolder(ConfigBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

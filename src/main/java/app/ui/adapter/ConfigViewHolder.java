package app.ui.adapter;

import app.binding.ConfigBinding;
import app.recycler.ItemViewHolder;

/**
 * Keeps the config row binding so each bind reuses its views.
 */
public final class ConfigViewHolder extends ItemViewHolder {

    public final ConfigBinding binding;

    public ConfigViewHolder(ConfigBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.ConfigBinding;
import app.recycler.ItemViewHolder;

/**
 * Keeps the config row binding so each bind reuses its views.
 */
public final class ConfigViewHolder extends ItemViewHolder {

    public final ConfigBinding binding;

    public ConfigViewHolder(ConfigBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}

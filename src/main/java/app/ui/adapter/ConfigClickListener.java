/*
 * Switches the catalog to the tapped card's config by passing that config's id to switchConfig.
 */
package app.ui.adapter;

import android.view.View;

import app.model.ConfigItem;
import app.viewmodel.CatalogViewModel;

/**
 * A tap on a config card makes that config the current one.
 */
public final class ConfigClickListener implements View.OnClickListener {
    public final CatalogViewModel viewModel;
    public final int kind;
    public final ConfigItem configItem;

    public ConfigClickListener(CatalogViewModel viewModel, int kind, ConfigItem configItem) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.configItem = configItem;
    }

    @Override
    public final void onClick(View view) {
        // With no view model, the tap is ignored.
        if (viewModel != null) {
            viewModel.switchConfig(configItem.id);
        }
    }
}

/*
 * A nested adapter listing the configs of one category inside a category card. CategoryAdapter
 * fills configs, sets selectedCategory and then notifies. Each bind tints the card with the
 * category color and shows name, description and, if the setting allows, mode in the configured
 * text color. It marks the view model's current config with the selection icon, loads the item
 * icon, and attaches a click listener that carries the item and view model.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import app.colors.ColorResolver;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKey;
import app.config2.AppConfigKeys;
import kotlin.Result.Failure;
import app.model.Category;
import app.model.ConfigItem;
import kotlin.ResultKt;
import app.viewmodel.CatalogViewModel;

import com.quatanix.pro1234567.R;
import com.google.android.gms.internal.measurement.IconLoader;
import com.google.android.gms.internal.measurement.ImageTint;

import java.util.ArrayList;

public final class ConfigAdapter extends RecyclerView.Adapter {

    /**
     * Set by CategoryAdapter before it notifies. While this is null, rows are not bound at all.
     */
    public Category selectedCategory;
    public final CatalogViewModel viewModel;
    /**
     * Filled and ordered by CategoryAdapter; code here only reads it.
     */
    public final ArrayList configs;

    public ConfigAdapter(CatalogViewModel viewModel) {
        this.viewModel = viewModel;
        this.configs = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.configs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfigViewHolder vh = (ConfigViewHolder) holder;

        Category category = this.selectedCategory;
        // Returning early leaves a recycled row showing whatever it was last bound to.
        if (category == null) {
            return;
        }

        ConfigItem configItem = (ConfigItem) this.configs.get(position);
        ConfigBinding binding = vh.binding;

        Intrinsics.checkNotNullParameter(configItem, "configItem");

        AppConfigHolder config = AppConfigHolder.INSTANCE;
        AppConfigKey magicKey = AppConfigKeys.TEXT_COLOR;

        config.getClass();

        // Both colors and the SHOW_CONNECTION_MODE flag are read from the global config on every
        // bind. The flag is unboxed, so it must be a non-null Boolean.
        int textColor = ColorResolver.resolve((String) config.get(magicKey));

        int iconColor = ColorResolver.resolve((String) config.get(AppConfigKeys.ICON_COLOR));
        boolean connectedIn = ((Boolean) config.get(AppConfigKeys.SHOW_CONNECTION_MODE)).booleanValue();

        LiveData currentOut = null;

        CatalogViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            currentOut = viewModel.currentConfig;
        }

        Integer connectedOut = null;

        // connectedOut stays null when no view model or no current config exists, and that hides
        // the mark on every row.
        if (currentOut != null) {
            ConfigItem currentConfig = (ConfigItem) currentOut.getValue();
            if (currentConfig != null) {
                connectedOut = currentConfig.id;
            }
        }

        ImageView selectionIcon = binding.selection;

        TextView nameText = binding.name;
        TextView descriptionText = binding.description;

        TextView modeText = binding.mode;

        LinearLayout card = binding.card;

        Object colorValue = category.color;

        Object parsedColor;
        Integer backgroundColorInt;
        ColorStateList backgroundColor;

        Throwable error;
        // This parses the same category color as the header. Catching Throwable covers a bad
        // format, a null color and a non-String value.
        try {
            parsedColor = Color.parseColor((String) colorValue);
        } catch (Throwable e) {
            error = e;
            parsedColor = ResultKt.createFailure(error);
        }

        // A color that cannot be parsed falls back to 0
        if (parsedColor instanceof Failure) {
            parsedColor = null;
        }

        backgroundColorInt = (Integer) parsedColor;

        if (backgroundColorInt == null) {
            backgroundColorInt = Integer.valueOf(0);
        }

        backgroundColor = ColorStateList.valueOf(backgroundColorInt.intValue());
        card.setBackgroundTintList(backgroundColor);

        nameText.setText(configItem.name);

        nameText.setTextColor(textColor);

        descriptionText.setText(configItem.description);

        descriptionText.setTextColor(textColor);

        String mode = configItem.mode;

        // A null mode shows as empty text. Whether the mode is visible depends only on the
        // SHOW_CONNECTION_MODE setting, not on the mode being empty.
        modeText.setText(mode == null ? "" : mode);
        modeText.setTextColor(textColor);

        modeText.setVisibility(connectedIn ? View.VISIBLE : View.GONE);

        // The selection mark is shown only on the currently selected config
        int selectionVisibility;
        if (connectedOut != null) {
            int itemId = configItem.id;
            // For example, with current config id 12, only the row whose item id is 12 shows the
            // mark.
            if (itemId == connectedOut.intValue()) {
                selectionVisibility = View.VISIBLE;
            } else {
                selectionVisibility = View.GONE;
            }
        } else {
            selectionVisibility = View.GONE;
        }

        selectionIcon.setVisibility(selectionVisibility);

        // The tint is applied on every bind, whether or not the mark is visible.
        ImageTint.apply(selectionIcon, iconColor);

        ImageView iconImage = binding.icon;
        String icon = configItem.icon;
        // The icon string is passed as is and may be null.
        IconLoader.load(iconImage, icon);

        LinearLayout card2 = binding.card;
        CatalogViewModel viewModel2 = this.viewModel;

        // A new listener is attached on each bind, replacing the previous one, so a recycled card
        // acts on the item it now shows.
        ConfigClickListener listener = new ConfigClickListener(viewModel2, 0, configItem);
        card2.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Each lookup below updates id first, so the exception names the first view that was not
        // found.
        View itemView = inflater.inflate(R.layout.item_config, parent, false);

        int id = R.id.configCard;
        LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(itemView, id);

        if (card != null) {

            id = R.id.configDescriptionText;
            TextView description = (TextView) ViewBindings.findChildViewById(itemView, id);

            if (description != null) {
                id = R.id.configIconImage;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(itemView, id);

                if (icon != null) {
                    id = R.id.configModeText;
                    TextView mode = (TextView) ViewBindings.findChildViewById(itemView, id);

                    if (mode != null) {
                        id = R.id.configNameText;
                        TextView name = (TextView) ViewBindings.findChildViewById(itemView, id);

                        if (name != null) {
                            id = R.id.configSelectionIcon;
                            ImageView selection = (ImageView) ViewBindings.findChildViewById(itemView, id);

                            if (selection != null) {
                                // The inflated root is cast to LinearLayout, so item_config's root
                                // must be one.
                                ConfigBinding binding = new ConfigBinding(
                                    (LinearLayout) itemView,
                                    card,
                                    description,
                                    icon,
                                    mode,
                                    name,
                                    selection
                                );

                                return new ConfigViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        Resources resources = itemView.getResources();
        String resourceName = resources.getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(message);
    }
}

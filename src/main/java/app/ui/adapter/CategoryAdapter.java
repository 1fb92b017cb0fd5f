/*
 * A RecyclerView adapter that draws one card per category, each card holding a nested RecyclerView
 * of that category's configs. Callers fill the public categories list. Each bind tints the header
 * with the category color and sets the name in the configured text color. It then reuses the row's
 * ConfigAdapter, or creates one. That nested adapter's list is rebuilt from the view model's
 * current catalog, filtered by category id and sorted, and the adapter also receives the category
 * so its rows can reuse the color.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.catalog.ConfigCatalog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.colors.ColorResolver;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKey;
import app.config2.AppConfigKeys;
import kotlin.Result.Failure;
import app.layout.CategoryBinding;
import app.model.Category;
import app.model.ConfigItem;
import kotlin.ResultKt;
import app.sorting.FieldComparator;
import app.viewmodel.CatalogViewModel;

import com.quatanix.pro1234567.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case every nested list binds empty and no config row shows a selection
     * mark.
     */
    public final CatalogViewModel viewModel;
    /**
     * Holds Category objects read directly by getItemCount and binding. Code that changes it must
     * notify the adapter itself.
     */
    public final ArrayList categories;

    public CategoryAdapter(CatalogViewModel viewModel) {
        this.viewModel = viewModel;
        this.categories = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Category category = (Category) this.categories.get(position);
        CategoryBinding binding = viewHolder.binding;

        Intrinsics.checkNotNullParameter(category, "category");

        AppConfigHolder appConfig = AppConfigHolder.INSTANCE;
        AppConfigKey textColorKey = AppConfigKeys.TEXT_COLOR;

        appConfig.getClass();

        // The text color is looked up in the global AppConfigHolder on each bind, so a changed
        // setting appears once rows are rebound.
        String textColorValue = (String) appConfig.get(textColorKey);
        int textColor = ColorResolver.resolve(textColorValue);

        Object colorValue = category.color;

        Object parsedColor;
        Integer colorInt;

        Throwable error;
        // Color.parseColor throws on a bad format. Catching Throwable also covers a null color or
        // a non-String value. For example, "#3366CC" parses to 0xFF3366CC, while "3366CC" fails.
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

        // On success this holds the boxed Integer from parseColor. The fallback 0 is a fully
        // transparent tint.
        colorInt = (Integer) parsedColor;

        if (colorInt == null) {
            colorInt = 0;
        }

        int backgroundColor = colorInt.intValue();

        LinearLayout header = binding.header;
        TextView nameText = binding.nameText;
        RecyclerView configRecyclerView = binding.configRecycler;

        header.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        nameText.setText(category.name);
        nameText.setTextColor(textColor);

        // The layout manager is set only the first time a row is bound, and recycled rows keep it.
        if (configRecyclerView.getLayoutManager() == null) {
            LinearLayout root = binding.root;
            Context context = root.getContext();
            configRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        RecyclerView.Adapter adapter = configRecyclerView.getAdapter();
        ConfigAdapter result = null;

        // A recycled row keeps its ConfigAdapter, so only that adapter's data changes here.
        if (adapter instanceof ConfigAdapter) {
            result = (ConfigAdapter) adapter;
        }

        ConfigAdapter configAdapterResult = result;
        CatalogViewModel catalogViewModel = this.viewModel;
        if (configAdapterResult == null) {
            ConfigAdapter newConfigAdapter = new ConfigAdapter(catalogViewModel);

            configRecyclerView.setAdapter(newConfigAdapter);
            configAdapterResult = newConfigAdapter;
        }

        LiveData catalogState;
        ConfigCatalog catalog;
        Iterable filtered;

        // Any null link, from the view model down to its configs, yields an empty list, so the
        // category shows no configs instead of failing.
        if (catalogViewModel == null
                || (catalogState = catalogViewModel.catalogState) == null
                || (catalog = (ConfigCatalog) catalogState.getValue()) == null
                || (filtered = catalog.configs) == null) {
            filtered = EmptyList.INSTANCE;
        }

        // The nested adapter's list is cleared and refilled in place. Until notifyDataSetChanged below,
        // it may disagree with what is on screen.
        ArrayList configs = configAdapterResult.configs;
        configs.clear();

        ArrayList filteredList = new ArrayList();

        for (Object element : filtered) {
            ConfigItem configItem = (ConfigItem) element;

            if (configItem.categoryId == category.id) {
                filteredList.add(element);
            }
        }

        // sortedWith returns a new list and leaves filteredList unchanged.
        List sortedConfigs = CollectionsKt.sortedWith(filteredList, new FieldComparator(4));
        configs.addAll(sortedConfigs);

        // This must be set before notifying, because ConfigAdapter skips binding rows while its
        // category is null.
        configAdapterResult.selectedCategory = category;

        configAdapterResult.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflated = inflater.inflate(R.layout.item_category, parent, false);

        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        int missingId = R.id.categoryCard;
        CardView categoryCardView = (CardView) ViewBindings.findChildViewById(inflated, missingId);

        if (categoryCardView != null) {
            missingId = R.id.categoryHeader;

            LinearLayout categoryHeader = (LinearLayout) ViewBindings.findChildViewById(inflated, missingId);

            if (categoryHeader != null) {
                missingId = R.id.categoryNameText;

                TextView categoryNameText = (TextView) ViewBindings.findChildViewById(inflated, missingId);

                if (categoryNameText != null) {
                    missingId = R.id.configRecyclerView;

                    RecyclerView configRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, missingId);

                    if (configRecyclerView != null) {
                        // The inflated root is cast to LinearLayout, so item_category's root must
                        // be one.
                        CategoryBinding binding = new CategoryBinding(
                            (LinearLayout) inflated,
                            categoryHeader,
                            categoryNameText,
                            configRecyclerView,
                            18
                        );

                        return new CategoryViewHolder(binding);
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. The message gives that id's resource
        // name.
        Resources resources = inflated.getResources();
        String resourceName = resources.getResourceName(missingId);
        String errorMessage = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(errorMessage);
    }
}

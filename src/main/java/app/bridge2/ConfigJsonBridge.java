package app.bridge2;

import android.webkit.JavascriptInterface;

import app.model.ConfigItem;
import app.storage.CatalogBridges;
import app.text.DimensionConverter;
import app.viewmodel.CatalogViewModel;

/**
 * Serialises the current config as a JSON object for the WebView.
 */
public final class ConfigJsonBridge {

    public final CatalogBridges host;

    public ConfigJsonBridge(CatalogBridges host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        ConfigItem result = (ConfigItem) ((CatalogViewModel) this.host.viewModel).currentConfig.getValue();
        if (result != null) {
            StringBuilder builder = new StringBuilder();
            builder.append('{');

            int id = result.id;
            DimensionConverter.appendQuoted("id", builder);
            builder.append(':');
            builder.append(id);
            // Each field ends with a comma except icon, which is last, so a field added after it
            // needs the comma moved.
            builder.append(',');

            int categoryId = result.categoryId;
            DimensionConverter.appendQuoted("category_id", builder);
            builder.append(':');
            builder.append(categoryId);
            builder.append(',');

            String name = result.name;
            DimensionConverter.appendQuoted("name", builder);
            builder.append(':');
            DimensionConverter.appendQuoted(name, builder);
            builder.append(',');

            String description = result.description;
            // A null description or icon is written as an empty string. Name and mode are passed
            // as they are.
            String descriptionText = description != null ? description : "";
            DimensionConverter.appendQuoted("description", builder);
            builder.append(':');
            DimensionConverter.appendQuoted(descriptionText, builder);
            builder.append(',');

            String mode = result.mode;
            DimensionConverter.appendQuoted("mode", builder);
            builder.append(':');
            DimensionConverter.appendQuoted(mode, builder);
            builder.append(',');

            int sorter = result.sorter;
            DimensionConverter.appendQuoted("sorter", builder);
            builder.append(':');
            builder.append(sorter);
            builder.append(',');

            String icon = result.icon;
            String iconText = icon != null ? icon : "";
            DimensionConverter.appendQuoted("icon", builder);
            builder.append(':');
            DimensionConverter.appendQuoted(iconText, builder);

            builder.append('}');
            return builder.toString();
        }
        return null;
    }
}

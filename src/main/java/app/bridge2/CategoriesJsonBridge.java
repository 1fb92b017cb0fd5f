package app.bridge2;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.Map;

import app.catalog.ConfigCatalog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.model.Category;
import app.model.ConfigItem;
import app.storage.MmkvStore;
import app.viewmodel.CatalogViewModel;

import org.json.JSONArray;

/**
 * Builds a JSON array of categories with their configs nested under "items", for the WebView.
 */
public final class CategoriesJsonBridge {

    public final MmkvStore host;

    public CategoriesJsonBridge(MmkvStore host) {
        this.host = host;
    }

    @JavascriptInterface
    public final String execute() {
        ConfigCatalog catalog = (ConfigCatalog) ((CatalogViewModel) this.host.viewModel).catalogState.getValue();
        if (catalog == null) {
            return null;
        }

        Iterable categories = catalog.categories;
        ArrayList result = new ArrayList();

        // The full config list is scanned once per category. For example, 5 categories and 200
        // configs give 1000 comparisons.
        for (Category cat : (Iterable<Category>) categories) {

            Iterable items = catalog.configs;
            ArrayList arr = new ArrayList();
            for (Object o : items) {
                ConfigItem catItem = (ConfigItem) o;
                // Configs are matched by categoryId. A config whose categoryId matches no category
                // is never output.
                if (catItem.categoryId == cat.id) {
                    arr.add(o);
                }
            }

            Map categoryMap;

            // Categories without any config are left out of the output
            if (arr.isEmpty()) {
                categoryMap = null;
            } else {
                // Category keys are id, name, sorter and color. Each config under "items" carries
                // id, name, description, mode, sorter and icon, without category_id.
                Intrinsics.checkNotNullParameter(cat, "<this>");
                Pair pairLeft = new Pair("id", cat.id);
                Pair pairLeft2 = new Pair("name", cat.name);
                Pair pairLeft3 = new Pair("sorter", cat.sorter);
                Pair pairLeft4 = new Pair("color", cat.color);

                ArrayList items2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arr, 10));
                int size = arr.size();
                for (int i = 0; i < size; i++) {
                    Pair[] pairArr = new Pair[6];
                    ConfigItem catItem2 = (ConfigItem) arr.get(i);
                    Pair pairRight = new Pair("id", catItem2.id);

                    pairArr[0] = pairRight;
                    pairArr[1] = new Pair("name", catItem2.name);
                    pairArr[2] = new Pair("description", catItem2.description);
                    pairArr[3] = new Pair("mode", catItem2.mode);
                    pairArr[4] = new Pair("sorter", catItem2.sorter);
                    pairArr[5] = new Pair("icon", catItem2.icon);
                    items2.add(MapsKt.mapOf(pairArr));
                }

                Pair pairRight5 = new Pair("items", items2);

                categoryMap = MapsKt.mapOf(pairLeft, pairLeft2, pairLeft3, pairLeft4, pairRight5);
            }

            if (categoryMap != null) {
                result.add(categoryMap);
            }
        }

        // Runs on the bridge thread and reads whatever catalog value LiveData holds at this
        // moment.
        return new JSONArray(result).toString();
    }
}

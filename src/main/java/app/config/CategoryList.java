/*
 * Loads the catalog's categories through StoredList under the name "category", stored as
 * "category_list:v1".
 */
package app.config;

import app.grpc.ControlServiceGrpc;
import app.model.Category;
import app.repository.CategoryRepository;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalog's categories.
 */
public final class CategoryList extends StoredList implements CategoryRepository {
    public CategoryList(ControlServiceGrpc.ControlServiceBlockingStub stub, MMKV prefs) {
        super(stub, prefs, "category");
    }

    public final List fetchCategories(boolean force) {
        // The TypeToken keeps Category as the element type for Gson; force fetches even when a
        // list is stored.
        return load(force, new TypeToken<ArrayList<Category>>() { }.getType());
    }
}

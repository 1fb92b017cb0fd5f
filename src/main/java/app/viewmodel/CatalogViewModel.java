/*
 * Builds the catalog shown to the UI from three repositories (categories, configs and CDN URLs)
 * and publishes it as a ConfigCatalog in catalogState, with the selected config in currentConfig.
 * loadCatalog passes true to each fetch and publishes with postValue, so it may run off the main
 * thread. refreshCatalog passes false and uses setValue, so it needs the main thread. switchConfig
 * stores a new selection id, republishes the selection and fires the reset and reload events; a
 * thrown error becomes error feedback instead. Each repository call casts to a concrete list
 * class, so the injected repositories must be those classes.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.bridge.BridgeUtils;
import app.catalog.ConfigCatalog;
import app.config.CdnList;
import app.config.ConfigList;
import app.config.CategoryList;
import app.entity.ConfigData;
import app.model.CdnEntry;
import app.repository.CategoryRepository;
import app.repository.CdnRepository;
import app.repository.ConfigLoadResult;
import app.repository.ConfigRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogViewModel extends ViewModel {
    public final MutableLiveData catalogState;
    public final CategoryRepository categoryRepository;
    public final MutableLiveData cdnEvents;
    public final MutableLiveData configReload;
    public final MutableLiveData configReset;
    public final ConfigRepository configRepository;
    public final CdnRepository cdnRepository;
    public final MutableLiveData currentConfig;
    public final MutableLiveData feedbackEvents;

    public CatalogViewModel(CategoryRepository categoryRepository, ConfigRepository configRepository, CdnRepository cdnRepository) {
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(cdnRepository, "cdnRepository");
        this.categoryRepository = categoryRepository;
        this.configRepository = configRepository;
        this.cdnRepository = cdnRepository;
        // Observers get a default ConfigCatalog before the first load completes.
        this.catalogState = new MutableLiveData(new ConfigCatalog());
        this.currentConfig = new MutableLiveData();
        this.configReset = new MutableLiveData();
        this.configReload = new MutableLiveData();
        this.cdnEvents = new MutableLiveData();
        this.feedbackEvents = new MutableLiveData();
    }

    /**
     * Returns false when the config load reports failure. The catalog is still published in that
     * case, but currentConfig is left as it was.
     */
    public final boolean loadCatalog() {
        List categories = ((CategoryList) this.categoryRepository).fetchCategories(true);
        ConfigLoadResult configLoadResult = ((ConfigList) this.configRepository).loadConfigs(true);
        Iterable<CdnEntry> cdnEntries = ((CdnList) this.cdnRepository).fetchCdnUrls(true);
        // collectionSizeOrDefault gives the size for a Collection and 10 otherwise, and is used
        // only as the initial capacity.
        ArrayList cdnUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdnEntries, 10));
        for (CdnEntry cdnEntry : cdnEntries) {
            cdnUrls.add(cdnEntry.url);
        }
        ArrayList configs = configLoadResult.configs;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            items.add(BridgeUtils.toItem((ConfigData) it.next()));
        }
        // postValue can be called from a background thread. If several posts arrive before the
        // main thread runs, LiveData delivers only the last one.
        this.catalogState.postValue(new ConfigCatalog(categories, items, cdnUrls));
        if (!configLoadResult.success) {
            return false;
        }
        ConfigData currentConfig = this.configRepository.currentConfig();
        // A missing selection is published as null.
        this.currentConfig.postValue(currentConfig != null ? BridgeUtils.toItem(currentConfig) : null);
        return true;
    }

    /**
     * Rebuilds the same three lists as loadCatalog, with false passed to each fetch, and ignores
     * the config load's success flag.
     */
    public final void refreshCatalog() {
        List categories = ((CategoryList) this.categoryRepository).fetchCategories(false);
        ArrayList configs = ((ConfigList) this.configRepository).loadConfigs(false).configs;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator it = configs.iterator();
        while (it.hasNext()) {
            items.add(BridgeUtils.toItem((ConfigData) it.next()));
        }
        Iterable<CdnEntry> cdnEntries = ((CdnList) this.cdnRepository).fetchCdnUrls(false);
        ArrayList cdnUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(cdnEntries, 10));
        for (CdnEntry cdnEntry : cdnEntries) {
            cdnUrls.add(cdnEntry.url);
        }
        this.catalogState.setValue(new ConfigCatalog(categories, items, cdnUrls));
    }

    /** Rebuilds the catalog from the stored lists, as refreshCatalog does. */
    public final void reloadLocalCatalog() {
        refreshCatalog();
    }

    /** Publishes the stored selection again. */
    public final void reloadCurrentConfig() {
        ConfigData currentConfig = this.configRepository.currentConfig();
        this.currentConfig.setValue(currentConfig != null ? BridgeUtils.toItem(currentConfig) : null);
    }

    public final void switchConfig(int id) {
        Object result;
        try {
            ((ConfigList) this.configRepository).prefs.putString("current_config_id:v1", String.valueOf(id));
            // The id has just been stored as a decimal string under current_config_id:v1. Reading
            // it back through currentConfig publishes whatever the repository resolves for it, or
            // null.
            ConfigData currentConfig = this.configRepository.currentConfig();
            this.currentConfig.setValue(currentConfig != null ? BridgeUtils.toItem(currentConfig) : null);
            // setValue dispatches to active observers synchronously, so observers see the reset
            // before the reload. Each event is new and empty, so every switch triggers both once.
            this.configReset.setValue(new ConsumableEvent(null));
            this.configReload.setValue(new ConsumableEvent(null));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable failure = results.ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            String message = failure.getMessage();
            // A failure without a message produces no feedback at all.
            if (message != null) {
                this.feedbackEvents.setValue(new ConsumableEvent(new FeedbackMessage(message, FeedbackKind.Error)));
            }
        }
    }
}

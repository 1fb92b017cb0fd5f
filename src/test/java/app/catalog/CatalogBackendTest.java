package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheManager;
import app.config.AppConfigList;
import app.config.AppTextList;
import app.config.CdnList;
import app.config.ConfigList;
import app.config.CategoryList;
import app.config.BackendAddress;
import app.config.grpc.AppConfigServiceGrpc;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.config2.MessageKeys;
import app.config2.MessageTemplates;
import app.grpc.ControlServiceGrpc;
import app.model.Category;
import app.model.ConfigItem;
import app.ui.adapter.CategoryAdapter;
import app.viewmodel.CatalogViewModel;

import backend.StubBackend;

import com.quatanix.pro1234567.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalog against the stub backend on loopback holding two categories: load, the picker and a
 * tap that selects, the
 * selection kept across a restart, a backend that is down, and the remote settings and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogBackendTest {
    private StubBackend backend;
    private zb.e_2 channel;

    @Before
    public void startBackend() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        backend = StubBackend.start(0, data);
        BackendAddress.port = backend.port();
        Context context = RuntimeEnvironment.getApplication();
        CacheManager.init(context);
    }

    @After
    public void stop() {
        backend.stop();
        channel.shutdownNow();
    }

    /** One start of the app: a channel to the backend setting and the catalog view model over the stored lists. */
    private CatalogViewModel startApp() {
        if (channel != null) {
            channel.shutdownNow();
        }
        channel = new ac.b_2(BackendAddress.host + ":" + BackendAddress.port).b();
        ControlServiceGrpc.ControlServiceBlockingStub stub = ControlServiceGrpc.newBlockingStub(channel);
        MMKV prefs = MMKV.defaultMMKV();
        return new CatalogViewModel(new CategoryList(stub, prefs), new ConfigList(stub, prefs), new CdnList(stub, prefs));
    }

    private static ConfigCatalog catalog(CatalogViewModel vm) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ConfigCatalog) vm.catalogState.getValue();
    }

    /** Lays the picker out (categories with their configs) and hands back the card of the config named. */
    private static View pickerRow(CatalogViewModel vm, ConfigCatalog catalog, String name) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView picker = new RecyclerView(context);
        picker.setLayoutManager(new LinearLayoutManager(context));
        CategoryAdapter adapter = new CategoryAdapter(vm);
        adapter.categories.addAll(catalog.categories);
        picker.setAdapter(adapter);
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, 1080, 4000);
        ArrayList<View> found = new ArrayList<>();
        picker.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        View row = found.get(0);
        while (row.getId() != R.id.configCard) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void catalogLoadsSelectsSurvivesRestartAndFallsBackWhenBackendIsDown() {
        CatalogViewModel vm = startApp();
        assertTrue(vm.loadCatalog());
        ConfigCatalog catalog = catalog(vm);
        assertEquals(2, catalog.categories.size());
        assertEquals("Asia", ((Category) catalog.categories.get(1)).name);
        assertEquals(3, catalog.configs.size());
        assertEquals(1, catalog.cdnUrls.size());
        assertNull(vm.currentConfig.getValue());

        View tokyo = pickerRow(vm, catalog, "Tokyo");
        assertTrue(tokyo.performClick());
        assertEquals("Tokyo", ((ConfigItem) vm.currentConfig.getValue()).name);
        assertEquals(View.VISIBLE, pickerRow(vm, catalog, "Tokyo").findViewById(R.id.configSelectionIcon).getVisibility());

        CatalogViewModel restarted = startApp();
        assertTrue(restarted.loadCatalog());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, ((ConfigItem) restarted.currentConfig.getValue()).id);

        backend.stop();
        CatalogViewModel offline = startApp();
        assertFalse(offline.loadCatalog());
        ConfigCatalog stored = catalog(offline);
        assertEquals(2, stored.categories.size());
        assertEquals(3, stored.configs.size());
        assertEquals("Tokyo", ((ConfigList) offline.configRepository).currentConfig().name);
    }

    @Test
    public void remoteSettingsAndTextsReachTheirReaders() {
        startApp();
        AppConfigServiceGrpc.AppConfigBlockingStub stub = AppConfigServiceGrpc.newBlockingStub(channel);
        new AppConfigList(stub, MMKV.defaultMMKV()).load();
        new AppTextList(stub, MMKV.defaultMMKV()).load();
        assertEquals("#EEEEEEFF", AppConfigHolder.get(AppConfigKeys.TEXT_COLOR));
        assertEquals(Boolean.TRUE, AppConfigHolder.get(AppConfigKeys.ADS_ENABLED));
        assertEquals(12, AppConfigHolder.get(AppConfigKeys.CARD_RADIUS));
        assertEquals(Boolean.TRUE, AppConfigHolder.get(AppConfigKeys.SHOW_CONNECTION_MODE));
        assertEquals("The server list was updated", MessageTemplates.get(MessageKeys.configUpdated).getDisplayValue());
        assertEquals("Could not connect: timeout", MessageTemplates.format(MessageKeys.connectionError, "timeout").value);
        assertEquals("App settings updated", MessageTemplates.get(MessageKeys.appConfigUpdated).value);
    }
}

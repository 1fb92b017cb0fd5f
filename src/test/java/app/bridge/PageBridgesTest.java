/*
 * Checks that the page bridges read and write the program's state. A user is saved through a
 * PreferenceStore over MMKV's default instance, then read and changed through bridges built on a
 * MultiTypeHolder around a PreferenceViewModel; each change must show both in the view model and
 * in storage. Settings, texts and the device id are set on static holders before their bridges are
 * asked, so these values stay set for later tests in the same process.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.bridge2.PasswordBridge;
import app.bridge2.UsernameBridge;
import app.bridge2.UuidBridge;
import app.config.PreferenceStore;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigStore;
import app.config2.AppText;
import app.config2.MessageTemplates;
import app.entity.User;
import app.versions.MultiTypeHolder;
import app.viewmodel.PreferenceViewModel;

import appbridges.AppConfigBridge;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translation.TranslateAction;

/**
 * The page's bridges answer from the program's state: the saved credentials (and store what the page sets),
 * the app settings and texts from the backend, the device values.
 */
@RunWith(RobolectricTestRunner.class)
public class PageBridgesTest {
    @Test
    public void credentialBridgesReadAndStoreTheSavedUser() {
        Context context = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before defaultMMKV(); each PreferenceStore below wraps that
        // same default instance, so they share one storage.
        MMKV.initialize(context);
        new PreferenceStore(MMKV.defaultMMKV()).save(new User("alice", "secret", "uuid-1"));
        // The view model is built after the save, and the getters below expect the saved user
        // through it.
        PreferenceViewModel user = new PreferenceViewModel(new PreferenceStore(MMKV.defaultMMKV()));
        MultiTypeHolder holder = new MultiTypeHolder(user);

        assertEquals("alice", new UsernameBridge(holder).get());
        assertEquals("secret", new PasswordBridge(holder).get());
        assertEquals("uuid-1", new UuidBridge(holder).get());

        // Only password and uuid are set; the load below also checks that the untouched username
        // survives.
        new PasswordBridge(holder).set("changed");
        new UuidBridge(holder).set("uuid-2");
        assertEquals("changed", user.password.getValue());
        User saved = new PreferenceStore(MMKV.defaultMMKV()).load();
        assertEquals("alice", saved.username);
        assertEquals("changed", saved.password);
        assertEquals("uuid-2", saved.uuid);
    }

    @Test
    public void settingsTextsAndDeviceBridgesAnswer() throws Exception {
        // A one-entry store; the bridge's JSON must carry the value under the entry's name.
        AppConfigHolder.store.setValue(new AppConfigStore(Arrays.asList(new AppConfig("APP_MAIN_COLOR", "string", "#112233"))));
        assertEquals("#112233", new JSONObject(new AppConfigBridge().execute()).getString("APP_MAIN_COLOR"));

        MessageTemplates.update(Collections.singletonList(new AppText("CONNECT", "Connect now", null)));
        assertEquals("Connect now", new TranslateAction().execute("CONNECT"));
        // A key with no template comes back unchanged.
        assertEquals("UNKNOWN_LABEL", new TranslateAction().execute("UNKNOWN_LABEL"));

        com.bumptech.glide.AppHelpers.deviceId = "device-42";
        assertEquals("device-42", new DeviceIdBridge().execute());
        // Only a lower bound is asserted, not an exact height.
        assertTrue(new StatusBarHeightBridge(RuntimeEnvironment.getApplication()).execute() >= 0);
    }
}

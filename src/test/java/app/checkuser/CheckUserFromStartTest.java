package app.checkuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.bridge3.CheckUserBridge;
import app.config.BackendAddress;
import app.config2.AppConfig;
import app.config2.AppConfigHolder;
import app.config2.AppConfigStore;
import app.config2.AppText;
import app.config2.MessageTemplates;
import app.ui.CheckUserError;
import app.ui.CheckUserResult;
import app.ui.ResultDialogFragment;
import app.viewmodel.ConsumableEvent;

import backend.AccountBackend;
import backend.StubBackend;

import com.google.gson.JsonObject;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** From the main screen, the page's check-user tells the page and the UI of a valid, an expired and an unknown user; the result dialog shows the first two. */
@RunWith(RobolectricTestRunner.class)
public class CheckUserFromStartTest {
    @Test
    public void thePageHearsTheAccountOrTheError() throws Exception {
        StubBackend catalog = StubBackend.start(0, new File("stubs/backend/catalog.json"));
        AccountBackend account = new AccountBackend();
        BackendAddress.port = catalog.port();
        BackendAddress.apiUrl = account.baseUrl();
        account.users.put("alice", user("alice", "2099-12-31", 1_000L, 5_000L));
        account.users.put("carol", user("carol", "2020-01-31", 7_000L, 5_000L));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowWebView page = shadowOf(activity.mainScreen().screenState.mainBinding.supportWebView);
            CheckUserBridge checkUser = (CheckUserBridge) page.getJavascriptInterface("DtStartCheckUser");

            String alice = check(activity, page, checkUser, "alice", "DtCheckUserResultEvent");
            assertTrue(alice, alice.contains("2099-12-31") && alice.contains("\\\"used\\\":1000"));
            assertEquals("alice", ((CheckUserResult) latest(activity)).model.username);
            // In the foreground the result shows in the result dialog, with its notification's texts (the built-in
            // ones, or the backend's); none with APP_CHECKUSER_DIALOG_ENABLED off.
            ResultDialogFragment result = (ResultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("result");
            assertTrue(result.pendingDialog.isShowing());
            assertEquals("Account", result.binding.dialogTitle.getText().toString());
            assertEquals("User alice, expires 2099-12-31, used 1000 of 5000", result.binding.dialogContentText.getText().toString());
            result.pendingDialog.dismiss();
            check(activity, page, checkUser, "carol", "DtCheckUserResultEvent");
            assertEquals("User carol, expires 2020-01-31, used 7000 of 5000", result.binding.dialogContentText.getText().toString());
            result.pendingDialog.dismiss();
            MessageTemplates.update(List.of(new AppText("TEXT_CHECK_USER_MESSAGE", "%1$s until %2$s", null)));
            check(activity, page, checkUser, "alice", "DtCheckUserResultEvent");
            assertEquals("alice until 2099-12-31", result.binding.dialogContentText.getText().toString());
            result.pendingDialog.dismiss();
            AppConfigHolder.store.set(new AppConfigStore(List.of(new AppConfig("APP_CHECKUSER_DIALOG_ENABLED", "Boolean", false))));

            String carol = check(activity, page, checkUser, "carol", "DtCheckUserResultEvent");
            assertFalse(result.pendingDialog.isShowing());
            assertTrue(carol, carol.contains("2020-01-31") && carol.contains("\\\"used\\\":7000,\\\"limit\\\":5000"));
            assertEquals(7_000L, ((CheckUserResult) latest(activity)).model.used);

            String bob = check(activity, page, checkUser, "bob", "DtCheckUserErrorEvent");
            assertTrue(bob, bob.contains("var d=\"User not found\""));
            assertEquals("User not found", ((CheckUserError) latest(activity)).message);
        } finally {
            catalog.stop();
            account.stop();
        }
    }

    private static JsonObject user(String name, String expires, long used, long limit) {
        JsonObject user = new JsonObject();
        user.addProperty("username", name);
        user.addProperty("expirationDate", expires);
        user.addProperty("used", used);
        user.addProperty("limit", limit);
        return user;
    }

    /** Types the username, lets the page start the check, and returns the script of its end (the start comes first). */
    private static String check(MainActivity activity, ShadowWebView page, CheckUserBridge checkUser, String name, String end) throws Exception {
        ((EditText) activity.findViewById(R.id.usernameInput)).setText(name);
        ShadowLooper.idleMainLooper();
        checkUser.execute();
        boolean started = false;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            String last = page.getLastEvaluatedJavascript();
            while (!looper.isIdle()) {
                looper.runOneTask();
                String script = page.getLastEvaluatedJavascript();
                if (script != null && !script.equals(last)) {
                    started |= script.contains("DtCheckUserStartedEvent");
                    if (script.contains(end)) {
                        assertTrue(started);
                        return script;
                    }
                    last = script;
                }
            }
        }
        throw new AssertionError("no " + end);
    }

    /** The latest check-user step the UI holds. */
    private static Object latest(MainActivity activity) {
        return ((ConsumableEvent) activity.mainViewModel().uiCommands.commandState.getValue()).content;
    }
}

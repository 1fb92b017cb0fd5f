package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.BackendAddress;

import backend.StubBackend;

import com.quatanix.pro1234567.R;
import com.quatanix.presentation.MainApplication;
import com.quatanix.presentation.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the program's start, the stub backend holding two categories: the catalog, a remote setting
 * and a text reach the main screen, the config selector opens the picker, a tap makes a config
 * current, and it stays current after a restart, with the backend up and then down.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogStartTest {
    private ActivityController<MainActivity> running;

    @Test
    public void pickerSelectsAConfigThatSurvivesRestartsWithTheBackendUpOrDown() throws Exception {
        File data = File.createTempFile("catalog", ".json");
        Files.copy(new File("stubs/backend/catalog.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        StubBackend backend = StubBackend.start(0, data);
        BackendAddress.port = backend.port();

        View screen = start();
        assertEquals("1", ((TextView) screen.findViewById(R.id.cdnCountText)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adsTimerCard).getVisibility());
        assertTrue(ShadowToast.showedToast("Welcome, the backend is up"));

        screen.findViewById(R.id.selectedConfigContainer).performClick();
        View tokyo = pickerRow("Tokyo");
        pickerRow("Frankfurt");
        assertTrue(tokyo.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Tokyo", ((TextView) screen.findViewById(R.id.selectedConfigNameText)).getText().toString());

        assertEquals("Tokyo", ((TextView) restart().findViewById(R.id.selectedConfigNameText)).getText().toString());

        backend.stop();
        View offline = restart();
        assertEquals("Tokyo", ((TextView) offline.findViewById(R.id.selectedConfigNameText)).getText().toString());
        offline.findViewById(R.id.selectedConfigContainer).performClick();
        pickerRow("Paris");
        pickerRow("Tokyo");
    }

    /** Launches MainActivity and hands back its screen once the start's posted work has run. */
    private View start() {
        running = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return running.get().getWindow().getDecorView();
    }

    /** Ends the app (the activity, then the Application's graph) and starts it again. */
    private View restart() {
        running.pause().stop().destroy();
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        application.onTerminate();
        application.onCreate();
        return start();
    }

    /** Lays the open picker out and hands back the card of the config named. */
    private static View pickerRow(String name) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        View row = found.get(0);
        while (row.getId() != R.id.configCard) {
            row = (View) row.getParent();
        }
        return row;
    }
}

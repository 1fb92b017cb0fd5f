package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import app.ui.LogFragment;

import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the main screen: the logger button shows a service's log lines; copy takes them, clear empties the list. */
@RunWith(RobolectricTestRunner.class)
public class LoggerDialogTest {
    @Test
    public void loggerButtonShowsTheLinesAndClearEmptiesThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A VPN service logs as the services do (no log socket listens here, so into this process's log).
        LogStoresKt.LogStore(activity).log("Connected to %s", "server-1");
        activity.findViewById(R.id.logActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LogFragment logger = (LogFragment) activity.getSupportFragmentManager().findFragmentByTag("logger");
        assertTrue(logger.dialog.isShowing());
        int shown = logger.binding.logRecyclerView.getAdapter().getItemCount();
        assertTrue(shown > 1);
        logger.binding.copyLogButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("Connected to server-1"));

        logger.binding.clearLogButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logger.binding.logRecyclerView.getAdapter().getItemCount());
    }
}

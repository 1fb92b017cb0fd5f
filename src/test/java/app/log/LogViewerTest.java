package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;

import app.logging.LogFormatter;
import app.logging.LogStoreProvider;
import app.toggle.DeviceNetworkInfo;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DeviceInfoReporter;
import app.viewmodel2.LogObserver;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The services' log lines reach the viewer's list: the store built as the services build it, the
 * device lines, formatted lines as they come, the new-log event, and clear.
 */
@RunWith(RobolectricTestRunner.class)
public class LogViewerTest {
    @After
    public void tearDown() {
        LogStoreProvider.INSTANCE.clear();
    }

    @Test
    public void linesReachTheViewerAndClearEmptiesIt() {
        Application app = RuntimeEnvironment.getApplication();
        LogStore store = LogStoresKt.LogStore();
        LogObserver observer = new LogObserver(store, new DeviceInfoReporter(app, new DeviceNetworkInfo(app)));
        // As MainViewModel attaches it: the device lines go into an empty log.
        store.onAdded(observer);
        if (store.getEntries().isEmpty()) {
            observer.logSource.logDeviceInfo(store);
        }
        observer.start();
        // A service's store finds no log socket listening here, so it writes into the same log.
        LogStoresKt.LogStore(app).log("Connected to %s in %d ms", "server-1", 42);
        shadowOf(Looper.getMainLooper()).idle();

        List lines = (List) observer.logs.getValue();
        assertEquals(4, lines.size());
        assertTrue(lines.get(0).toString().matches("\\d\\d:\\d\\d:\\d\\d App .+"));
        assertTrue(lines.get(1).toString().contains("Device: "));
        assertTrue(lines.get(2).toString().contains("Network: "));
        assertTrue(lines.get(3).toString().endsWith(" Connected to server-1 in 42 ms"));
        ConsumableEvent event = (ConsumableEvent) observer.newLog.getValue();
        assertNotNull(event);

        CharSequence shown = LogFormatter.format(lines.get(3).toString());
        StyleSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(8, ((Spanned) shown).getSpanEnd(spans[0]));

        store.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((List) observer.logs.getValue()).size());

        // A detached observer hears nothing more.
        store.onRemoved(observer);
        store.log("after");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((List) observer.logs.getValue()).size());
        assertEquals(1, store.getEntries().size());
    }
}

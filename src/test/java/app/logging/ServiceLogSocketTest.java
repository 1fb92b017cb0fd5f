package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Looper;

import app.bridge3.ClearLogsBridge;
import app.bridge3.LogsBridge;
import app.log.LogEntry;
import app.ui.LogFragment;
import app.ui.adapter.LogAdapter;
import app.vpn2.XrayCoreManager;

import com.alrevex.service.XrayVpnService;
import com.core.vpn.VpnSettings;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.pro1234567.R;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.Pipe;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Xray service's log lines go over the log socket to the viewer and DtGetLogs, in order; export shares them,
 * clear empties both; a malformed record is skipped and the reading goes on. Robolectric has no local sockets, so
 * the shadows below join both ends in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ServiceLogSocketTest.InJvmServerSocket.class, ServiceLogSocketTest.InJvmSocket.class})
public class ServiceLogSocketTest {
    @Test
    public void serviceLinesReachTheViewerAndThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).clearStartedServices();  // the start binds the messaging service (FCM token)
        activity.findViewById(R.id.logActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogFragment logger = (LogFragment) activity.getSupportFragmentManager().findFragmentByTag("logger");
        ShadowWebView page = shadowOf(activity.mainScreen().screenState.mainBinding.supportWebView);

        // The reader is made once per process: one made in an earlier test of this JVM listens under that test's files.
        Field reader = XrayCoreManager.class.getDeclaredField("logServer");
        reader.setAccessible(true);
        reader.set(null, null);
        // The connect as VpnServiceLauncher makes it: the app's log reader listens, then the service runs.
        XrayCoreManager.INSTANCE.start(activity, new VpnSettings("Hand-made", "443", "xray", null, null), Collections.emptyList());
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        XrayVpnService service = Robolectric.buildService(XrayVpnService.class, started).create().get();
        int before = LogStoreProvider.INSTANCE.getEntries().size();
        // One JVM holds both processes' logs: each line is the service's own copy, then the one read from the socket.
        service.log("Core started");
        awaitEntries(before + 2);
        service.log("Connected to %s in %d ms", "server-1", 42);
        awaitEntries(before + 4);
        service.log("Tunnel ready");
        awaitEntries(before + 6);
        assertTrue(service.getLogger() instanceof SocketLogger);
        List<String> expected = Arrays.asList("Core started", "Core started", "Connected to server-1 in 42 ms",
                "Connected to server-1 in 42 ms", "Tunnel ready", "Tunnel ready");
        assertEquals(expected, messages(((LogAdapter) logger.binding.logRecyclerView.getAdapter()).logs, before));
        String logText = ((LogsBridge) page.getJavascriptInterface("DtGetLogs")).execute();
        assertEquals(expected, messages(Arrays.asList(logText.split(System.lineSeparator())), before));

        // Another writer sends a malformed record, then a good one: the first is dropped, the second read.
        LocalSocket writer = new LocalSocket();
        writer.connect(new LocalSocketAddress(new File(activity.getFilesDir(), "log.sock").getAbsolutePath()));
        writer.getOutputStream().write(("not a record\n" + new LogEntry("After the bad record").serialize() + "\n").getBytes(StandardCharsets.UTF_8));
        awaitEntries(before + 7);
        logText = ((LogsBridge) page.getJavascriptInterface("DtGetLogs")).execute();
        List<String> read = new ArrayList<>(expected);
        read.add("After the bad record");
        assertEquals(read, messages(Arrays.asList(logText.split(System.lineSeparator())), before));

        // Export shares the same text; clear (the viewer's button, then the page's) empties both.
        logger.binding.exportLogButton.performClick();
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(logText, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        logger.binding.clearLogButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logger.binding.logRecyclerView.getAdapter().getItemCount());
        assertEquals("", ((LogsBridge) page.getJavascriptInterface("DtGetLogs")).execute());
        service.log("After clear");
        awaitEntries(2);
        assertEquals(2, logger.binding.logRecyclerView.getAdapter().getItemCount());
        ((ClearLogsBridge) page.getJavascriptInterface("DtClearLogs")).execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logger.binding.logRecyclerView.getAdapter().getItemCount());
        assertEquals("", ((LogsBridge) page.getJavascriptInterface("DtGetLogs")).execute());
    }

    private static void awaitEntries(int count) throws InterruptedException {
        for (int i = 0; i < 100 && LogStoreProvider.INSTANCE.getEntries().size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, LogStoreProvider.INSTANCE.getEntries().size());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of the lines from index from on (each line is "HH:mm:ss message"). */
    private static List<String> messages(List<?> lines, int from) {
        List<String> messages = new ArrayList<>();
        for (Object line : lines.subList(from, lines.size())) {
            messages.add(line.toString().substring(9));
        }
        return messages;
    }

    /** A local server socket of this JVM: connections to its name queue up for accept. */
    @Implements(LocalServerSocket.class)
    public static class InJvmServerSocket {
        static final Map<String, BlockingQueue<LocalSocket>> LISTENING = new ConcurrentHashMap<>();
        private final BlockingQueue<LocalSocket> pending = new LinkedBlockingQueue<>();

        @Implementation
        protected void __constructor__(String name) {
            LISTENING.put(name, pending);
        }

        @Implementation
        protected LocalSocket accept() throws IOException {
            try {
                return pending.take();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
    }

    /** A local socket of this JVM: what the connecting side writes, the accepted side reads (a pipe). */
    @Implements(LocalSocket.class)
    public static class InJvmSocket {
        private InputStream in;
        private OutputStream out;

        @Implementation
        protected void connect(LocalSocketAddress address) throws IOException {
            BlockingQueue<LocalSocket> server = InJvmServerSocket.LISTENING.get(address.getName());
            if (server == null) {
                throw new IOException("Connection refused");
            }
            Pipe pipe = Pipe.open();
            out = Channels.newOutputStream(pipe.sink());
            LocalSocket accepted = new LocalSocket();
            ((InJvmSocket) Shadow.extract(accepted)).in = Channels.newInputStream(pipe.source());
            server.add(accepted);
        }

        @Implementation
        protected InputStream getInputStream() {
            return in;
        }

        @Implementation
        protected OutputStream getOutputStream() {
            return out;
        }

        @Implementation
        protected void close() throws IOException {
            if (in != null) in.close();
            if (out != null) out.close();
        }
    }
}

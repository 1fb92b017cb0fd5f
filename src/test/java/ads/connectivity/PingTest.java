/*
 * ping gives a ConnectivityProbe a settings lambda that returns the URL, plus a result setter. It
 * then polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each time so the
 * result posted there is delivered. Long.MIN_VALUE marks that no result has arrived yet.
 */
package ads.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.AccountBackend;

/** The ping probe measures the ping URL setting's latency and reports it on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class PingTest {
    private static long ping(String url) throws Exception {
        AtomicLong result = new AtomicLong(Long.MIN_VALUE);
        ProbeSettings settings = () -> () -> url;
        new ConnectivityProbe(settings, result::set, 0).invoke();
        for (int i = 0; i < 200 && result.get() == Long.MIN_VALUE; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void probeReportsLatencyOrMinusOne() throws Exception {
        AccountBackend backend = new AccountBackend();
        try {
            // A reachable local backend must give a latency of zero or more.
            assertTrue(ping(backend.baseUrl() + "/generate_204") >= 0);
        } finally {
            backend.stop();
        }
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the probe
        // must report -1.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(-1L, ping("http://127.0.0.1:" + closedPort + "/generate_204"));
    }
}

/*
 * Runs the hotspot proxy end to end on loopback. HotspotController is started through
 * HotspotSyncTask, the started HotSpotService is built from the recorded intent, and
 * HotspotInfoBridge reports the status at each step. Two local servers act as an HTTP origin and a
 * tunnel target, and exchange sends raw requests to the proxy port. Stopping goes through
 * HotspotStopBridge, then the service is destroyed and the port must refuse connections.
 */
package app.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.bridge.HotspotInfoBridge;
import app.bridge.HotspotStopBridge;

import com.core.hotspot.service.HotSpotService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Hotspot sharing on a loopback port: start through the controller, the proxy service on the
 * chosen port, a plain request and a CONNECT tunnel through it, the status the page reads, stop.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotProxyTest {
    @Test
    public void proxyStartsServesAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HotspotController controller = new HotspotController(app, new ServiceGateway(app));
        HotspotInfoBridge status = new HotspotInfoBridge(controller);
        assertEquals(8578, controller.proxyPort);
        // The default 8578 is swapped for a port found free, so a busy 8578 on the machine cannot
        // fail the run.
        controller.proxyPort = freePort();

        new HotspotSyncTask(controller, true).invoke();
        assertEquals("STARTING", status.execute());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HotSpotService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start request, so creating the service and calling
        // startCommand with that intent is what brings the proxy up.
        ServiceController<HotSpotService> service = Robolectric.buildService(HotSpotService.class, started).create().startCommand(0, 1);
        assertEquals("RUNNING", status.execute());

        // A host answering with the request line it got, and one echoing what it reads.
        ServerSocket origin = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread originThread = new Thread(() -> {
            try (Socket s = origin.accept()) {
                String head = readHead(s.getInputStream());
                // The origin answers with a bare 200 status line followed by the request head it
                // received, so the response shows how the proxy rewrote the request.
                s.getOutputStream().write(("HTTP/1.0 200 OK\r\n\r\n" + head).getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException ignored) {
            }
        });
        originThread.start();
        String response = exchange("GET http://127.0.0.1:" + origin.getLocalPort() + "/x?y=1 HTTP/1.1\r\nHost: 127.0.0.1\r\nProxy-Connection: keep-alive\r\n\r\n", controller.proxyPort, null);
        // The absolute URL must arrive in origin form, GET /x?y=1, and the hop-by-hop
        // Proxy-Connection header must be gone.
        assertTrue(response, response.startsWith("HTTP/1.0 200 OK\r\n\r\nGET /x?y=1 HTTP/1.1\r\nHost: 127.0.0.1"));
        assertFalse(response, response.contains("Proxy-Connection"));
        origin.close();

        ServerSocket echo = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread echoThread = new Thread(() -> {
            try (Socket s = echo.accept()) {
                // The echo copies until the client shuts its output, and then closing the socket
                // ends the tunnel.
                s.getInputStream().transferTo(s.getOutputStream());
            } catch (IOException ignored) {
            }
        });
        echoThread.start();
        String tunnel = exchange("CONNECT 127.0.0.1:" + echo.getLocalPort() + " HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n", controller.proxyPort, "ping");
        // The exact match means the proxy's 200 reply is followed only by the echoed ping.
        assertEquals("HTTP/1.1 200 Connection established\r\n\r\nping", tunnel);
        echo.close();

        new HotspotStopBridge(controller).execute();
        assertEquals("STOPPING", status.execute());
        assertEquals(HotSpotService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals("STOPPED", status.execute());
        try {
            // A connect after destroy must be refused; if it succeeds, the listening socket is
            // still open.
            new Socket("127.0.0.1", controller.proxyPort).close();
            throw new AssertionError("the proxy port is still open");
        } catch (ConnectException expected) {
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    // Sends the head (and the body after the proxy's reply, when given), then reads to the end.
    private static String exchange(String head, int port, String body) throws IOException {
        try (Socket s = new Socket("127.0.0.1", port)) {
            // The 5-second timeout turns a proxy that never answers or never closes into a read
            // exception instead of a hang.
            s.setSoTimeout(5000);
            s.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = s.getInputStream();
            if (body != null) {
                // readHead drops the blank-line terminator, so it is added back before the reply
                // is stored. The body is sent only after that reply, as a CONNECT tunnel expects.
                String reply = readHead(in) + "\r\n\r\n";
                out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().write(body.getBytes(StandardCharsets.ISO_8859_1));
                // Shutting the output sends end of stream through the tunnel, so the echo finishes
                // and transferTo reaches the end of input.
                s.shutdownOutput();
            }
            in.transferTo(out);
            return out.toString(StandardCharsets.ISO_8859_1);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        // Reads one byte at a time until the last four chars are CRLF CRLF, so nothing past the
        // head is consumed. Casting each byte to char matches ISO-8859-1.
        while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
            int b = in.read();
            // At end of stream, the partial head read so far is returned.
            if (b < 0) {
                break;
            }
            head.append((char) b);
        }
        return head.toString().replaceAll("\r\n\r\n$", "");
    }
}

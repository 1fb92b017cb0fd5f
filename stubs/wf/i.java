// Trilead SSH-2's TransportManager (renamed): the real library class, with the members the app calls under their
// short names: a the asynchronous send queue, b its sender thread, e the socket, n the connection monitors,
// b(...) initialize, a() the connection info, h sendMessage.
package wf;

import com.trilead.ssh2.ConnectionInfo;
import com.trilead.ssh2.DHGexParameters;
import com.trilead.ssh2.ProxyData;
import com.trilead.ssh2.ServerHostKeyVerifier;
import com.trilead.ssh2.crypto.CryptoWishList;
import com.trilead.ssh2.transport.TransportManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.Vector;

public class i extends TransportManager {
    public final Vector a;
    public Thread b;
    public final Socket e;
    private Vector monitors = new Vector();

    public i(int port, String host) throws IOException {
        super(host, port);
        this.a = (Vector) read(this, TransportManager.class, "asynchronousQueue");
        this.e = (Socket) read(this, TransportManager.class, "sock");
    }

    public final Vector getN() {
        return monitors;
    }

    public final void setN(Vector monitors) {
        this.monitors = monitors;
        setConnectionMonitors(monitors);
    }

    public final Vector getListeners() {
        return getN();
    }

    public final void setListeners(Vector monitors) {
        setN(monitors);
    }

    /**
     * initialize without a connect timeout. An already-connected socket handed over as proxy data (the winner of
     * the app's socket race) names the address to connect to: this library opens its own socket, so that one is
     * closed and its address and port used (the DNSTT client's local port is not the server's).
     */
    public final void b(CryptoWishList cwl, ServerHostKeyVerifier verifier, DHGexParameters dhgex, SecureRandom rnd, ProxyData proxyData) throws IOException {
        if (proxyData instanceof ConnectedSocket) {
            Socket raced = ((ConnectedSocket) proxyData).socket();
            write(this, TransportManager.class, "hostname", raced.getInetAddress().getHostAddress());
            write(this, TransportManager.class, "port", raced.getPort());
            raced.close();
            proxyData = null;
        }
        initialize(cwl, verifier, dhgex, 0, rnd, proxyData);
    }

    public final ConnectionInfo a() throws IOException {
        return getConnectionInfo(1);
    }

    public final void h(byte[] message) throws IOException {
        sendMessage(message);
    }

    /** Proxy data that stands for a socket the app has already connected. */
    public interface ConnectedSocket extends ProxyData {
        Socket socket();
    }

    static Object read(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object target, Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

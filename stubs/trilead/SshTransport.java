// Trilead SSH-2's TransportManager: the real library class, with its asynchronous send queue and sender thread,
// the connection monitors and an initialize without a connect timeout, which the app reaches.
package trilead;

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

public class SshTransport extends TransportManager {
    public final Vector asynchronousQueue;
    public Thread asynchronousThread;
    private Vector monitors = new Vector();

    public SshTransport(String host, int port) throws IOException {
        super(host, port);
        this.asynchronousQueue = (Vector) read(this, TransportManager.class, "asynchronousQueue");
    }

    public final Vector getConnectionMonitors() {
        return monitors;
    }

    @Override
    public final void setConnectionMonitors(Vector monitors) {
        this.monitors = monitors;
        super.setConnectionMonitors(monitors);
    }

    /**
     * initialize without a connect timeout. An already-connected socket handed over as proxy data (the winner of
     * the app's socket race) names the address to connect to: this library opens its own socket, so that one is
     * closed and its address and port used (the DNSTT client's local port is not the server's).
     */
    public final void initialize(CryptoWishList cwl, ServerHostKeyVerifier verifier, DHGexParameters dhgex, SecureRandom rnd, ProxyData proxyData) throws IOException {
        if (proxyData instanceof ConnectedSocket) {
            Socket raced = ((ConnectedSocket) proxyData).socket();
            write(this, TransportManager.class, "hostname", raced.getInetAddress().getHostAddress());
            write(this, TransportManager.class, "port", raced.getPort());
            raced.close();
            proxyData = null;
        }
        initialize(cwl, verifier, dhgex, 0, rnd, proxyData);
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

// Trilead SSH-2's Connection: the real library class, with what the app reaches of its state (the SecureRandom, the
// crypto wish list, the DH group-exchange parameters, the transport, the proxy data, the connection monitors), a close
// with a reason (closeWith) and no session.
package trilead;

import com.trilead.ssh2.Connection;
import com.trilead.ssh2.DHGexParameters;
import com.trilead.ssh2.ProxyData;
import com.trilead.ssh2.crypto.CryptoWishList;
import com.trilead.ssh2.transport.TransportManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Vector;


public class SshConnection extends Connection {
    private SshTransport transport;
    private ProxyData proxy;

    public SshConnection(int port, String host) {
        super(host, port);
    }

    public final SecureRandom getSecureRandom() {
        return (SecureRandom) read("generator");
    }

    public final CryptoWishList getCryptoWishList() {
        return (CryptoWishList) read("cryptoWishList");
    }

    public final DHGexParameters getDhGexParameters() {
        return (DHGexParameters) read("dhgexpara");
    }

    /** The transport of the current connection, null when not connected. */
    public final SshTransport getTransport() {
        return read("tm") == null ? null : transport;
    }

    public final void setTransport(SshTransport transport) {
        this.transport = transport;
        write("tm", transport);
    }

    public final ProxyData getProxyData() {
        return proxy;
    }

    @Override
    public final void setProxyData(ProxyData proxyData) {
        proxy = proxyData;
        super.setProxyData(proxyData);
    }

    public final Vector getConnectionMonitors() {
        return (Vector) read("connectionMonitors");
    }

    /** This library keeps no second monitor holder besides the transport. */
    public final SshTransport getSession() {
        return null;
    }

    /** Closes the connection with the given reason (the library's close(Throwable, boolean)). */
    public final synchronized void closeWith(Throwable reason) {
        try {
            Method close = Connection.class.getDeclaredMethod("close", Throwable.class, boolean.class);
            close.setAccessible(true);
            close.invoke(this, reason, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        transport = null;
    }

    private Object read(String name) {
        try {
            Field field = Connection.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(String name, Object value) {
        try {
            Field field = Connection.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

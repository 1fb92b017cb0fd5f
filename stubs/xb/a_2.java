// Trilead SSH-2's Connection (renamed): the real library class, with the members the app calls under their short
// names (a the SecureRandom, e the crypto wish list, f the DH group-exchange parameters, g the host, h the port, i the
// transport, j the proxy data, k the connection monitors, b close with a reason) and under readable ones (listeners,
// transport, session, closeWith).
package xb;

import com.trilead.ssh2.Connection;
import com.trilead.ssh2.DHGexParameters;
import com.trilead.ssh2.ProxyData;
import com.trilead.ssh2.crypto.CryptoWishList;
import com.trilead.ssh2.transport.TransportManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Vector;

import wf.i;

public class a_2 extends Connection {
    private i transport;
    private ProxyData proxy;

    public a_2(int port, String host) {
        super(host, port);
    }

    public final SecureRandom getA() {
        return (SecureRandom) read("generator");
    }

    public final void setA(SecureRandom random) {
        setSecureRandom(random);
    }

    public final CryptoWishList getE() {
        return (CryptoWishList) read("cryptoWishList");
    }

    public final DHGexParameters getF() {
        return (DHGexParameters) read("dhgexpara");
    }

    public final String getG() {
        return getHostname();
    }

    public final int getH() {
        return getPort();
    }

    /** The transport of the current connection, null when not connected. */
    public final i getI() {
        return read("tm") == null ? null : transport;
    }

    public final void setI(i transport) {
        this.transport = transport;
        write("tm", transport);
    }

    public final ProxyData getJ() {
        return proxy;
    }

    public final void setJ(ProxyData proxyData) {
        proxy = proxyData;
        setProxyData(proxyData);
    }

    public final Vector getK() {
        return (Vector) read("connectionMonitors");
    }

    public final Vector getListeners() {
        return getK();
    }

    public final i getTransport() {
        return getI();
    }

    /** This library keeps no second monitor holder besides the transport. */
    public final i getSession() {
        return null;
    }

    /** Closes the connection with the given reason (the library's close(Throwable, boolean)). */
    public final synchronized void b(Throwable reason) {
        try {
            Method close = Connection.class.getDeclaredMethod("close", Throwable.class, boolean.class);
            close.setAccessible(true);
            close.invoke(this, reason, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        transport = null;
    }

    public final void closeWith(Throwable reason) {
        b(reason);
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

// Stands for Trilead SSH-2's TransportManager: its asynchronous send queue a, the sender thread b, and h (sendMessage).
// Only the members UrlPingThread uses; the SSH engine's callers need more (the real library's TransportManager).
package wf;

import java.io.IOException;
import java.util.Vector;

public abstract class i {
    public final Vector a = new Vector();
    public Thread b;

    public abstract void h(byte[] message) throws IOException;
}

// Stands for gRPC's ManagedChannelImpl: the parts its idle timer, name-resolver refresh and shutdown tasks touch.
package app.tracker;

import io.grpc.ConnectivityState;
import io.grpc.NameResolver;
import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

public class t2_2 {
    /** Stands for the channel logger (q logs at a level). */
    public interface ChannelLogger {
        void q(int level, String message);
    }

    /** Stands for the connectivity state manager (c sets the state). */
    public interface StateManager {
        void c(ConnectivityState state);
    }

    /** Stands for the synchronization context (d throws unless on it). */
    public interface SyncContext {
        void d();
    }

    public static final Status e0 = Status.UNAVAILABLE.withDescription("Subchannel shutdown invoked");
    public final AtomicBoolean F = new AtomicBoolean(false);
    public final a0.p_2 X = new a0.p_2();
    public Object y;
    public Object C;
    public bc.o0_2 D;
    public ChannelLogger M;
    public StateManager s;
    public SyncContext n;
    public boolean x;
    public NameResolver w;

    /** Shuts the name resolver and load balancer down (verbose). */
    public void m(boolean verbose) {
        y = null;
    }

    /** Leaves idle mode. */
    public void i() {
    }
}

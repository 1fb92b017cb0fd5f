// Stands for gRPC's ManagedChannelImpl: the parts its idle timer, name-resolver refresh and shutdown tasks touch.
package app.tracker;

import io.grpc.ConnectivityState;
import io.grpc.NameResolver;
import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedChannelImpl {
    /** Stands for the channel logger (log at a level). */
    public interface ChannelLogger {
        void log(int level, String message);
    }

    /** Stands for the connectivity state manager (gotoState sets the state). */
    public interface StateManager {
        void gotoState(ConnectivityState state);
    }

    /** Stands for the synchronization context (throws unless on it). */
    public interface SyncContext {
        void throwIfNotInThisSynchronizationContext();
    }

    public static final Status SUBCHANNEL_SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Subchannel shutdown invoked");
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public final InUseStateAggregator inUseStateAggregator = new InUseStateAggregator();
    public Object lbHelper;
    public Object pendingCallsInUseObject;
    public DelayedClientTransport delayedTransport;
    public ChannelLogger channelLogger;
    public StateManager channelStateManager;
    public SyncContext syncContext;
    public boolean nameResolverStarted;
    public NameResolver nameResolver;

    /** Shuts the name resolver and load balancer down (verbose). */
    public void shutdownNameResolverAndLoadBalancer(boolean verbose) {
        lbHelper = null;
    }

    /** Leaves idle mode. */
    public void exitIdleMode() {
    }
}

/*
 * Adapts a Kotlin one-argument function into an androidx Observer. kind sets the handler type that
 * target is cast to: 0 StateHandler, 1 ConfigHandler, 2 and 3 TunnelHandler, any other
 * UpdateHandler. onChanged forwards each value to that handler. equals and hashCode follow the
 * wrapped function through FunctionAdapter, so two adapters around one function compare equal. A
 * target that does not match its kind fails with ClassCastException on first use.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import app.dispatch.TunnelHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 target;

    public ObserverAdapter(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (StateHandler) this.target;
            case 1:
                return (ConfigHandler) this.target;
            case 2:
                return (TunnelHandler) this.target;
            case 3:
                return (TunnelHandler) this.target;
            default:
                return (UpdateHandler) this.target;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((StateHandler) this.target).invoke(value);
                break;
            case 1:
                ((ConfigHandler) this.target).invoke(value);
                break;
            case 2:
                ((TunnelHandler) this.target).invoke(value);
                break;
            case 3:
                ((TunnelHandler) this.target).invoke(value);
                break;
            default:
                ((UpdateHandler) this.target).invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the other object's delegate is compared, not its kind, so kind 2 and kind 3
                // adapters around the same TunnelHandler are equal.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((StateHandler) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((ConfigHandler) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((TunnelHandler) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((TunnelHandler) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((UpdateHandler) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the wrapped function, consistent with equals comparing delegates.
                return ((StateHandler) this.target).hashCode();
            case 1:
                return ((ConfigHandler) this.target).hashCode();
            case 2:
                return ((TunnelHandler) this.target).hashCode();
            case 3:
                return ((TunnelHandler) this.target).hashCode();
            default:
                return ((UpdateHandler) this.target).hashCode();
        }
    }
}

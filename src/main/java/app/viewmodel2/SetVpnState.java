/*
 * Action asking to set the VPN connection state to one ConnectionState value.
 */
package app.viewmodel2;

import app.state.ConnectionState;

public final class SetVpnState implements MainAction {

    public final ConnectionState state;

    public SetVpnState(ConnectionState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetVpnState)) {
            return false;
        }
        // States are compared by reference, so two actions are equal only when they hold the same
        // ConnectionState object.
        if (this.state != ((SetVpnState) obj).state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced, so hashCode needs it non-null.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "SetVpnState(state=" + this.state + ")";
    }
}

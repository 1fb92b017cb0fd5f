package app.toggle;

/**
 * A device toggle's state: whether it is on, and whether a switch is under way.
 */
public final class ToggleState {
    public enum Phase { IDLE, ACTIVATING, DEACTIVATING }

    public final Phase phase;
    public final boolean isEnabled;

    public ToggleState(Phase phase, boolean isEnabled) {
        this.phase = phase;
        this.isEnabled = isEnabled;
    }
}

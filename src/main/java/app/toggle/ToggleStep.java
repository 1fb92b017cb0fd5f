package app.toggle;

/**
 * One switch of airplane mode: on or off.
 */
public final class ToggleStep {
    public final boolean enable;

    public ToggleStep(boolean enable) {
        this.enable = enable;
    }
}

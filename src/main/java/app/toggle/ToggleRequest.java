package app.toggle;

import java.util.List;

/**
 * The steps of one airplane-mode request, run in order.
 */
public final class ToggleRequest {
    public final List<ToggleStep> steps;

    public ToggleRequest(List<ToggleStep> steps) {
        this.steps = steps;
    }
}

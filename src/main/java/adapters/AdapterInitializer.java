package adapters;

import app.ui.adapter.LogAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds a screen's list adapter on first use; kind 3 is the log viewer's.
 */
public final class AdapterInitializer implements Function0<Object> {
    public final int kind;

    public AdapterInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return new LogAdapter();
            default:
                throw new IllegalArgumentException("AdapterInitializer kind " + kind);
        }
    }
}

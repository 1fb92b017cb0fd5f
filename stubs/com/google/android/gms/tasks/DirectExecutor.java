// Stands for Play services' direct executor (the kind picks the merged variant): runs each task in place.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}

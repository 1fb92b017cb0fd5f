// Stands for androidx.fragment's SpecialEffectsController.Operation: the fragment's view and its final state.
package fragment;

import android.view.View;

public final class PendingOperation {
    /** Stands for the operation's fragment (its view). */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }

    public final Target fragment;
    public final int finalState;

    public PendingOperation(Target fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}

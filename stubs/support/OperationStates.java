// Stands for androidx.fragment's SpecialEffectsController.Operation.State.applyState (readable name), its enum passed
// as ordinal + 1.
package support;

public final class OperationStates {
    public static void applyState(android.view.View view, int state) {
        switch (state) {
            case 1:
                android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case 2:
                view.setVisibility(android.view.View.VISIBLE);
                return;
            case 3:
                view.setVisibility(android.view.View.GONE);
                return;
            // Any value other than 1 to 3 makes the view invisible, whereas the library's enum has
            // only four states.
            default:
                view.setVisibility(android.view.View.INVISIBLE);
        }
    }
}

// Stands for androidx.viewbinding.ViewBindings (readable name): the same plain body as app.views.ViewFinder.
package bindings;

import android.view.View;

import app.views.ViewFinder;

public final class ViewBindings {
    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findView(rootView, id);
    }
}

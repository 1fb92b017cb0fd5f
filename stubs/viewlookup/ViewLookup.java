// androidx.viewbinding.ViewBindings.findChildViewById (renamed; the same plain body as app.views.ViewFinder).
package viewlookup;

import android.view.View;

import app.views.ViewFinder;

public final class ViewLookup {
    public static View findView(View rootView, int id) {
        return ViewFinder.findView(rootView, id);
    }
}

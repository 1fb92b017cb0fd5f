// Stands for androidx.viewbinding.ViewBindings (renamed; f is findChildViewById): the same plain body as app.views.ViewFinder.
package se;

import android.view.View;

import app.views.ViewFinder;

public final class g_2 {
    public static View f(View rootView, int id) {
        return ViewFinder.findView(rootView, id);
    }
}

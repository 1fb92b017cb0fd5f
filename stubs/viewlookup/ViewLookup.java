// androidx.viewbinding.ViewBindings.findChildViewById (renamed; viewbinding is not a dependency here, so its body as written there).
package viewlookup;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    public static View findView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

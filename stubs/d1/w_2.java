// Stands for androidx.fragment's Fragment under its shrunk names, handing on to the real one: y = onCreateView and
// H = onViewCreated (without the saved state), D = onResume, z = onStop, A = onDestroyView (each after the real one),
// M = mCalled, p = getViewLifecycleOwner, L = requireContext, m = getContext; R is its animation info (k ensures it).
package d1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class w_2 extends androidx.fragment.app.Fragment {
    public Object R;
    public boolean M;

    public Object k() {
        if (R == null) {
            R = new Object();
        }
        return R;
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void H(View view) {
    }

    public void D() {
        M = true;
    }

    public void z() {
        M = true;
    }

    public void A() {
        M = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        H(view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        D();
    }

    @Override
    public final void onStop() {
        super.onStop();
        z();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        A();
    }

    public final v0_2 p() {
        return new v0_2(getViewLifecycleOwner());
    }

    public final Context L() {
        return requireContext();
    }

    public final Context m() {
        return getContext();
    }
}

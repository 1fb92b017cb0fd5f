// Stands for androidx.fragment's Fragment under the package name the app's fragments import, handing on to the real
// one: onCreateView and onViewCreated without the saved state, the fields its inlined registerForActivityResult reads
// (mState, mHost, mOnPreAttachedListeners), and its animation info (ensureAnimationInfo creates it).
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Fragment extends androidx.fragment.app.Fragment {
    /** INITIALIZING (-1) until attached (0). */
    public int mState = -1;
    /** Set while attached. */
    public FragmentHostCallback mHost;
    /** Registered on attach, before onAttach goes on. */
    public final ArrayList<ResultRegistration> mOnPreAttachedListeners = new ArrayList<>();
    public Object mAnimationInfo;

    public Object ensureAnimationInfo() {
        if (mAnimationInfo == null) {
            mAnimationInfo = new Object();
        }
        return mAnimationInfo;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public void onAttach(Context context) {
        mHost = new FragmentHostCallback(requireActivity());
        mState = 0;
        for (ResultRegistration registration : mOnPreAttachedListeners) {
            registration.register();
        }
        mOnPreAttachedListeners.clear();
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
        mState = -1;
    }
}

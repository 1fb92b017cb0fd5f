package com.bumptech.glide;

import android.view.View;

import java.net.URI;
import java.net.URISyntaxException;

/** App helpers filed under a library package name: share-link URIs. */
public final class c_2 {
    /** kotlin.io's closeFinally, merged here: closes, keeping the earlier failure as the primary one. */
    public static void c(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** androidx.concurrent's CallbackToFutureAdapter.getFuture, merged here: a future the resolver completes. */
    public static s.l_2 f(app.event.store.StoreCoroutine resolver) {
        s.l_2 future = new s.l_2();
        resolver.attachCompleter(future);
        return future;
    }

    /** The URI of a share link; spaces are taken as %20. */
    public static URI v(String link) throws URISyntaxException {
        return new URI(link.trim().replace(" ", "%20"));
    }

    /** The link's name: its decoded fragment, or "" without one. */
    public static String e(URI uri) {
        String fragment = uri.getFragment();
        return fragment == null ? "" : fragment;
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void s(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** WorkManager's WorkTypeConverters.stateToInt, merged here: a work state's stored number. */
    public static int t(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }
}

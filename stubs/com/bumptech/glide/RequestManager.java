// Stands for Glide's RequestManager: lifecycle.addListener adds a listener to its lifecycle; clear hands a target its
// cleared state; asBitmap starts a load.
package com.bumptech.glide;

import com.bumptech.glide.request.target.CustomTarget;

public class RequestManager {
    /** Stands for Glide's Lifecycle. */
    public interface Lifecycle {
        void addListener(Object listener);
    }

    public final Lifecycle lifecycle;

    public RequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clear(CustomTarget target) {
        target.onLoadCleared(null);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder();
    }
}

// Stands for Glide's RequestManager (real name, renamed members): lifecycle.b adds a listener to its lifecycle.
package com.bumptech.glide;

public class RequestManager {
    /** Stands for Glide's Lifecycle (b is addListener). */
    public interface Lifecycle {
        void b(Object listener);
    }

    public final Lifecycle lifecycle;

    public RequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}

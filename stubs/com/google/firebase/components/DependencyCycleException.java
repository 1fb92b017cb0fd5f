// Stands for firebase-components' DependencyCycleException.
package com.google.firebase.components;

public final class DependencyCycleException extends RuntimeException {
    /**
     * Takes a ready message, where the library builds it from the components in the cycle.
     */
    public DependencyCycleException(String message) {
        super(message);
    }
}

// Stands for Play services' Feature (com.google.android.gms.common.Feature): a named, versioned API feature.
package com.google.android.gms.common;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

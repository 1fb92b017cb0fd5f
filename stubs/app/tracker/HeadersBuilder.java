// Stands for grpc-okhttp's Headers.Builder (io.grpc.okhttp.internal, where the list is private): header names and values in turn.
package app.tracker;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}

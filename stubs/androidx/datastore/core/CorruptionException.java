// Stands for androidx.datastore.core.CorruptionException (DataStore is not among the build's libraries): a store file
// that can't be read.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}

// androidx.datastore.core.CorruptionException (readable name): a store file that can't be read
package datastore;

import java.io.IOException;

public class DataCorruptionException extends IOException {
    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stands for androidx.work.Data.toByteArrayInternal (renamed): a worker output in its stored blob form.
package serialization;

import androidx.work.Data;

public final class DataSerializer {
    public static byte[] toBytes(Data data) {
        return Data.toByteArrayInternal(data);
    }
}

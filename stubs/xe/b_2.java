// Stands for okio's Sink (E is write(buffer, byteCount), arguments swapped).
package xe;

import java.io.IOException;

public interface b_2 {
    void E(long byteCount, e_2 source) throws IOException;

    void close() throws IOException;
}

// Stands for gRPC's AtomicBackoff: a named value that only grows (a_4 is the name, b the value, c the log).
package bc;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class i {
    public static final Logger c = Logger.getLogger(i.class.getName());
    public final String a_4;
    public final AtomicLong b;

    public i(String name, long value) {
        this.a_4 = name;
        this.b = new AtomicLong(value);
    }
}

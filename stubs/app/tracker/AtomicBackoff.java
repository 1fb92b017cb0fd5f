// Stands for gRPC's AtomicBackoff: a named value that only grows (its name, value and log).
package app.tracker;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class AtomicBackoff {
    public static final Logger log = Logger.getLogger(AtomicBackoff.class.getName());
    public final String name;
    public final AtomicLong value;

    public AtomicBackoff(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}

// kotlin.concurrent.ThreadsKt (readable name; start is thread(start = true, isDaemon, name = name) { block() })
package runtime;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class Threads {
    public static Thread start(String name, boolean isDaemon, Function0 block) {
        return ThreadsKt.thread(true, isDaemon, null, name, -1, block);
    }
}

// Stands for firebase-concurrent's CustomThreadFactory settings: thread priority and StrictMode policy.
package threads;

import android.os.StrictMode;

public final class ThreadConfig {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}

// Stands for WorkManager's EnqueueRunnable (renamed; a is addToDatabase).
package w2;

import androidx.work.impl.utils.EnqueueRunnable;

public final class b_2 {
    public static boolean a(o2.q_2 continuation) {
        return new EnqueueRunnable(continuation.continuation).addToDatabase();
    }
}

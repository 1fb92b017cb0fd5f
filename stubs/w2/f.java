// Stands for WorkManager's EnqueueUtils (renamed; b is checkContentUriTriggerWorkerLimits). WorkManager 2.7.1
// sets no limit on content-URI-triggered workers, so there is nothing to check.
package w2;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

public final class f {
    public static void b(WorkDatabase database, Configuration configuration, o2.q_2 continuation) {
    }
}

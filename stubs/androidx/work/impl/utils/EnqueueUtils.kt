// Stands for WorkManager's EnqueueUtils (work-runtime 2.9; the build has 2.7): checkContentUriTriggerWorkerLimits.
// WorkManager 2.7.1 sets no limit on content-URI-triggered workers, so there is nothing to check.
package androidx.work.impl.utils

import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase

fun checkContentUriTriggerWorkerLimits(workDatabase: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl) {
}

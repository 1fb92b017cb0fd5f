// Stands for WorkManager's WorkTagDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as WorkTagEntity,
// for androidx.work.impl.model.WorkTag.
package workstore

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

typealias WorkTagEntity = WorkTag

class WorkTagStore(dao: WorkTagDao) {
    val insertAdapter = InsertAdapter<WorkTag>(dao::insert)
}

// Stands for WorkManager's WorkNameDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as WorkNameEntity,
// for androidx.work.impl.model.WorkName.
package workstore

import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao

typealias WorkNameEntity = WorkName

class WorkNameStore(dao: WorkNameDao) {
    val insertAdapter = InsertAdapter<WorkName>(dao::insert)
}

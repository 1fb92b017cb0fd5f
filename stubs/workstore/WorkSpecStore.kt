// Stands for WorkManager's WorkSpecDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as WorkSpecEntity,
// for androidx.work.impl.model.WorkSpec.
package workstore

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao

typealias WorkSpecEntity = WorkSpec

class WorkSpecStore(dao: WorkSpecDao) {
    val insertAdapter = InsertAdapter<WorkSpec>(dao::insertWorkSpec)
}

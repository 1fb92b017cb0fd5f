// Stands for WorkManager's WorkSpecDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao

class WorkSpecStore(dao: WorkSpecDao) {
    val insertAdapter = EntityInsertAdapter<WorkSpec>(dao::insertWorkSpec)
}

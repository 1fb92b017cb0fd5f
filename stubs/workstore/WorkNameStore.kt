// Stands for WorkManager's WorkNameDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao

class WorkNameStore(dao: WorkNameDao) {
    val insertAdapter = EntityInsertAdapter<WorkName>(dao::insert)
}

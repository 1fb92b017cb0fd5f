// Stands for WorkManager's WorkTagDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

class WorkTagStore(dao: WorkTagDao) {
    val insertAdapter = EntityInsertAdapter<WorkTag>(dao::insert)
}

// Stands for WorkManager's SystemIdInfoDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao

class SystemIdStore(dao: SystemIdInfoDao) {
    val insertAdapter = EntityInsertAdapter<SystemIdInfo>(dao::insertSystemIdInfo)
}

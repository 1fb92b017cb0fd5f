// Stands for WorkManager's SystemIdInfoDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as SystemIdEntity,
// for androidx.work.impl.model.SystemIdInfo.
package workstore

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao

typealias SystemIdEntity = SystemIdInfo

class SystemIdStore(dao: SystemIdInfoDao) {
    val insertAdapter = InsertAdapter<SystemIdInfo>(dao::insertSystemIdInfo)
}

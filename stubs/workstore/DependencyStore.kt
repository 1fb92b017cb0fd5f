// Stands for WorkManager's DependencyDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao

class DependencyStore(dao: DependencyDao) {
    val insertAdapter = EntityInsertAdapter<Dependency>(dao::insertDependency)
}

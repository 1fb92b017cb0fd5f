// Stands for WorkManager's DependencyDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as DependencyEntity,
// for androidx.work.impl.model.Dependency.
package workstore

import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao

typealias DependencyEntity = Dependency

class DependencyStore(dao: DependencyDao) {
    val insertAdapter = InsertAdapter<Dependency>(dao::insertDependency)
}

// Stands for WorkManager's WorkSpec: the real androidx.work.impl.model.WorkSpec.
package work

typealias WorkItem = androidx.work.impl.model.WorkSpec

// Stands for androidx.work.WorkInfo.State (renamed).
package work

typealias WorkState = androidx.work.WorkInfo.State

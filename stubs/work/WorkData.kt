// Stands for androidx.work.Data (renamed).
package work

typealias WorkData = androidx.work.Data

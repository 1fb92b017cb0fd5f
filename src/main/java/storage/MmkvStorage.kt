package storage

import kv.MmkvStore

/**
 * The location dialog's provider over its permission store (androidx.lifecycle.MergedFunction kind 21 builds it).
 */
class MmkvStorage(val store: MmkvStore)

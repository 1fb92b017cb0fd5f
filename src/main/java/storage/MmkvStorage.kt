package storage

import kv.MmkvStore

/**
 * The location dialog's provider over its permission store (androidx.lifecycle.p0_2 kind 21 builds it).
 */
class MmkvStorage(val store: MmkvStore)

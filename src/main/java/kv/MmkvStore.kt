package kv

/**
 * Holds what the location dialog's permission lazy resolves to.
 */
class MmkvStore(val value: Any?)

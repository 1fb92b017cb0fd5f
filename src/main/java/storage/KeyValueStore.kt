package storage

/**
 * The app's key-value store.
 */
class KeyValueStore

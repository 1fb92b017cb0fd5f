package store

/** An owner a CoreTask can be built for (it then holds kind 19). */
interface StoreOwner

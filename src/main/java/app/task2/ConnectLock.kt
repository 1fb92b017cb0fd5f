package app.task2

/** The lock a connect attempt takes before it reports its failure (kind 24). */
class ConnectLock(val kind: Int)

package app.logging

/**
 * Takes a teardown step's failure so the next step still runs; the failure is kept as a Result,
 * as runCatching does in the other stop paths, and not thrown.
 */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable): Result<Nothing> = Result.failure(error)
}

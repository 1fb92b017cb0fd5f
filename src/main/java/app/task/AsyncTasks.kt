package app.task

import app.executor.ExecutorHolder

/**
 * Runs a step off the main thread, on the app's background executor.
 */
object AsyncTasks {
    @JvmStatic
    fun run(task: bd.a_2) {
        ExecutorHolder.execute(Runnable { task.a() })
    }
}

package app.task

import app.executor.ExecutorHolder

/**
 * Runs a step off the main thread, on the app's background executor.
 */
object AsyncTasks {
    @JvmStatic
    fun run(task: Function0<Any?>) {
        ExecutorHolder.execute(Runnable { task.invoke() })
    }
}

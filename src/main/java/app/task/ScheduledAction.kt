package app.task

/** A step queued to run later (ActionTask kinds 0 and 1 run it). */
fun interface ScheduledAction {
    fun run()
}

// Stands for WorkManager's Logger tag helper: the real androidx.work.Logger.tagWithPrefix.
package logging

object TagLogger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}

package app.task2

import java.lang.reflect.Method

/** androidx.sqlite's reflective lookups, made once (CoreTask kinds 0 and 1). */
object DatabaseReflection {
    val getThreadSessionMethod: Method? by lazy { CoreTask(0)() as Method? }
}

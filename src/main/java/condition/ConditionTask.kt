package condition

import app.vpn2.XrayCoreManager

/** kind 4: true while [thread] is still XrayCoreManager's start worker (a newer start replaces it). */
class ConditionTask(val kind: Int, val thread: Thread) : Function0<Any> {
    override fun invoke(): Any = XrayCoreManager.thread === thread
}

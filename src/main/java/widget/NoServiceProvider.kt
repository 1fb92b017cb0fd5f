package widget

/** kind 0: the service the second notification controller draws for; none is attached yet. */
class NoServiceProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}

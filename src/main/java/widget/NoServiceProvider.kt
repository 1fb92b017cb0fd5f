package widget

/** kind 0: the service the second notification controller draws for; none is attached yet. */
class NoServiceProvider(val kind: Int) : bd.Function0 {
    override fun a(): Any? = null
}

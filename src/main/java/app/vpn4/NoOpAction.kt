package app.vpn4

/** An empty step in a stop sequence; kind only tells the sequences apart. */
class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

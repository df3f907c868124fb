package unnamed

/** Receives the busy flag runGuarded sets while its task runs and clears after. */
fun interface FlagSink {
    fun accept(value: Boolean)
}

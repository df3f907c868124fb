package unnamed

/**
 * Lambda group of one-argument updates of a remembered MutableState, picked by [kind]: the photo
 * pick's busy flag goes off once its upload ends, whatever the argument (5); the route options
 * toggle adds the given option to the selected set or takes it out (6).
 */
class vi3(private val state: cu2, private val kind: Byte) : ik1 {
    override fun e(value: Any?): Any? {
        when (kind.toInt()) {
            5 -> state.value = false
            6 -> {
                val selected = state.value as Set<*>
                state.value = if (value in selected) selected - value else selected + value
            }
            else -> throw UnsupportedOperationException("vi3 kind $kind: no caller tells its body")
        }
        return Unit
    }
}

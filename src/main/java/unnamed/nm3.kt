package unnamed

/**
 * Lambda group of no-argument setters on a remembered MutableState, picked by [kind]: the photo
 * pick's busy flag goes on before its upload (11); the route screen's time picker opens (17) and
 * closes (18), and its confirm dialog is dismissed (19).
 */
class nm3(private val state: cu2, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        state.value = when (kind.toInt()) {
            11, 17 -> true
            18, 19 -> false
            else -> throw UnsupportedOperationException("nm3 kind $kind: no caller tells its body")
        }
        return Unit
    }
}

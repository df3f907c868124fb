package unnamed

/** The sign-in form's phone (2) or e-mail (3) field change: the text is kept and the shown error cleared. */
class FieldChangeHandler(private val value: InstallFlag, private val error: InstallFlag, private val kind: Byte) : Callback1 {
    override fun invoke(text: Any?): Any? {
        value.value = text
        error.value = null
        return Unit
    }
}

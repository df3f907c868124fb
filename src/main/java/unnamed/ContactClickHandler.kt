package unnamed

import androidx.compose.material3.Text

/** The sign-in form's second button's label (kind 6): signing in with a password instead of a code. */
class ContactClickHandler(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Text(strings.signInWithPassword()) }
        return Unit
    }
}

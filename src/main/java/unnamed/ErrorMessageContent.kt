package unnamed

import androidx.compose.material3.Text

/** The sign-in form's error under its phone (3) or e-mail (4) field; the field in error colours it. */
class ErrorMessageContent(private val message: String, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Text(message) }
        return Unit
    }
}

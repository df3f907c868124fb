package unnamed

import androidx.compose.material3.Text

/**
 * The sign-in form's field texts by kind: the phone field's label (17) and example number (18), the e-mail field's
 * label (19) and example address (16).
 */
class FieldRenderer(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = when (kind.toInt()) {
            17 -> strings.phoneLabel()
            18 -> strings.phoneExample()
            19 -> strings.emailLabel()
            16 -> strings.emailPlaceholder()
            else -> throw IllegalStateException("kind $kind")
        }
        composeOn(composer) { Text(text) }
        return Unit
    }
}

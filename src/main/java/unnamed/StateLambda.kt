package unnamed

import androidx.compose.material3.Text

/**
 * Button contents of the hours editor, picked by kind: 24 the item list's add button ("Add"). Kind 23 (the day's
 * break suggestion button) is not written yet: its label is not known from the callers.
 */
class StateLambda(private val texts: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            24 -> composeOn(composer) { Text(texts.addLabel()) }
        }
        return Unit
    }
}

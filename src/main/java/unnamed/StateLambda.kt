package unnamed

import androidx.compose.material3.Text

/**
 * Button contents of the hours editor, picked by kind: 24 the item list's add button ("Add"); 23 the open day's button
 * that gives its hours to the other working days (DispatchLambda2 kind 29).
 */
class StateLambda(private val texts: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            24 -> composeOn(composer) { Text(texts.addLabel()) }
            23 -> composeOn(composer) { Text(texts.applyToWorkingDays()) }
        }
        return Unit
    }
}

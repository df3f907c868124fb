package unnamed

import androidx.compose.material3.Text

/** Composable text lambdas of the hours editor, picked by kind: 2 the time field chip's label ("From 09:00"). */
class LabelLambda(private val label: String, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            2 -> composeOn(composer) { Text(label) }
        }
        return Unit
    }
}

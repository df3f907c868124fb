package unnamed

import androidx.compose.material3.Text

/**
 * Composable labels of one captured text, picked by kind: 5 a segment of ContentLambda6 kind 3's segmented row,
 * 6 a segment of ComposableContent kind 9's filter row. Both draw the text as it is.
 */
class TextCallback2(private val label: String, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            5, 6 -> composeOn(composer) { Text(label) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

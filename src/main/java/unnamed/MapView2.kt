package unnamed

import androidx.compose.material3.Text

/**
 * Text-button labels from the strings, picked by [kind]: ComposableScreenLambda kind 0 builds 7 (privacy policy)
 * and 8 (terms of use) for the legal links LinkHandler opens. Called as the button's RowScope content.
 */
class MapView2(private val strings: ExtendedContext, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = when (kind.toInt()) {
            7 -> strings.sh()
            8 -> strings.termsLabel()
            else -> throw IllegalStateException("kind $kind")
        }
        composeOn(composer) { Text(label) }
        return Unit
    }
}

package unnamed

import androidx.compose.material3.Text

/** Composable text lambdas of the hours editor, picked by kind: 2 the time field chip's label ("From 09:00"). */
class LabelLambda(private val label: String, private val kind: Byte) : (Any?, Any?) -> Any? {
    // UiContentLambda kind 6's button label (label, flag, 2), built by the lost panel only: its body is lost.
    constructor(label: String, flag: Boolean, kind: Byte) : this(label, kind) {
        throw UnsupportedOperationException("UiContentLambda kind 6's label is lost")
    }

    // SettingsRowsContent kind 0's button label (strings, 8), built by nothing: which text it shows no file tells.
    constructor(strings: ExtendedContext, kind: Byte) : this("", kind) {
        throw UnsupportedOperationException("SettingsRowsContent kind 0's label is lost")
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            2 -> composeOn(composer) { Text(label) }
        }
        return Unit
    }
}

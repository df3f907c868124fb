package unnamed

import androidx.compose.material3.Text

/**
 * Button labels of the hours editor's presets (ContentLambda6 kind 2), picked by kind: 27 the default week
 * (weekdayHoursExample, "Mon–Fri 09:00–18:00"), 28 every day (dailyHoursExample, "Every day 09:00–21:00").
 */
class TextCallback(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            27 -> composeOn(composer) { Text(strings.weekdayHoursExample()) }
            28 -> composeOn(composer) { Text(strings.dailyHoursExample()) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

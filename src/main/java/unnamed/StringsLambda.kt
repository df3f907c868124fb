package unnamed

import androidx.compose.material3.Text

/**
 * Button labels of TransitRouteUi.TaxiEstimateDetails, picked by kind: 26 the retry button shown when an
 * estimate lists no taxi services, 27 a service row's call button.
 */
class StringsLambda(
    private val strings: ExtendedContext,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Text(if (kind.toInt() == 26) strings.retry() else strings.callButton())
        }
        return Unit
    }
}

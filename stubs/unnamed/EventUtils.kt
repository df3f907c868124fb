/* Grab-bag of library calls under an invented name; here the MutableStateFlow(value) factory. */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EventUtils {
    // The rubric list's empty item (RouteAnimationAction kind 3, once loading is over): the empty text.
    @JvmField val emptyContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        composeOn(composer) { Text((LocalStrings.current as ExtendedContext).emptyListText(), Modifier.padding(16.dp)) }
        Unit
    }

    @JvmStatic fun mutableFlowOf(value: Any?): MutableOrgDetailsFlow = MutableOrgDetailsFlow(value)

    @JvmStatic fun mutableFlow(value: Any?): MutableOrgDetailsFlow = MutableOrgDetailsFlow(value)

    @JvmStatic fun mutableStateFlow(value: Any?): MutableOrgDetailsFlow = MutableOrgDetailsFlow(value)

    // kotlin.io's Closeable.closeFinally(cause) (what `use` ends with): a close failure is added to cause.
    @JvmStatic fun closeFinally(resource: java.io.Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }

    // closeFinally under the name the bundled packs reader calls it by.
    @JvmStatic fun closeWithCause(resource: java.io.Closeable?, cause: Throwable?) = closeFinally(resource, cause)

    @JvmStatic fun mutableStateOf(value: Any?): MutableOrgDetailsFlow = MutableOrgDetailsFlow(value)

    // A NaN or infinite distance or time reads as 0, so rounding and the car models never see it.
    @JvmStatic fun sanitize(value: Double): Double = if (value.isNaN() || value.isInfinite()) 0.0 else value

    // MutableStateFlow(value) as the back stack reads it (NavBackStack's stack flow).
    @JvmStatic fun createFlow(value: Any?): MutableOrgDetailsFlow = MutableOrgDetailsFlow(value)

    // kotlin.time's Double.seconds (a route's durationS as a Duration); the name keeps Java's call.
    @JvmStatic @JvmName("toDuration") fun toDuration(value: Double): kotlin.time.Duration =
        with(kotlin.time.Duration) { value.seconds }

    // The rubric screen's search action (ActionTask kind 12): the query's results open, as RubricHolder.submitSearch.
    @JvmStatic fun handle(handle: DisposableHandle?, rubrics: RubricHolder, backStack: NavBackStack, container: AppContainer, query: String) =
        rubrics.submitSearch(handle, backStack, query)

    // The event and search bindings of ComposeLambda3's map screen kinds (nothing builds them); their bodies are unknown.
    @JvmStatic fun bindEvents(viewModel: Any?, callbacks: Any?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("map screen event bindings")

    @JvmStatic fun bindSearch(viewModel: Any?, pickState: Any?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("map screen search binding")

    // The selected row's check mark in UiContentLambda kind 2 (material Filled.Check).
    @JvmStatic fun checkIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Check
}

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

/**
 * The review form's top-bar actions (UiHelpers.RouteDetailsScreen builds kind 3): while the form
 * edits the user's existing review, a delete button opens the "Delete the review?" dialog that the
 * screen shows while the saveable flag is true.
 */
class ScreenActionsLambda(
    @JvmField val dialogShown: InstallFlag,
    @JvmField val formState: InstallFlag,
    @JvmField val strings: ExtendedContext,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if ((formState.value as WriteState).existing != null) {
            val content: (Any?, Int) -> Any? = { c, _ ->
                IconView.icon(Icons.Filled.Delete, strings.dialogConfirm(), null, 0L, c, 0, 12)
            }
            IconButtons.iconButton({ dialogShown.value = true }, null, true, null, null, content, composer, 0, 30)
        }
        return Unit
    }
}

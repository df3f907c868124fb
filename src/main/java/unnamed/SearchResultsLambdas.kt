package unnamed

import androidx.compose.ui.unit.IntOffset

/*
 * The lambdas the search results screen (ComposeScreens) builds that no file holds, written from their use there: its
 * restart blocks (the recompose scope runs one with the composer; it calls its composable again with the arguments it
 * kept, its changed bits marked forced), its view model's initializer and the place of its "search this area".
 */

/** Kind 22 restarts the filter row (ContentBlock), kind 21 the header (TitledSection). */
class ScreenUpdateLambda(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        val flags = UiHelpers2.updateChangedFlags(changed or 1)
        if (kind.toInt() == 22) {
            ComposeScreens.ContentBlock(first as SearchUiState, second as ExtendedContext, third as Callback3, fourth as Callback3, composer as sl1, flags)
        } else {
            ComposeScreens.TitledSection(first as String, second as String?, third as Action2, fourth as Action2, composer as sl1, flags)
        }
    }
}

/** Kind 19 restarts the results screen (SearchScreen). */
class SearchScreenLambda(private val item: RubricItem, private val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ComposeScreens.SearchScreen(item, composer as sl1, UiHelpers2.updateChangedFlags(changed or 1))
}

/** Kind 1: the results' view model for the entry's query and rubric (its factory's initializer), run in the entry's back stack. */
class RubricLambda(
    private val container: AppContainer, private val item: RubricItem, private val backStack: NavBackStack, @JvmField val kind: Byte,
) : Callback3 {
    override fun invoke(p1: Any?): Any? = SearchParams(container, item.query, item.rubric).also { it.navigator = backStack }
}

/** Kind 1: "search this area" rides over the sheet, lifted by the part of the sheet in sight (Modifier.offset's block). */
class HistoryLambda(private val bounds: SheetBounds, @JvmField val kind: Byte) : Callback3 {
    override fun invoke(p1: Any?): Any? = IntOffset(0, -bounds.visible.height())
}

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

/*
 * Classes ReportComponents (and its lambda groups LambdaWrapper and UiContentLambda) construct that no first-commit
 * file holds. LocationInfo and the caption's text are written from their call sites. The rest are pieces of the
 * report card, category filter, background and location rows, reached only from the lost panel and from kinds
 * nothing builds: their bodies are lost, so they throw; nothing the app builds reaches them.
 */

/** A location's address parts as ReportComponents' address rows read them (ExtendedContext.cityLabel/addressLine). */
class LocationInfo(
    @JvmField val city: String?,
    @JvmField val street: String?,
    @JvmField val houseNumber: String?,
    @JvmField val postalCode: String?,
)

/** ReportComponents.caption's content (kind 3): the caption's text on its card, italic when the caption asks. */
class CaptionContent(@JvmField val italic: Boolean, @JvmField val text: String, @JvmField val kind: Byte) : wk1 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        composeOn(p1) {
            Text(text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontStyle = if (italic) FontStyle.Italic else null)
        }
        return te5.a
    }
}

/** A content lambda whose body is lost: it throws when drawn. */
abstract class LostReportContent(private val what: String) : wk1, xk1 {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("$what: its body is lost")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException("$what: its body is lost")
}

/** ReportComponents.addressRow's (info, strings) and reportLocation's (strings, info) address text. */
class AddressContent(@JvmField val info: LocationInfo?, @JvmField val strings: ExtendedContext) :
    LostReportContent("ReportComponents' address row content") {
    constructor(strings: ExtendedContext, info: LocationInfo?) : this(info, strings)
}

/** ReportComponents.reportCard's panel content. */
class PanelLambda(@JvmField val strings: ExtendedContext, @JvmField val kind: Byte) :
    LostReportContent("ReportComponents.reportCard's panel (PanelLambda $kind)")

/** ReportComponents.reportCard's draggable body. */
class DraggableContent(
    @JvmField val expanded: Boolean, @JvmField val onClick: ik1, @JvmField val strings: ExtendedContext,
    @JvmField val onExpand: ik1, @JvmField val content: gk1, @JvmField val dragEnabled: Boolean,
    @JvmField val onVerticalDrag: ik1, @JvmField val offset: be3, @JvmField val tapHint: String, @JvmField val onCollapse: ik1,
) : LostReportContent("ReportComponents.reportCard's draggable body")

/** ReportComponents.categoryFilter's remembered key action. */
class CategoryKey(@JvmField val dragEnabled: Boolean, @JvmField val content: gk1, @JvmField val kind: Byte) : gk1 {
    override fun a(): Any? = throw UnsupportedOperationException("ReportComponents.categoryFilter's key action: its body is lost")
}

/** ReportComponents.categoryFilter's selected (kind 2) and primary (kind 1) category lists. */
class CategoryContent private constructor(@JvmField val kind: Byte) :
    LostReportContent("ReportComponents.categoryFilter's category list (CategoryContent $kind)") {
    constructor(dragEnabled: Boolean, selectedTypes: wk1, activeCategory: cu2, search: cu2, strings: ExtendedContext, kind: Byte) : this(kind)
    constructor(dragEnabled: Boolean, categories: List<*>, activeCategory: cu2, strings: ExtendedContext, search: cu2, kind: Byte) : this(kind)
}

/** ReportComponents.categoryFilter's icon. */
class CategoryIcon(@JvmField val strings: ExtendedContext, @JvmField val kind: Byte) :
    LostReportContent("ReportComponents.categoryFilter's icon")

/** The composable LambdaWrapper kind 4 (built nowhere) restarts. */
object ScreenContainer {
    @JvmStatic fun render(content: Action2, composer: ComposerScope, changed: Int): Unit =
        throw UnsupportedOperationException("the composable LambdaWrapper kind 4 restarts is lost")
}

/** The row model UiContentLambda kind 7 (built nowhere) passes to RouteComposables2.selectableRow. */
class RowModel

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

/*
 * Classes ReportComponents (and its lambda groups LambdaWrapper and UiContentLambda) construct that no first-commit
 * file holds. LocationInfo, the caption's text and the road-event report's pieces (categoryFilter is that report's
 * dialog, which the turn-by-turn screen draws) are written from their call sites. The rest are pieces of the report
 * card, background and location rows, reached only from the lost panel and from kinds nothing builds: their bodies
 * are lost, so they throw; nothing the app builds reaches them.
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

/** The report dialog's dismiss (kind 1): the report closes ([content]) unless it is being sent ([dragEnabled]). */
class CategoryKey(@JvmField val dragEnabled: Boolean, @JvmField val content: gk1, @JvmField val kind: Byte) : gk1 {
    override fun a(): Any? = if (dragEnabled) Unit else content.a()
}

/**
 * The report dialog's kinds (kind 1, its text: a row per kind, named by reportTypeLabel, then the optional comment)
 * and its send button (kind 2: the chosen kind and the comment to [send], once a kind is chosen); both idle while busy.
 */
class CategoryContent private constructor(
    private val busy: Boolean, private val kinds: List<*>?, private val send: wk1?, private val chosen: cu2,
    private val comment: cu2, private val strings: ExtendedContext,
) : wk1 {
    constructor(dragEnabled: Boolean, selectedTypes: wk1, activeCategory: cu2, search: cu2, strings: ExtendedContext, kind: Byte) :
        this(dragEnabled, null, selectedTypes, activeCategory, search, strings)
    constructor(dragEnabled: Boolean, categories: List<*>, activeCategory: cu2, strings: ExtendedContext, search: cu2, kind: Byte) :
        this(dragEnabled, categories, null, activeCategory, search, strings)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        composeOn(p1) {
            if (send != null) {
                TextButton({ send.invoke(chosen.value, comment.value) }, enabled = !busy && chosen.value != null) {
                    Text(strings.send())
                }
            } else Column {
                for (kind in kinds!!) {
                    val picked = Modifier.fillMaxWidth().selectable(chosen.value == kind, !busy) { chosen.value = kind }
                    Row(picked, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(chosen.value == kind, null, enabled = !busy)
                        Text(strings.reportTypeLabel(kind as String))
                    }
                }
                OutlinedTextField(comment.value as String, { comment.value = it }, enabled = !busy,
                    label = { Text(strings.commentOptional()) })
            }
        }
        return te5.a
    }
}

/** The report dialog's title. */
class CategoryIcon(@JvmField val strings: ExtendedContext, @JvmField val kind: Byte) : wk1 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        composeOn(p1) { Text(strings.whatsOnTheRoad()) }
        return te5.a
    }
}

/** The composable LambdaWrapper kind 4 (built nowhere) restarts. */
object ScreenContainer {
    @JvmStatic fun render(content: Action2, composer: ComposerScope, changed: Int): Unit =
        throw UnsupportedOperationException("the composable LambdaWrapper kind 4 restarts is lost")
}

/** The row model UiContentLambda kind 7 (built nowhere) passes to RouteComposables2.selectableRow. */
class RowModel

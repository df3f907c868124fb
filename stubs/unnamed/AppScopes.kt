/* foundation's layout scopes (ColumnScope, RowScope, BoxScope) under the invented names the decompiled content
 * blocks cast their receiver to (ColumnScope2, RowScope2 or SlotScope, BoxScope2; ItemScope for LazyItemScope). The library
 * passes its own scope objects, so Arrangement2's Bridge hands each block the app's view of the scope
 * (AppScopes.wrap): the same scope, delegating every member to the library's one. */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

interface ColumnScope2 : ColumnScope

interface RowScope2 : RowScope

// RowScope under the name MapContentRenderer's button labels cast theirs to.
interface SlotScope : RowScope

// RowScope under its shrunk name, as ComposableSlot's button labels cast theirs.
interface t64 : RowScope

interface BoxScope2 : BoxScope

object AppScopes {
    private class RowView(scope: RowScope) : RowScope2, SlotScope, t64, RowScope by scope
    private class BoxView(scope: BoxScope) : BoxScope2, BoxScope by scope

    // The column view is m80, the column scope under its shrunk name (blocks cast to either name).
    private val column = m80.INSTANCE
    private val row = RowView(scopeOf("androidx.compose.foundation.layout.RowScopeInstance") as RowScope)
    private val box = BoxView(scopeOf("androidx.compose.foundation.layout.BoxScopeInstance") as BoxScope)

    /** The library's Box scope, for a Box child's alignment outside the Box's content block (AppStrings.align). */
    @JvmStatic val boxScope: BoxScope get() = box

    private fun scopeOf(className: String): Any = Class.forName(className).getField("INSTANCE").get(null)

    /** The library's plain Column/Row/Box scope objects and lazy item scopes as the app's views; anything else as is. */
    @JvmStatic fun wrap(scope: Any?): Any? = when {
        scope == null -> null
        scope.javaClass.name == "androidx.compose.foundation.layout.ColumnScopeInstance" -> column
        scope.javaClass.name == "androidx.compose.foundation.layout.RowScopeInstance" -> row
        scope.javaClass.name == "androidx.compose.foundation.layout.BoxScopeInstance" -> box
        scope is LazyItemScope && scope !is ItemScope -> ItemScope.of(scope)
        else -> scope
    }
}

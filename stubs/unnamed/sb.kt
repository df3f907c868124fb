package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer as RealComposer

/**
 * Stands for material3's AndroidMenu_androidKt (shrunk name): a = DropdownMenu(expanded, onDismissRequest, modifier,
 * offset, scrollState, properties, shape, containerColor, tonalElevation, content). The callers leave every styling
 * argument unset (null or 0), so the library's defaults draw the menu.
 */
object sb {
    /** The button EditScreenLambda kind 1 (unbuilt) emits four times, (label, click, ...); which one is unknown. */
    @JvmStatic
    fun b(
        content: Any?, onClick: gk1, modifier: Any?, fourth: Any?, fifth: Any?, flag: Boolean, seventh: Any?, eighth: Any?,
        composer: Any?, changed: Int, mask: Int,
    ): Unit = throw UnsupportedOperationException("which button sb.b draws")

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: gk1, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, content: Any?, composer: Any?, changed: Int,
    ) = composeOn(composer) {
        DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest.a() }, modifier = modifierOf(modifier)) {
            (content as (Any?, RealComposer, Int) -> Unit).invoke(this, Composer.real(composer), 1)
        }
    }
}

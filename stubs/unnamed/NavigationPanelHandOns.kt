package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/*
 * Library pieces under the names the turn-by-turn panel (MediaPlayerScreen) calls them by; each hands on to the
 * library. The icons are plain material placeholders (the app's art is lost).
 */

/** BoxWithConstraints' scope as the panel reads it: constraints as a field, align from BoxScope. */
class ConstraintsScope(scope: BoxWithConstraintsScope) : BoxScope by scope {
    // The library's Constraints, boxed: Java reads it through ConstraintsUtil.
    @JvmField val constraints: Any = scope.constraints
}

/** Constraints' getters on the boxed value ConstraintsScope holds. */
object ConstraintsUtil {
    @JvmStatic fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight
}

/** The box measure policy (BoxLayout.measurePolicy) under the name the panel keeps it by. */
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** foundation's spacedBy alignment lambda (l8's kinds) under the panel's name. */
class AlignLambda(kind: Byte) : l8(kind)

/** ComposeUiNode's constructor, the node factory of the panel's expanded Layout bodies. */
object MapSection {
    @JvmField val FACTORY: NodeFactory = NodeFactory.CONSTRUCTOR
}

/** LocalColorScheme (b80.a), read as a Palette. */
object PaletteLocals {
    @JvmField val current = b80.a
}

/** material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) (lv4.a). */
object PanelSurface {
    @JvmStatic fun draw(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = lv4.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask)
}

/** Spacer and the voice button's "on" icon. */
object LayoutHelpers {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = Widgets.spacer(composer, modifier)

    @JvmStatic fun toggleOnIcon(): IconImage = IconImage(Icons.AutoMirrored.Filled.VolumeUp)
}

/** The voice button's "off" icon. */
object ToggleIcons {
    @JvmStatic fun offIcon(): IconImage = IconImage(Icons.AutoMirrored.Filled.VolumeOff)
}

/** The panel's second button while it does not follow the car: back to following (my location). */
object AltActionIcons {
    @JvmStatic fun icon(): IconImage = IconImage(Icons.Filled.MyLocation)
}

/** The panel's road-event report button. */
object MenuIcons {
    @JvmStatic fun icon(): IconImage = IconImage(Icons.Filled.Warning)
}

/*
 * Exposes a layout direction and whether it is right-to-left.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface DirectionAware extends ComposeOwner {
    LayoutDirection getLayoutDirection();
    boolean isRtl();
}

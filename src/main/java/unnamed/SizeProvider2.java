/*
 * Supplies four float values; only measureStart and measureEnd receive a LayoutDirection.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface SizeProvider2 {

    float getLeading();

    float measureStart(LayoutDirection layoutDirection);

    float measureEnd(LayoutDirection layoutDirection);

    float getTrailing();
}

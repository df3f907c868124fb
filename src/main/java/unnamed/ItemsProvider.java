/*
 * MeasureScope that returns a list built from a factory and a layout object.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider extends androidx.compose.ui.layout.MeasureScope {
    List provideItems(Function2 factory, Object layout);
}

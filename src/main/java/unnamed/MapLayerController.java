/*
 * Contract for a named group of map layers: ids, visibility, enabled state, filtering, listeners,
 * sources, style URL and options, zoom level and refresh.
 */
package unnamed;

import java.util.Set;

public interface MapLayerController {
  String getName();

  Set getLayerIds();

  boolean isVisible();

  boolean isEnabled();

  void applyFilter(FilterSpec filter, Set layerIds);

  void addListener(MapListener listener);

  MapSource[] getSources();

  void setStyleUrl(String styleUrl);

  boolean isStyleLoaded();

  void setStyleOptions(PropertyList styleOptions);

  int getZoomLevel();

  void refresh();
}

// Stand-in for MapLibre's renderer, which draws nothing: an offline region's download status (no region is made).
package org.maplibre.android.offline;

public final class OfflineRegionStatus {
    private OfflineRegionStatus() {
    }
}

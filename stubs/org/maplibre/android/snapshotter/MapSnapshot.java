// Stand-in for MapLibre's renderer, which draws nothing: a map snapshot (none is ever taken).
package org.maplibre.android.snapshotter;

public final class MapSnapshot {
    private MapSnapshot() {
    }
}

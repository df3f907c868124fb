// Stand-in for MapLibre's renderer, which draws nothing: the library's entry point and its online flag.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private static Boolean connected;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context;
    }

    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            instance = new MapLibre(context.getApplicationContext());
        }
        return instance;
    }

    // null lets the library follow the system's connectivity; the app forces true.
    public static synchronized void setConnected(Boolean connected) {
        MapLibre.connected = connected;
    }
}

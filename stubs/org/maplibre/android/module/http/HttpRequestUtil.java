// Stand-in for MapLibre's renderer, which draws nothing: keeps the HTTP client its requests would use.
package org.maplibre.android.module.http;

import okhttp3.Call;

public class HttpRequestUtil {
    private static Call.Factory client;
    private static boolean logEnabled = true;

    public static void setOkHttpClient(Call.Factory client) {
        HttpRequestUtil.client = client;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}

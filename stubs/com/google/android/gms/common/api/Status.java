// Plain stand-in for Play services' Status (shrunk names: j = success, n = internal error). Play
// services are not on this host: nothing here talks to them.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public static final Status j = new Status(0, null, null, null);
    public static final Status n = new Status(8, null, null, null);

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}

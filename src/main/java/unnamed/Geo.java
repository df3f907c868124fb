/*
 * Static helpers that each wrap one Android platform call for network requests, edge effects,
 * glyph and nine-patch drawing, and notification builders. There is also a converter from a GpsFix
 * into a Location. The edge-effect helpers catch any Throwable and fall back to an older call or
 * to a zero result, so callers still get a value where the newer method fails. toLocation uses
 * currentTimeOffset and timeOffsetAt to back-date the wall-clock time and elapsed-realtime time of
 * the Location by the age of the fix.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.location.Location;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class Geo {
    public static int[] getCapabilities(NetworkRequest request) {
        int[] capabilities = request.getCapabilities();
        return capabilities;
    }

    public static int[] getTransportTypes(NetworkRequest request) {
        int[] transportTypes = request.getTransportTypes();
        return transportTypes;
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // The two-argument constructor takes an attribute set, passed here as null, and if it
            // throws the context-only constructor is used instead.
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        Path cutoutPath = displayCutout.getCutoutPath();
        return cutoutPath;
    }

    public static Shader.TileMode decalTileMode() {
        Shader.TileMode tileMode = Shader.TileMode.DECAL;
        return tileMode;
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            // Any failure of getDistance is reported as a distance of zero.
            return 0.0f;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            // When onPullDistance fails, the pull is still applied through onPull, but 0 is
            // returned because that call reports no consumed distance.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundBehavior(Notification.Builder builder, int i) {
        builder.setForegroundServiceBehavior(i);
    }

    public static final Location toLocation(GpsFix gpsFix) {
        double d = gpsFix.altitude;
        double d2 = gpsFix.speed;
        // "geofix" is the provider name the Location will report.
        Location location = new Location("geofix");
        location.setLatitude(gpsFix.latitude);
        location.setLongitude(gpsFix.longitude);
        location.setAccuracy((float) gpsFix.accuracy);
        if (gpsFix.hasBearing()) {
            location.setBearing((float) gpsFix.bearing);
        }
        LocationFix locationFix = gpsFix.locationFix;
        // Speed becomes NaN only when the attached LocationFix reports no speed and the speed
        // source is also unknown. A known source keeps the stored speed even with no LocationFix.
        if (!(locationFix != null && locationFix.hasSpeed()) && gpsFix.speedSource == SpeedSource.UNKNOWN) {
            d2 = Double.NaN;
        }
        // This test rejects NaN, both infinities and negative values, so speed is set only when it
        // is finite and non-negative. For example, -1.0 or NaN leaves the Location without a
        // speed.
        if (Math.abs(d2) <= Double.MAX_VALUE && d2 >= 0.0d) {
            location.setSpeed((float) d2);
        }
        if (!Double.isNaN(d)) {
            location.setAltitude(d);
        }
        if (gpsFix.mock) {
            try {
                // The mock flag is set through setMock on API 31 and later and through reflection
                // on older releases. Any failure there is swallowed, so the extras flag below is
                // still written.
                if (Build.VERSION.SDK_INT >= 31) {
                    location.setMock(true);
                } else {
                    Location.class.getMethod("setIsFromMockProvider", Boolean.TYPE).invoke(location, Boolean.TRUE);
                }
            } catch (Throwable th) {
            }
            Bundle extras = location.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putBoolean("mockLocation", true);
            location.setExtras(extras);
        }
        long currentTimeOffset = currentTimeOffset(gpsFix);
        // The offset is clamped to zero, so a negative age never moves the times forward, and both
        // results are clamped to zero as well. For an offset of 1500 ms, the wall time is 1500 ms
        // before now and the elapsed-realtime nanos are 1,500,000,000 earlier, since milliseconds
        // are scaled by 1,000,000.
        location.setTime(Math.max(0L, System.currentTimeMillis() - Math.max(0L, currentTimeOffset)));
        location.setElapsedRealtimeNanos(Math.max(0L, SystemClock.elapsedRealtimeNanos() - (Math.max(0L, currentTimeOffset) * 1000000)));
        return location;
    }

    public static long currentTimeOffset(GpsFix gpsFix) {
        // Measures against SystemClock.elapsedRealtime, so the fix's timestamp and receivedAt are
        // read as milliseconds on that clock.
        return timeOffsetAt(gpsFix, SystemClock.elapsedRealtime());
    }

    // Age of the fix at the given elapsed-realtime instant
    public static final long timeOffsetAt(GpsFix gpsFix, long j) {
        LocationFix locationFix = gpsFix.locationFix;
        // A positive LocationFix timestamp that is no later than j gives the age directly. A later
        // timestamp, a zero one or a missing LocationFix falls through to the received time.
        if (locationFix != null && locationFix.timestamp > 0 && j >= locationFix.timestamp) {
            return j - locationFix.timestamp;
        }
        // Both parts are clamped at zero. With j = 10000, receivedAt = 9000 and ageOffset = 200,
        // the age is 1000 + 200 = 1200.
        return Math.max(0L, j - gpsFix.receivedAt) + Math.max(0L, gpsFix.ageOffset);
    }

    /** How old a fix is at nowMs, both on the elapsed-realtime clock the fix was made on. */
    public static long ageMs(GpsFix fix, long nowMs) {
        // Nothing clamps the result, so a timeMillis after nowMs gives a negative age.
        return nowMs - fix.timeMillis;
    }
}

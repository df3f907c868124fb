/*
 * Turns one argument into one result according to the byte fixed at construction, so each instance
 * acts as a separate small one-argument function. Each branch of e casts its argument to the type
 * it expects: several return an id, name or userId field, several format coordinates with
 * Locale.ROOT, two run SQL against the route_history table through the passed connection, one
 * filters PROCESS_TEXT activities, and one builds a zoom-driven MapLibre expression. Kinds without
 * a branch hand the argument back. Whatever a branch throws leaves e unchanged, checked exceptions
 * included, through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.maplibre.android.style.expressions.Expression;

import tm.takmyn.core.model.BlockedUser;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.data.RouteHistoryPoint;

public final class RouteHistoryMapper implements ik1 {
    /**
     * Chooses the branch in e; it is final and set only by the constructor, so one instance always
     * maps the same way.
     */
    public final byte kind;

    /**
     * A wrong argument type for the current kind ends in a ClassCastException, and a null where a
     * primitive is unboxed ends in a NullPointerException, both rethrown as they are; kinds 6 and
     * 9 ignore the argument and return te5.a, and kind 7 always returns true.
     */
    @Override
    public final Object e(Object o) {
        try {
            byte kind = this.kind;
            te5 unit = te5.a;
            switch (kind) {
                case 0:
                    {
                        // Keeps own activities plus exported ones this app may start
                        Context context = (Context) o;
                        List<ResolveInfo> list = context.getPackageManager()
                                .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                                .setType("text/plain"), 0);
                        // Presized to the query result because filtering can only shrink it.
                        ArrayList<ResolveInfo> filtered = new ArrayList<>(list.size());
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ResolveInfo info = list.get(index);
                            // Entries from this app's own package skip both checks below and are
                            // always kept.
                            if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                                ActivityInfo activityInfo = info.activityInfo;
                                if (!activityInfo.exported) {
                                    continue;
                                }
                                String permission = activityInfo.permission;
                                // A null permission needs no check; otherwise any result other
                                // than 0, PERMISSION_GRANTED, drops the entry.
                                if (permission != null && context.checkSelfPermission(permission) != 0) {
                                    continue;
                                }
                            }
                            filtered.add(info);
                        }
                        return filtered;
                    }
                case 5:
                    {
                        Review review = (Review) o;
                        return review.id;
                    }
                case 6:
                    return unit;
                case 7:
                    return Boolean.TRUE;
                case 9:
                    return unit;
                case 10:
                    {
                        int value = (Integer) o;
                        // For example, 0 and 1 give true, while 2 or -1 give false.
                        return value == 0 || value == 1;
                    }
                case 11:
                    {
                        w74 connection = (w74) o;
                        y74 statement = connection.m0("DELETE FROM route_history");
                        // The finally closes the statement even when g0 throws, and the throwable
                        // still reaches the outer catch.
                        try {
                            statement.g0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Keeps only the 50 most recently used entries
                        w74 connection = (w74) o;
                        // With 60 rows the subquery selects the 50 newest ids by usedAt and the
                        // other 10 are deleted; with 50 or fewer rows nothing is removed.
                        y74 statement = connection.m0("DELETE FROM route_history WHERE id NOT IN (SELECT id FROM route_history ORDER BY usedAt DESC LIMIT ?)");
                        try {
                            // The query has a single placeholder, and statement parameters are
                            // numbered from 1.
                            statement.a(50L, 1);
                            statement.g0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 13:
                    {
                        Object[] args = new Object[2];
                        RouteHistoryPoint point = (RouteHistoryPoint) o;
                        Locale locale = Locale.ROOT;
                        args[0] = point.lat;
                        args[1] = point.lon;
                        // Locale.ROOT keeps a dot as the decimal separator on every device; for
                        // example, 41.123456 formats as 41.1235.
                        return String.format(locale, "%.4f,%.4f", Arrays.copyOf(args, 2));
                    }
                case 14:
                    {
                        pd3 entry = (pd3) o;
                        return entry.f;
                    }
                case 15:
                    return (String) o;
                case 16:
                    {
                        // The route tab's history row keys: "h-" plus the route_history row id.
                        RouteHistoryEntity entity = (RouteHistoryEntity) o;
                        return zo2.n(entity.id, "h-");
                    }
                case 17:
                    {
                        PlaceRef ref = (PlaceRef) o;
                        // Null maps to "-" and a my-location ref maps to "me" before any
                        // coordinate is read; otherwise five decimals are used, so 41.5 and 2.25
                        // give 41.50000,2.25000.
                        return ref == null ? "-"
                                : ref.isMyLocation ? "me"
                                : String.format(Locale.ROOT, "%.5f,%.5f",
                                Arrays.copyOf(new Object[]{Double.valueOf(ref.lat), Double.valueOf(ref.lon)}, 2));
                    }
                case 18:
                    {
                        Object[] args = new Object[2];
                        PlaceRef ref = (PlaceRef) o;
                        Locale locale = Locale.ROOT;
                        args[0] = ref.lat;
                        args[1] = ref.lon;
                        // Six decimals here, one more than kind 17; for example, 1.5 gives
                        // 1.500000.
                        return String.format(locale, "%.6f,%.6f", Arrays.copyOf(args, 2));
                    }
                case 20:
                    {
                        String text = (String) o;
                        // For example, "Bus" becomes " · Bus".
                        return " \u00b7 ".concat(text);
                    }
                case 21:
                    {
                        Expression.Stop[] stops = new Expression.Stop[3];
                        Float width = (Float) o;
                        float value = width;
                        // With base 1.4 between stops, the width follows zoom: 0.6 times the width
                        // at zoom 8, the given width at 14 and 2.2 times it at 18, so a width of 4
                        // gives 2.4, 4 and 8.8.
                        Expression.Interpolator interpolator = Expression.exponential(Float.valueOf(1.4F));
                        Expression expression = Expression.zoom();
                        stops[0] = Expression.stop(8, 0.6F * value);
                        stops[1] = Expression.stop(14, width);
                        stops[2] = Expression.stop(18, value * 2.2F);
                        return Expression.interpolate(interpolator, expression, stops);
                    }
                case 22:
                    {
                        Rubric rubric = (Rubric) o;
                        return rubric.id;
                    }
                case 23:
                    {
                        Rubric rubric = (Rubric) o;
                        return rubric.name;
                    }
                case 25:
                    {
                        Rubric rubric = (Rubric) o;
                        return rubric.name;
                    }
                case 26:
                    {
                        Rubric rubric = (Rubric) o;
                        return rubric.id;
                    }
                case 27:
                    {
                        BlockedUser user = (BlockedUser) o;
                        return user.userId;
                    }
                // Kinds 1 to 4, 8, 19 and 24, and every value above 27 or below 0, end here.
                default:
                    return o;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // end without a return.
            throw sneakyThrow(thrown);
        }
    }

    public RouteHistoryMapper(byte kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing at run time, so the original
        // throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}

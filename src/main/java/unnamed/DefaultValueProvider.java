/*
 * Supplies a value chosen by kind each time invoke runs: serializers wrapped in ProbeSerializer,
 * fixed constants, initial states from StateFactory, a main-thread Handler, a millisecond
 * timestamp, or reflective handles into SQLiteDatabase. Kinds 18 and 19 return null instead of
 * throwing when reflection fails, so callers must test for null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import tm.takmyn.core.model.AppEvent;
import tm.takmyn.core.model.CollectionDto;
import tm.takmyn.core.model.ConnectedApp;
import tm.takmyn.core.model.ConnectedAppsResponse;
import tm.takmyn.core.model.EventsRequest;
import tm.takmyn.core.model.FavoriteDto;
import tm.takmyn.core.model.FavoritesResponse;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.FriendTrail;
import tm.takmyn.core.model.TrailPoint;

public final class DefaultValueProvider implements Action2 {

    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Method method;
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // The companion read only forces ConnectedApp's class initialization; the value is
                // discarded.
                ConnectedApp.Companion companion = ConnectedApp.Companion;
                return new ProbeSerializer(TextSerializer.INSTANCE);
            case 1:
                ConnectedAppsResponse.Companion companion2 = ConnectedAppsResponse.Companion;
                return new ProbeSerializer(ConnectedApp.$serializer.INSTANCE);
            case 2:
                return Float.valueOf(1.0f);
            case 3:
                return Boolean.TRUE;
            case 4:
                return unit;
            case 5:
                // A Handler on the main looper runs anything posted to it on the main thread.
                return new Handler(Looper.getMainLooper());
            case 6:
                return StateFactory.newState("");
            case 7:
                return new IntHolder(-1);
            case 8:
                return StateFactory.newState(null);
            case 9:
                // Milliseconds from the monotonic nanosecond clock, truncated: 5,000,000,999 ns
                // gives 5000. It is not wall-clock time; only differences between readings are
                // meaningful.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 10:
                EventsRequest.Companion companion3 = EventsRequest.Companion;
                return new ProbeSerializer(AppEvent.$serializer.INSTANCE);
            case 11:
                FavoritesResponse.Companion companion4 = FavoritesResponse.Companion;
                return new ProbeSerializer(CollectionDto.$serializer.INSTANCE);
            case 12:
                FavoritesResponse.Companion companion5 = FavoritesResponse.Companion;
                return new ProbeSerializer(FavoriteDto.$serializer.INSTANCE);
            case 13:
                return StateFactory.newState(Boolean.FALSE);
            case 14:
                return StateFactory.newState(-1L);
            case 15:
                return StateFactory.newState(Boolean.FALSE);
            case 16:
                Features.Companion companion6 = Features.Companion;
                return new ProbeSerializer(TextSerializer.INSTANCE);
            case 17:
                return Boolean.FALSE;
            case 18:
                try {
                    // A null parameter array means a method with no parameters; setAccessible lets
                    // it be invoked even when it is not public.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    method.setAccessible(true);
                } catch (Throwable unused) {
                    method = null;
                }
                return method;
            case 19:
                try {
                    // Depends on the method held in SqliteReflection.threadSessionGetter; when
                    // that is null, or its return type lacks the four-parameter beginTransaction
                    // overload, the result is null.
                    Method method2 = (Method) SqliteReflection.threadSessionGetter.getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                } catch (Throwable unused2) {
                }
                // Reflection failures are swallowed above, so this null is the only failure
                // signal.
                return null;
            case 20:
                return StateFactory.newState(Boolean.FALSE);
            case 21:
                return StateFactory.newState(Boolean.FALSE);
            case 22:
                return StateFactory.newState(Boolean.FALSE);
            case 23:
                return StateFactory.newState(Boolean.FALSE);
            case 24:
                return StateFactory.newState(Boolean.FALSE);
            case 25:
                FriendTrail.Companion companion7 = FriendTrail.Companion;
                return new ProbeSerializer(TrailPoint.$serializer.INSTANCE);
            case 26:
                return StateFactory.newState(Boolean.FALSE);
            case 27:
                return unit;
            case 28:
                return StateFactory.newState(Boolean.FALSE);
            // Any kind not listed, as well as 13, 15, 20 to 24, 26 and 28, produces the same false
            // initial state.
            default:
                return StateFactory.newState(Boolean.FALSE);
        }
    }
}

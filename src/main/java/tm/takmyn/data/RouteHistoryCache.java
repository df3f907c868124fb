/*
 * Saves and clears route history rows through the app database's secondary DAO, and turns a stored
 * point string back into RouteHistoryPoint objects. saveRoute encodes the points with the
 * RouteHistoryPoint list serializer, and decodeEntry reads with that same serializer, so the two
 * must change together. Both suspending methods return hi0.COROUTINE_SUSPENDED when the database
 * call suspends, and UnitValue.INSTANCE otherwise.
 */
package tm.takmyn.data;

import java.util.List;

import tm.takmyn.data.db.AppDatabase;

import unnamed.ContinuationImpl2;
import unnamed.CoroutineUtil;
import unnamed.DaoSuspendBlock;
import unnamed.FailureResult2;
import unnamed.HashUtils;
import unnamed.NetworkConstants;
import unnamed.OfflineFlagKey;
import unnamed.RouteHistoryEntity;
import unnamed.RouteHistoryMapper;
import unnamed.RouteRepository;
import unnamed.UnitValue;
import unnamed.a32;
import unnamed.d01;
import unnamed.hi0;
import unnamed.n70;
import unnamed.qj;
import unnamed.qv4;

public final class RouteHistoryCache {
    public final RouteRepository dao;

    public RouteHistoryCache(AppDatabase db) {
        db.getClass();
        this.dao = db.getSecondaryDao();
    }

    // Returns an empty list when the stored points cannot be decoded.
    public static List decodeEntry(RouteHistoryEntity route) {
        route.getClass();
        Object decoded;
        try {
            a32 json = NetworkConstants.LAZY_INSTANCE;
            qj serializer = OfflineFlagKey.G(RouteHistoryPoint.Companion.serializer());
            decoded = (List) json.b(route.points, serializer);
        } catch (Throwable e) {
            decoded = new FailureResult2(e);
        }
        if (decoded instanceof FailureResult2) {
            decoded = d01.f;
        }
        return (List) decoded;
    }

    // Routes with fewer than two points are not saved.
    public final Object saveRoute(String vehicleTypeCsv, List points, kotlin.coroutines.Continuation state) {
        if (points.size() >= 2) {
            // The key is vehicleTypeCsv, a "|", then the result of n70.f0 over the points with "|"
            // as separator and RouteHistoryMapper((byte) 13).
            String routeKey = HashUtils.concat(vehicleTypeCsv, "|", n70.f0(points, "|", null, null, new RouteHistoryMapper((byte) 13), 30));
            List list = points;
            RouteHistoryEntity routeHistoryEntity = new RouteHistoryEntity(
                    0L,
                    routeKey,
                    vehicleTypeCsv,
                    NetworkConstants.LAZY_INSTANCE.d(OfflineFlagKey.G(RouteHistoryPoint.Companion.serializer()), list),
                    ((RouteHistoryPoint) n70.a0(list)).name,
                    ((RouteHistoryPoint) n70.g0(list)).name,
                    System.currentTimeMillis()
            );
            Object result = CoroutineUtil.F(this.dao.dataSource, new DaoSuspendBlock(this.dao, routeHistoryEntity, null, (byte) 4), state);
            // Any result other than the suspend marker is replaced by UnitValue.INSTANCE, so the
            // caller sees only the marker or Unit.
            if (result != hi0.COROUTINE_SUSPENDED) {
                result = UnitValue.INSTANCE;
            }
            if (result == hi0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.INSTANCE;
    }

    public final Object clearAll(ContinuationImpl2 continuation) {
        RouteRepository routeRepository = this.dao;
        // Runs RouteHistoryMapper((byte) 11) on the DAO's data source through CoroutineUtil.G,
        // passing false and true, then applies the same marker-or-Unit rule as saveRoute.
        Object result = CoroutineUtil.G(continuation, routeRepository.dataSource, false, true, new RouteHistoryMapper((byte) 11));
        if (result != hi0.COROUTINE_SUSPENDED) {
            result = UnitValue.INSTANCE;
        }
        return result == hi0.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}

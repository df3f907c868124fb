package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend blocks a DAO runs inside the transaction Room opens for it (CoroutineUtil.F invokes them
 * with the continuation). Kind 4: RouteRepository.saveRoute for the captured row.
 */
public final class DaoSuspendBlock implements Function1 {
    public final Object dao;
    public final Object entity;
    public final byte kind;

    public DaoSuspendBlock(Object dao, Object entity, Continuation continuation, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        return RouteRepository.saveRoute((RouteRepository) this.dao, (RouteHistoryEntity) this.entity, (Continuation) continuation);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** The load ActionDispatcher kind 3 launches (repository, whether it was asked for); what it loads is not known. */
public final class LoadFriendsJob implements Function2<Object, Object, Object> {
    public final FriendsRepository repository;
    public final boolean requested;
    public final Object continuation;

    public LoadFriendsJob(FriendsRepository repository, boolean requested, Object continuation) {
        this.repository = repository;
        this.requested = requested;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("friends load job");
    }
}

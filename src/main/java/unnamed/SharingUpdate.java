package unnamed;

import kotlin.jvm.functions.Function2;

/** The job BackgroundTaskCoroutine mode 10 launches when the sharing switch changes; its body is not known yet. */
public final class SharingUpdate implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final FriendsRepository repository;

    public SharingUpdate(boolean enabled, FriendsRepository repository, Object completion) {
        this.enabled = enabled;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("sharing update unknown");
    }
}

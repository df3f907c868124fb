package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.AdItem;
import tm.takmyn.friends.AppNotification;

/**
 * Function0 lambdas picked by kind: the wall clock (no kind, 1, 7: now in ms, as the host list and the
 * map refresher read it) and the lazy list serializers of two models' items fields (9:
 * AppNotificationList.items, 28: CachedPartnersState.items).
 */
public final class DefaultClock implements Function0 {
    public final byte kind;

    public DefaultClock() {
        this((byte) 1);
    }

    public DefaultClock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return new ArrayListSerializer(AppNotification.Companion.serializer());
            case 28:
                return new ArrayListSerializer(AdItem.Companion.serializer());
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }
}

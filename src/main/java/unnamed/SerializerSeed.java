package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.core.model.FavoriteDto;
import tm.takmyn.core.model.TrailPoint;
import tm.takmyn.core.model.UserEmail;

/**
 * Lazy child-serializer factories of the generated model serializers (User.emails, FriendTrail.points,
 * the favorites PUT body): each kind builds the
 * serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class SerializerSeed implements Function0 {
    public final byte kind;

    public SerializerSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // User.emails
                return new ArrayListSerializer(UserEmail.$serializer.INSTANCE);
            case 25:
                // FriendTrail.points
                return new ArrayListSerializer(TrailPoint.$serializer.INSTANCE);
            case 28:
                // SyncingFavoritesRepository$PutBody.items
                return new ArrayListSerializer(FavoriteDto.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}

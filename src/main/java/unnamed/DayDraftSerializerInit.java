package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import tm.takmyn.ui.edit.DayDraft;

/**
 * Lazy child-serializer factory of HoursDraft's generated serializer, handed to lazy(PUBLICATION, ...):
 * kind 16 builds the serializer of HoursDraft.days.
 */
public final class DayDraftSerializerInit implements Function0 {
    public final byte kind;

    public DayDraftSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                // HoursDraft.days
                return new ArrayListSerializer(DayDraft.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}

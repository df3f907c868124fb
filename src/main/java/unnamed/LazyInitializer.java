/*
 * Maps a one-byte kind to a list serializer: the constructor only stores the kind, and each invoke
 * call switches on it and builds a new ArrayListSerializer around that field's element serializer.
 * The kinds handled are 4 to 9, 17 to 19 and 21 to 24; any other kind is accepted by the
 * constructor and fails only when invoked.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import tm.takmyn.core.model.OrgItem;
import tm.takmyn.core.model.PackFileInfo;
import tm.takmyn.core.model.PackFilePatch;
import tm.takmyn.core.model.PackInfo;
import tm.takmyn.core.model.Passkey;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.Promo;
import tm.takmyn.core.model.RubricRef;
import tm.takmyn.core.model.VoicePackInfo;

/**
 * Lazy child-serializer factories of the generated model serializers (OrgDetails, OrgItemsResponse,
 * PackFileInfo, PackInfo, PacksResponse and PasskeyList collections): each kind builds the serializer of one collection field, handed to lazy(PUBLICATION, ...) in the model's serializer array.
 */
public final class LazyInitializer implements Function0 {
    /**
     * Fixed at construction, so one instance always yields a serializer for the same field's
     * element type.
     */
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: new LazyInitializer((byte) 19).invoke() falls into case 19 and returns a list
        // serializer whose elements are PackFileInfo records.
        switch (this.kind) {
            case 4:
                // OrgDetails.rubrics
                return new ArrayListSerializer(RubricRef.Companion.serializer());
            case 5:
                // OrgDetails.ratingDistribution
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 6:
                // OrgDetails.photos
                return new ArrayListSerializer(Photo.$serializer.INSTANCE);
            case 7:
                // OrgDetails.promos
                return new ArrayListSerializer(Promo.$serializer.INSTANCE);
            case 8:
                // OrgItemsResponse.categories
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                // OrgItemsResponse.items
                return new ArrayListSerializer(OrgItem.$serializer.INSTANCE);
            case 17:
                // PackFileInfo.patches
                return new ArrayListSerializer(PackFilePatch.$serializer.INSTANCE);
            case 18:
                // PackInfo.bbox
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            case 19:
                // PackInfo.files
                return new ArrayListSerializer(PackFileInfo.$serializer.INSTANCE);
            case 21:
                // PacksResponse.items
                return new ArrayListSerializer(PackInfo.$serializer.INSTANCE);
            // Kinds 22 and 23 wrap the same element serializer, but each invoke still returns a
            // separate ArrayListSerializer instance.
            case 22:
                // PacksResponse.voices
                return new ArrayListSerializer(VoicePackInfo.$serializer.INSTANCE);
            case 23:
                // PacksResponse.voiceStreets: street packs share the voice pack record
                return new ArrayListSerializer(VoicePackInfo.$serializer.INSTANCE);
            case 24:
                // PasskeyList.items
                return new ArrayListSerializer(Passkey.$serializer.INSTANCE);
            default:
                // A kind with no case, such as 20, throws IllegalStateException with the kind in
                // its message at the first invoke, not when the object is created.
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}

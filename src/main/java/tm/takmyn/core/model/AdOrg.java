/*
 * Holds an ad's organisation record: a required id plus optional name, latitude, longitude and
 * rubric icon, which its serializer maps to elements 0 to 4. deserialize reads elements in
 * whatever order the decoder reports them and sets one bit of seen per element found. The
 * constructor checks bit 0 before copying the fields and turns each missing optional field into
 * null. serialize always writes id and skips each null optional field unless the format asks for
 * defaults, so a null field and an absent one decode to the same object. The serial name of the
 * last element is rubric_icon.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ColorUtils;
import unnamed.Coroutines;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EqualityUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Longs;
import unnamed.OfflineFlagKey;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerApi;
import unnamed.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownIndex;

public final class AdOrg {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String name;
    public final Double lat;
    public final Double lon;
    public final String rubricIcon;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Deserialization constructor; seen holds one bit per field that was present, id is required.
    public AdOrg(int seen, long id, String name, Double lat, Double lon, String rubricIcon) {
        // Bit values are 1 id, 2 name, 4 lat, 8 lon and 16 rubricIcon. Example: input with only id
        // and lat gives seen = 1 | 4 = 5, so id and lat are kept and name, lon and rubricIcon
        // become null.
        if (1 == (seen & 1)) {
            this.id = id;
            if (0 == (seen & 2)) {
                this.name = null;
            } else {
                this.name = name;
            }

            if (0 == (seen & 4)) {
                this.lat = null;
            } else {
                this.lat = lat;
            }

            if (0 == (seen & 8)) {
                this.lon = null;
            } else {
                this.lon = lon;
            }

            if (0 == (seen & 16)) {
                this.rubricIcon = null;
            } else {
                this.rubricIcon = rubricIcon;
            }

        } else {
            // The mask 1 lists the required bits and seen shows which were found, so the field
            // reported missing is id. The following throw null ends the branch, so no final field
            // needs an assignment there.
            Coroutines.throwMissingFieldException(seen, 1, AdOrg.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AdOrg)) {
                return false;
            }

            AdOrg org = (AdOrg)other;
            // id is compared as a primitive long. The nullable fields go through
            // EqualityUtils.areEqual, so two nulls count as equal.
            if (this.id != org.id) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.name, org.name)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.lat, org.lat)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.lon, org.lon)) {
                return false;
            }

            if (!EqualityUtils.areEqual(this.rubricIcon, org.rubricIcon)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the five field hashes with the multiply-by-31 scheme and uses 0 for a null
        // field, so objects equal under equals get equal hashes.
        int idHash = Long.hashCode(this.id);
        String name = this.name;
        int rubricIconHash = 0;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        Double coordinate = this.lat;
        int latHash;
        if (coordinate == null) {
            latHash = 0;
        } else {
            latHash = coordinate.hashCode();
        }

        coordinate = this.lon;
        int lonHash;
        if (coordinate == null) {
            lonHash = 0;
        } else {
            lonHash = coordinate.hashCode();
        }

        String rubricIcon = this.rubricIcon;
        if (rubricIcon != null) {
            rubricIconHash = rubricIcon.hashCode();
        }

        return (((idHash * 31 + nameHash) * 31 + latHash) * 31 + lonHash) * 31 + rubricIconHash;
    }

    @Override
    public final String toString() {
        // Produces "AdOrg(id=..., name=..., lat=..., lon=..., rubricIcon=...)" with the field
        // values in that order.
        return ColorUtils.appendAndFinish(ColorUtils.builderWithLong("AdOrg(id=", this.id, ", name=", this.name).append(", lat=").append(this.lat).append(", lon=").append(this.lon),
                ", rubricIcon=", this.rubricIcon, ")");
    }

    @SerializerApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order: the long serializer for id, then
            // OfflineFlagKey.nullable wrappers around the string and double serializers for the
            // four optional fields.
            KSerializer nullableString = OfflineFlagKey.nullable(StringSerializer.INSTANCE);
            KSerializer nullableDouble = OfflineFlagKey.nullable(DoubleSerializer.INSTANCE);
            return new KSerializer[]{Longs.INSTANCE, nullableString, nullableDouble, OfflineFlagKey.nullable(DoubleSerializer.INSTANCE), OfflineFlagKey.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final AdOrg deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
            int seen = 0;
            long id = 0L;
            String name = null;
            Double lat = null;
            Double lon = null;
            String rubricIcon = null;
            boolean reading = true;

            // The nested checks test the index against 0, 1, 2, 3 and 4 in turn. Each branch
            // decodes one element and ORs its bit into seen. If an element appears twice, the
            // later value wins, and decodeNullableSerializableElement is given the value read so
            // far.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    UnknownIndex.unknownIndex(index);
                                    return null;
                                }

                                rubricIcon = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, rubricIcon);
                                seen |= 16;
                            } else {
                                lon = (Double)input.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, lon);
                                seen |= 8;
                            }
                        } else {
                            lat = (Double)input.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, lat);
                            seen |= 4;
                        }
                    } else {
                        name = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    }
                } else {
                    // id is read as a primitive long, so it cannot decode to null. If it never
                    // appears, the local stays 0L and the constructor raises the missing-field
                    // error instead.
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                }
            }

            input.endStructure(descriptor);
            return new AdOrg(seen, id, name, lat, lon, rubricIcon);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdOrg value) {
            SerialDescriptor descriptor = this.getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
            long id = value.id;
            String rubricIcon = value.rubricIcon;
            Double lon = value.lon;
            Double lat = value.lat;
            String name = value.name;
            // id has no default, so it is written unconditionally.
            output.encodeLongElement(descriptor, 0, id);
            // Null optional fields are only written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(descriptor) || lat != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, lat);
            }
            if (output.shouldEncodeElementDefault(descriptor) || lon != null) {
                output.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, lon);
            }
            if (output.shouldEncodeElementDefault(descriptor) || rubricIcon != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, rubricIcon);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdOrg)value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // false makes id required and true makes the other four elements optional. These names
            // and their order fix the wire format and must agree with the indices used in
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.AdOrg", (GeneratedSerializer)serializer, 5);
            builder.addElement("id", false);
            builder.addElement("name", true);
            builder.addElement("lat", true);
            builder.addElement("lon", true);
            builder.addElement("rubric_icon", true);
            descriptor = (SerialDescriptor)builder;
        }
    }
}

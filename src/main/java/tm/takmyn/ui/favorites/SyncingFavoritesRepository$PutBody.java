/*
 * Holds the request body for a favorites put: a required list of items and an optional since
 * string. The nested $serializer converts it to and from a structured format. Decoding reads
 * elements in whatever order the decoder reports and records each one found as a bit in a mask. It
 * then hands the values and the mask to the (int, String, List) constructor, which rejects input
 * without items and sets since to null when it was absent. Encoding always writes items, and
 * writes since only when it is non-null or the format asks for defaults.
 */
package tm.takmyn.ui.favorites;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppUtils2;
import unnamed.AssertionsKt;
import unnamed.BuiltinSerializers;
import unnamed.CharUtils;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;

public final class SyncingFavoritesRepository$PutBody {
    /**
     * Element serializers indexed like the descriptor. Slot 0 resolves the items list serializer
     * on first use and is shared by encoding and decoding. Slot 1 stays null because since is
     * handled with StringSerializer directly.
     */
    public static final LazyValue[] $childSerializers;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncingFavoritesRepository$PutBody)) {
            return false;
        }
        SyncingFavoritesRepository$PutBody putBody = (SyncingFavoritesRepository$PutBody) other;
        if (!StringUtils.areEqual((Object) this.items, (Object) putBody.items)) {
            return false;
        }
        if (!StringUtils.areEqual((Object) this.since, (Object) putBody.since)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the items hash times 31 with the since hash, counting a null since as 0. Items
        // needs no null guard here because the two-argument constructor rejects a null list.
        int hashCode = this.items.hashCode() * 31;
        String since = this.since;
        return hashCode + (since == null ? 0 : since.hashCode());
    }

    @Override
    public final String toString() {
        return "PutBody(items=" + this.items + ", since=" + this.since + ")";
    }

    public final List items;
    public final String since;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION mode lets concurrent first reads each compute the serializer, while every
        // reader ends up seeing a single published value.
        LazyMode publication = LazyMode.PUBLICATION;
        unnamed.SerializerSeed initializer = new unnamed.SerializerSeed((byte) 28);
        $childSerializers = new LazyValue[]{AppUtils2.createStrategy(publication, initializer), null};
    }

    public SyncingFavoritesRepository$PutBody(List items, String since) {
        // getClass() acts as a null check: a null items list throws NullPointerException at
        // construction.
        items.getClass();
        this.items = items;
        this.since = since;
    }

    /**
     * Used by deserialize. Bit 0 of seen marks items as read and bit 1 marks since. For example,
     * seen 1 keeps items and sets since to null, while seen 2 fails because items is required.
     */
    public SyncingFavoritesRepository$PutBody(int seen, String since, List items) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        // since is optional, so its absence maps to null rather than to an error.
        if ((seen & 2) == 0) {
            this.since = null;
        } else {
            this.since = since;
        }
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: index 0 is items and index 1 is the nullable
            // since.
            return new KSerializer[]{(KSerializer) SyncingFavoritesRepository$PutBody.$childSerializers[0].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SyncingFavoritesRepository$PutBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput serialInput = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] childSerializers = SyncingFavoritesRepository$PutBody.$childSerializers;
            String since = null;
            List items = null;
            boolean reading = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, which marks the end of the structure.
            // Each index read sets its bit in seen.
            while (reading) {
                int index = serialInput.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passes the items read so far to the list serializer as the previous value.
                    items = (List) serialInput.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
                    seen |= 1;
                } else if (index == 1) {
                    since = (String) serialInput.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, since);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is reported as an unknown field.
                    AssertionsKt.throwUnknownField(index);
                    return null;
                }
            }
            serialInput.endStructure(serialDescriptor);
            // The argument order here is (seen, since, items), unlike the public (items, since)
            // constructor.
            return new SyncingFavoritesRepository$PutBody(seen, since, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncingFavoritesRepository$PutBody putBody) {
            encoder.getClass();
            putBody.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput serialOutput = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            KSerializer itemsSerializer = (KSerializer) SyncingFavoritesRepository$PutBody.$childSerializers[0].getValue();
            List items = putBody.items;
            String since = putBody.since;
            // items is required, so it is written unconditionally.
            serialOutput.encodeSerializableElement(serialDescriptor, 0, itemsSerializer, items);
            // A null since is left out unless the format asks for defaults. This matches decoding,
            // which restores null when since is missing, so a round trip gives an equal object.
            if (serialOutput.shouldEncodeElementDefault(serialDescriptor) || since != null) {
                serialOutput.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, since);
            }
            serialOutput.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncingFavoritesRepository$PutBody) value);
        }

        static {
            // Descriptor with two elements whose indices follow the order they are added. The
            // boolean marks whether an element is optional, so items is required and since may be
            // omitted.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.ui.favorites.SyncingFavoritesRepository.PutBody", INSTANCE, 2);
            generatedDescriptor.addElement("items", false);
            generatedDescriptor.addElement("since", true);
            descriptor = generatedDescriptor;
        }
    }
}

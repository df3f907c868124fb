/*
 * Holds a saved route as a mode string plus a list of points, and carries a kotlinx serializer for
 * it. Encoding writes both fields in descriptor order. Decoding reads elements in whatever order
 * the format yields, records each one in a bit mask and hands the mask to a constructor that
 * rejects input lacking either field. The list serializer comes from one static lazy slot that
 * childSerializers, serialize and deserialize all read.
 */
package tm.takmyn.routing;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.SerialInput;
import unnamed.StructSerializer;
import unnamed.SerialOutput;
import unnamed.LazyValue;
import unnamed.LazyMode;
import unnamed.StructDescriptor;
import unnamed.TextSerializer;
import unnamed.StringUtils;
import unnamed.SerializerProvider;
import unnamed.Coroutines;
import unnamed.SerialErrors;
import unnamed.DeprecatedApi;
import unnamed.AppUtils2;

public final class SavedRoute {
    public static final Companion Companion = new Companion();
    // Lazily created serializers, indexed by field; null where the field needs none.
    public static final LazyValue[] serializers;

    public final String mode;
    public final List points;

    /**
     * mode and points should be non-null, since hashCode calls hashCode on both directly.
     */
    public SavedRoute(String mode, List points) {
        this.mode = mode;
        this.points = points;
    }

    // Used by the serializer; each bit of mask marks a field that was read.
    public SavedRoute(int mask, String mode, List points) {
        // Bit 1 is mode and bit 2 is points, so both must be set: mask 1 gives 1 & 3 = 1, not 3,
        // and throwMissingFields is called with the mask, the required bits 3 and the descriptor.
        if (3 != (mask & 3)) {
            Coroutines.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedRoute)) {
            return false;
        }
        SavedRoute savedRoute = (SavedRoute) obj;
        if (!StringUtils.areEqual(this.mode, savedRoute.mode)) {
            return false;
        }
        return StringUtils.areEqual(this.points, savedRoute.points);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the mode hash plus the points hash; for mode "a" (hash 97) and an
        // empty list (hash 1) that is 3007 + 1 = 3008.
        return this.points.hashCode() + (this.mode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedRoute(mode=" + this.mode + ", points=" + this.points + ")";
    }

    @DeprecatedApi
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Element indices follow the addElement calls, 0 for mode and 1 for points; false
            // marks each as not optional, which is why the mask constructor requires both bits.
            StructDescriptor structDescriptor = new StructDescriptor("tm.takmyn.routing.SavedRoute", INSTANCE, 2);
            structDescriptor.addElement("mode", false);
            structDescriptor.addElement("points", false);
            descriptor = structDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the element indices; mode uses the shared text serializer, so
            // only points needs the lazy slot.
            return new KSerializer[]{TextSerializer.INSTANCE, (KSerializer) SavedRoute.serializers[1].getValue()};
        }

        @Override
        public final SavedRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput input = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = SavedRoute.serializers;
            String mode = null;
            boolean running = true;
            List points = null;
            int mask = 0;
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 signals that no elements remain.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    mode = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerialErrors.throwUnknownField(index);
                        return null;
                    }
                    // The points decoded earlier, if any, are passed as the previous value, so a
                    // repeated element is decoded against it.
                    points = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), points);
                    mask |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // Nothing checks completeness here; the mask constructor throws if either field was
            // absent.
            return new SavedRoute(mask, mode, points);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, SavedRoute savedRoute) {
            encoder.getClass();
            savedRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput output = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = SavedRoute.serializers;
            // Both fields are written every time, since neither has a default to skip.
            output.encodeStringElement(serialDescriptor, 0, savedRoute.mode);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), savedRoute.points);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SavedRoute) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Slot 1 alone gets a lazy value, matching the points index; slot 0 stays null because
        // mode uses the text serializer directly.
        SerializerProvider provider = new SerializerProvider((byte) 3);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, AppUtils2.createStrategy(lazyMode, provider)};
    }
}

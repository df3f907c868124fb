/*
 * Holds one schedule window (a list of days, from and to strings, and a headway number) as an
 * immutable value compared field by field. Instances come from decoding through the nested
 * $serializer. It reads elements in any order, records each one seen in a bitmask and hands that
 * mask to the constructor, so missing elements get defaults. Encoding takes the reverse path and
 * skips any element still equal to the default the constructor would restore, so a window comes
 * back unchanged after a round trip. Both directions fetch the days serializer from the shared
 * lazy $childSerializers array.
 */
package tm.takmyn.core.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EffectRunner;
import unnamed.CharUtils;
import unnamed.DoubleValueSerializer;
import unnamed.EmptyCollections;
import unnamed.GeneratedCode;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ModelSerializerFactory;
import unnamed.ObjectUtils;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializationErrors;
import unnamed.StringValueSerializer;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;

public final class ScheduleWindow {
    /**
     * Singleton whose serializer() hands callers the $serializer instance, the entry point for
     * encoding and decoding this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Set to the shared empty list when the element is absent. hashCode calls days.hashCode()
     * directly, so this must never hold null.
     */
    public final List days;
    public final String from;
    public final double headwayMin;
    public final String to;

    /**
     * One entry per element that needs a built serializer; only days, index 0, does.
     * childSerializers, deserialize and serialize all read it through getValue().
     */
    public static final LazyValue[] $childSerializers = {EffectRunner.createStrategy(LazyMode.PUBLICATION, new ModelSerializerFactory((byte) 4))};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of i marks a field that was present; absent fields take their defaults.
    public ScheduleWindow(int i, List list, String str, String str2, double d) {
        // Worked example: input holding only from and headwayMin sets bits 2 and 8, so i is 10.
        // Then days falls back to the empty list, to falls back to the empty string, and the list
        // and str2 arguments are ignored.
        if ((i & 1) == 0) {
            this.days = EmptyCollections.LIST;
        } else {
            this.days = list;
        }
        if ((i & 2) == 0) {
            this.from = "";
        } else {
            this.from = str;
        }
        if ((i & 4) == 0) {
            this.to = "";
        } else {
            this.to = str2;
        }
        if ((i & 8) == 0) {
            this.headwayMin = 0.0d;
        } else {
            this.headwayMin = d;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleWindow)) {
            return false;
        }
        ScheduleWindow scheduleWindow = (ScheduleWindow) obj;
        if (!ObjectUtils.areEqual(this.days, scheduleWindow.days)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.from, scheduleWindow.from)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.to, scheduleWindow.to)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which keeps equals in step with Double.hashCode.
        return Double.compare(this.headwayMin, scheduleWindow.headwayMin) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds days, from and to in that order through the HashUtils helper, passing 31 at each
        // step, then adds the headway hash. Every field that equals compares feeds in, so equal
        // windows hash alike.
        return Double.hashCode(this.headwayMin) + HashUtils.mixString(HashUtils.mixString(this.days.hashCode() * 31, 31, this.from), 31, this.to);
    }

    @Override
    public final String toString() {
        return "ScheduleWindow(days=" + this.days + ", from=" + this.from + ", to=" + this.to + ", headwayMin=" + this.headwayMin + ")";
    }

    @GeneratedCode
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Names the structure by the fully qualified class name with four elements. The order
            // of the addElement calls fixes each element's index, which childSerializers,
            // deserialize, serialize and the constructor's bit positions all rely on.
            StructDescriptor pluginGeneratedSerialDescriptor = new StructDescriptor("tm.takmyn.core.model.ScheduleWindow", INSTANCE, 4);
            // The true flag marks the element optional, which matches the default the bitmask
            // constructor supplies for every field.
            pluginGeneratedSerialDescriptor.addElement("days", true);
            pluginGeneratedSerialDescriptor.addElement("from", true);
            pluginGeneratedSerialDescriptor.addElement("to", true);
            pluginGeneratedSerialDescriptor.addElement("headwayMin", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices: 0 is days via the lazy entry, 1 and 2 are
            // strings, and 3 is the double.
            return new KSerializer[]{((KSerializer) ScheduleWindow.$childSerializers[0].getValue()), StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE};
        }

        @Override
        public final ScheduleWindow deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialInput input = SerialInput.of(decoder.beginStructure(descriptor2));
            LazyValue[] lazyValueArr = ScheduleWindow.$childSerializers;
            List list = null;
            String str = null;
            String str2 = null;
            // i collects one bit per element read. The other locals keep their null or 0.0 start
            // values when an element never appears, and the constructor then ignores them.
            int i = 0;
            boolean reading = true;
            double d = 0.0d;
            while (reading) {
                // -1 means no more elements. Any other value is an element index, so fields may
                // arrive in any order.
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        // The list read so far is passed as the previous value, so a repeated days
                        // element is decoded with the earlier list at hand.
                        list = (List) input.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                        i |= 1;
                    } else if (index == 1) {
                        str = input.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else if (index == 2) {
                        str2 = input.decodeStringElement(descriptor2, 2);
                        i |= 4;
                    } else {
                        // Any index other than 0 to 3 is reported as an unknown field.
                        if (index != 3) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        d = input.decodeDoubleElement(descriptor2, 3);
                        i |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure closes what beginStructure opened and must run after the loop, before
            // the object is built.
            input.endStructure(descriptor2);
            return new ScheduleWindow(i, list, str, str2, d);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ScheduleWindow scheduleWindow) {
            SerialDescriptor descriptor2 = getDescriptor();
            SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor2));
            // Each element is written when the output asks for defaults or when the value differs
            // from the constructor default. An empty days list is otherwise left out and decodes
            // back to the same empty list.
            if (output.shouldEncodeElementDefault(descriptor2) || !ObjectUtils.areEqual(scheduleWindow.days, EmptyCollections.LIST)) {
                output.encodeSerializableElement(descriptor2, 0, (KSerializer) ScheduleWindow.$childSerializers[0].getValue(), scheduleWindow.days);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !ObjectUtils.areEqual(scheduleWindow.from, "")) {
                output.encodeStringElement(descriptor2, 1, scheduleWindow.from);
            }
            if (output.shouldEncodeElementDefault(descriptor2) || !ObjectUtils.areEqual(scheduleWindow.to, "")) {
                output.encodeStringElement(descriptor2, 2, scheduleWindow.to);
            }
            // Because of Double.compare, -0.0 counts as different from 0.0 and is written, while
            // 0.0 itself is skipped and restored by the constructor.
            if (output.shouldEncodeElementDefault(descriptor2) || Double.compare(scheduleWindow.headwayMin, 0.0d) != 0) {
                output.encodeDoubleElement(descriptor2, 3, scheduleWindow.headwayMin);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped entry to the typed overload; a value that is not a
            // ScheduleWindow fails the cast with ClassCastException.
            serialize(encoder, (ScheduleWindow) o);
        }
    }
}

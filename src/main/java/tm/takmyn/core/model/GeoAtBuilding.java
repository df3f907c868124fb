/*
 * Holds one building record and reads and writes it through kotlinx.serialization. The nested
 * $serializer describes seven elements, and id is the only one not marked optional. deserialize
 * collects elements in any order and records each one it sees as a bit in a mask. It then passes
 * the mask to the first constructor, which fills every unseen field with null, 0 or false.
 * serialize always writes id, and writes each other field when output.A(desc) is true or the value
 * differs from that same default, so a skipped field comes back unchanged on reading.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ap2;
import unnamed.bp5;
import unnamed.qu0;
import unnamed.sw;
import unnamed.wp0;

/**
 * A building, with how many organizations it holds.
 */
public final class GeoAtBuilding {

    public static final Companion Companion = new Companion();

    /**
     * The only field the serializer requires: a mask without bit 0x1 stops the mask constructor.
     */
    public final long id;

    public final String name;

    /**
     * Zero when absent from the input, and zero is also the value serialize leaves out.
     */
    public final int orgsCount;

    /**
     * levels and height are boxed, so a missing value stays null rather than becoming 0.
     */
    public final Integer levels;

    public final Double height;

    public final String housenumber;

    public final boolean addressApprox;

    /**
     * Used by the serializer; each bit of mask marks a field that was present in the input.
     */
    public GeoAtBuilding(int mask, long id, String name, int orgsCount, Integer levels, Double height,
                         String housenumber, boolean addressApprox) {
        // Bit 0x1 is id. When it is clear, control goes to qu0.N with the descriptor, and the
        // throw null after it means no object is ever returned without an id.
        if (1 != (mask & 1)) {
            qu0.N(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The remaining bits follow descriptor order: 0x2 name, 0x4 orgsCount, 0x8 levels, 0x10
        // height, 0x20 housenumber, 0x40 addressApprox. Example: input with only id 7 and
        // orgsCount 2 gives mask 0x5, so name, levels, height and housenumber are null and
        // addressApprox is false.
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.orgsCount = 0;
        } else {
            this.orgsCount = orgsCount;
        }
        if ((mask & 8) == 0) {
            this.levels = null;
        } else {
            this.levels = levels;
        }
        if ((mask & 0x10) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((mask & 0x20) == 0) {
            this.housenumber = null;
        } else {
            this.housenumber = housenumber;
        }
        // The early return leaves the final field assigned exactly once on each path.
        if ((mask & 0x40) == 0) {
            this.addressApprox = false;
            return;
        }
        this.addressApprox = addressApprox;
    }

    /**
     * Takes every value as given: nothing is defaulted, and nulls pass straight through.
     */
    public GeoAtBuilding(long id, String name, int orgsCount, Integer levels,
                         Double height, String housenumber, boolean addressApprox) {
        this.id = id;
        this.name = name;
        this.orgsCount = orgsCount;
        this.levels = levels;
        this.height = height;
        this.housenumber = housenumber;
        this.addressApprox = addressApprox;
    }

    /**
     * The single serializer for GeoAtBuilding. Descriptor element index n matches mask bit 1 << n
     * in deserialize and in the mask constructor.
     */
    @wp0
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The descriptor is built once with this instance and seven elements. The boolean on
            // each addElement marks the element optional, and only id passes false.
            $serializer s = new $serializer();
            INSTANCE = s;

            PluginGeneratedSerialDescriptor d =
                    new PluginGeneratedSerialDescriptor("tm.takmyn.core.model.GeoAtBuilding", s, 7);
            d.addElement("id", false);
            d.addElement("name", true);
            d.addElement("orgsCount", true);
            d.addElement("levels", true);
            d.addElement("height", true);
            d.addElement("housenumber", true);
            d.addElement("addressApprox", true);
            descriptor = d;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ap2.x;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices. The entries passed through bp5.W belong to
            // the four boxed or nullable fields.
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    bp5.W(StringSerializer.INSTANCE), // name
                    IntSerializer.INSTANCE,
                    bp5.W(IntSerializer.INSTANCE), // levels
                    bp5.W(DoubleSerializer.INSTANCE), // height
                    bp5.W(StringSerializer.INSTANCE), // housenumber
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final GeoAtBuilding deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any input is read.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = CompositeDecoder.of(decoder.beginStructure(desc));

            // Locals start at the same defaults the mask constructor uses, so a local's value only
            // matters when its bit ends up set.
            long id = 0L;
            String name = null;
            int orgsCount = 0;
            Integer levels = null;
            Double height = null;
            String housenumber = null;
            boolean addressApprox = false;

            int mask = 0;
            boolean running = true;

            while (running) {
                // Elements may arrive in any order. A repeated primitive element overwrites its
                // local, so the last value wins, and the bit is simply set again.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop, and the mask then holds a bit for each element seen.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(desc, 0);
                        mask |= 0x1;
                        break;
                    case 1:
                        name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        mask |= 0x2;
                        break;
                    case 2:
                        orgsCount = input.decodeIntElement(desc, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        levels = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, levels);
                        mask |= 0x8;
                        break;
                    case 4:
                        height = (Double) input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, height);
                        mask |= 0x10;
                        break;
                    case 5:
                        housenumber = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, housenumber);
                        mask |= 0x20;
                        break;
                    case 6:
                        addressApprox = input.decodeBooleanElement(desc, 6);
                        mask |= 0x40;
                        break;
                    // Any index outside 0..6 goes to sw.e, and the method returns null.
                    default:
                        sw.e(index);
                        return null;
                }
            }

            // The structure is closed before construction, so a missing id is reported only after
            // all input has been read.
            input.endStructure(desc);

            return new GeoAtBuilding(mask, id, name, orgsCount, levels, height, housenumber, addressApprox);
        }

        public final void serialize(Encoder encoder, GeoAtBuilding value) {
            // Both getClass() calls throw NullPointerException at once on a null encoder or value.
            encoder.getClass();
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = CompositeEncoder.of(encoder.beginStructure(desc));

            // id is written unconditionally because the descriptor marks it required.
            output.encodeLongElement(desc, 0, value.id);

            // Each optional field is written when output.A(desc) is true or the value is not its
            // default. An orgsCount of 0 or a false addressApprox is skipped, and the mask
            // constructor restores the same value on reading.
            if (output.A(desc) || value.name != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.A(desc) || value.orgsCount != 0) {
                // orgsCount goes through output.i, with arguments in the order index, value,
                // descriptor.
                output.i(2, value.orgsCount, desc);
            }
            if (output.A(desc) || value.levels != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.levels);
            }
            if (output.A(desc) || value.height != null) {
                output.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, value.height);
            }
            if (output.A(desc) || value.housenumber != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.housenumber);
            }
            if (output.A(desc) || value.addressApprox) {
                output.encodeBooleanElement(desc, 6, value.addressApprox);
            }

            output.endStructure(desc);
        }

        /**
         * Untyped interface method. A value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GeoAtBuilding) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GeoAtBuilding.$serializer.INSTANCE;
        }
    }

    /**
     * Compares the same seven fields that hashCode mixes, so objects that are equal also hash
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoAtBuilding)) return false;
        GeoAtBuilding that = (GeoAtBuilding) other;
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (orgsCount != that.orgsCount) return false;
        if (!Intrinsics.areEqual(levels, that.levels)) return false;
        if (!Intrinsics.areEqual(height, that.height)) return false;
        if (!Intrinsics.areEqual(housenumber, that.housenumber)) return false;
        return addressApprox == that.addressApprox;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold, where null fields add 0 and Long.hashCode is id XOR
        // its upper 32 bits. Example: id 5, name null and orgsCount 3 give 5, then 155, then 4808
        // before the boxed fields; later steps may wrap in int arithmetic.
        int result = Long.hashCode(id);
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + orgsCount;
        result = 31 * result + (levels == null ? 0 : levels.hashCode());
        result = 31 * result + (height == null ? 0 : height.hashCode());
        result = 31 * result + (housenumber == null ? 0 : housenumber.hashCode());
        result = 31 * result + Boolean.hashCode(addressApprox);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "GeoAtBuilding(" +
                "id=" + id +
                ", name=" + name +
                ", orgsCount=" + orgsCount +
                ", levels=" + levels +
                ", height=" + height +
                ", housenumber=" + housenumber +
                ", addressApprox=" + addressApprox +
                ")";
    }
}

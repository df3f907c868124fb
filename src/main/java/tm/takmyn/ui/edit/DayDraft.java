/*
 * Models one day of opening hours being edited: whether the day is open, its opening and closing
 * times, and an optional break, all kept as time strings. Validation turns the strings into
 * minutes of the day through HoursEditUi.parseTimeToMinutes. A closing time at or before the
 * opening time is treated as falling on the next day, so overnight hours are allowed. The defaults
 * (open, 09:00 to 18:00, no break) live in the mask constructors and are mirrored in the
 * serializer, which skips any element still at its default. copy and the mask constructors use bit
 * flags to choose which arguments to keep.
 */
package tm.takmyn.ui.edit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CharUtils;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.AssertionsKt;
import unnamed.Equality;
import unnamed.ColorUtils;
import unnamed.MessageBuilder;
import unnamed.HashUtils;
import unnamed.GeneratedDeclaration;

public final class DayDraft {
    public static final Companion Companion = new Companion();
    public final String breakFrom;
    public final String breakTo;
    public final String from;
    public final boolean open;
    public final String to;

    /**
     * Deserialization constructor: bits 1, 2, 4, 8 and 16 mark open, from, to, breakFrom and
     * breakTo as read, and each clear bit substitutes that field's default. For example, a mask of
     * 6 gives an open day with the decoded times and no break.
     */
    public DayDraft(int i, String from, String to, String breakFrom, String breakTo, boolean open) {
        if ((i & 1) != 0) {
            this.open = open;
        } else {
            this.open = true;
        }
        if ((i & 2) != 0) {
            this.from = from;
        } else {
            this.from = "09:00";
        }
        if ((i & 4) != 0) {
            this.to = to;
        } else {
            this.to = "18:00";
        }
        if ((i & 8) != 0) {
            this.breakFrom = breakFrom;
        } else {
            this.breakFrom = null;
        }
        if ((i & 16) != 0) {
            this.breakTo = breakTo;
        } else {
            this.breakTo = null;
        }
    }

    /**
     * Each set bit in i keeps the existing field instead of the argument, in the order open, from,
     * to, breakFrom, breakTo. For i = 30 only open comes from the argument. The result is built by
     * the full constructor, which rejects a null from or to.
     */
    public static DayDraft copy(DayDraft dayDraft, boolean open, String from, String to, String breakFrom, String breakTo, int i) {
        if ((i & 1) != 0) {
            open = dayDraft.open;
        }
        if ((i & 2) != 0) {
            from = dayDraft.from;
        }
        if ((i & 4) != 0) {
            to = dayDraft.to;
        }
        if ((i & 8) != 0) {
            breakFrom = dayDraft.breakFrom;
        }
        if ((i & 16) != 0) {
            breakTo = dayDraft.breakTo;
        }
        dayDraft.getClass();
        from.getClass();
        to.getClass();
        return new DayDraft(open, from, to, breakFrom, breakTo);
    }

    /**
     * Reports whether the break fits inside an open day. Both break times must be set and must
     * parse. Every time is converted to minutes so that all comparisons run on a single line that
     * may extend past midnight.
     */
    public final boolean isBreakValid() {
        if (!this.open || this.breakFrom == null || this.breakTo == null) {
            return false;
        }
        Integer parseTimeToMinutes = HoursEditUi.parseTimeToMinutes(this.from);
        if (parseTimeToMinutes == null) {
            return false;
        }
        int intValue = parseTimeToMinutes.intValue();
        // The opening time must fall within one day, 0 to 1439 minutes.
        if (intValue >= 1440) {
            return false;
        }
        Integer parseTimeToMinutes2 = HoursEditUi.parseTimeToMinutes(this.to);
        if (parseTimeToMinutes2 == null) {
            return false;
        }
        int intValue2 = parseTimeToMinutes2.intValue();
        // Equal opening and closing times leave no working span.
        if (intValue == intValue2) {
            return false;
        }
        // times at or before the opening time belong to the next day (1440 minutes later)
        if (intValue2 <= intValue) {
            intValue2 += 1440;
        }
        Integer parseTimeToMinutes3 = HoursEditUi.parseTimeToMinutes(this.breakFrom);
        if (parseTimeToMinutes3 == null) {
            return false;
        }
        int intValue3 = parseTimeToMinutes3.intValue();
        Integer parseTimeToMinutes4 = HoursEditUi.parseTimeToMinutes(this.breakTo);
        if (parseTimeToMinutes4 == null) {
            return false;
        }
        int intValue4 = parseTimeToMinutes4.intValue();
        // The break times must also lie within one day and must differ from each other.
        if (intValue3 >= 1440 || intValue4 >= 1440 || intValue3 == intValue4) {
            return false;
        }
        // A break start before the opening time is moved to the next day. A break end at or before
        // the break start is moved the same way, so a break can cross midnight along with the day.
        if (intValue3 < intValue) {
            intValue3 += 1440;
        }
        if (intValue4 <= intValue3) {
            intValue4 += 1440;
        }
        // The break must start strictly after opening, end strictly before closing and be shorter
        // than the working span. For 09:00 to 18:00 (540 to 1080) with a break from 13:00 to 14:00
        // (780 to 840), all three hold. For 22:00 to 02:00 (1320 to 1560) with a break from 00:30
        // to 01:00, the break becomes 1470 to 1500 and also passes.
        if (intValue3 <= intValue || intValue4 >= intValue2 || intValue4 - intValue3 >= intValue2 - intValue) {
            return false;
        }
        return true;
    }

    /**
     * A closed day is always valid. An open day needs a parseable opening time below 1440 and a
     * parseable closing time that differs from it; the closing time has no upper bound here. With
     * neither break time set the day is valid. With only one break time set, isBreakValid rejects
     * the day because it needs both.
     */
    public final boolean isValid() {
        if (!this.open) {
            return true;
        }
        Integer parseTimeToMinutes = HoursEditUi.parseTimeToMinutes(this.from);
        if (parseTimeToMinutes == null || parseTimeToMinutes.intValue() >= 1440) {
            return false;
        }
        Integer parseTimeToMinutes2 = HoursEditUi.parseTimeToMinutes(this.to);
        if (parseTimeToMinutes2 == null || parseTimeToMinutes.intValue() == parseTimeToMinutes2.intValue()) {
            return false;
        }
        if (this.breakFrom == null && this.breakTo == null) {
            return true;
        }
        if (isBreakValid()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayDraft)) {
            return false;
        }
        DayDraft dayDraft = (DayDraft) obj;
        if (this.open != dayDraft.open) {
            return false;
        }
        if (!Equality.equal(this.from, dayDraft.from)) {
            return false;
        }
        if (!Equality.equal(this.to, dayDraft.to)) {
            return false;
        }
        if (!Equality.equal(this.breakFrom, dayDraft.breakFrom)) {
            return false;
        }
        if (!Equality.equal(this.breakTo, dayDraft.breakTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null break fields contribute 0, and the same five fields feed both this hash and equals.
        int combine = HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.open) * 31, 31, this.from), 31, this.to);
        String breakFrom = this.breakFrom;
        int i = 0;
        int hashCode;
        if (breakFrom == null) {
            hashCode = 0;
        } else {
            hashCode = breakFrom.hashCode();
        }
        int i2 = (combine + hashCode) * 31;
        String breakTo = this.breakTo;
        if (breakTo != null) {
            i = breakTo.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayDraft(open=");
        sb.append(this.open);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        ColorUtils.appendAll(sb, this.to, ", breakFrom=", this.breakFrom, ", breakTo=");
        return MessageBuilder.appendTail(sb, this.breakTo, ")");
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements, all optional, indexed in the order open, from, to, breakFrom,
            // breakTo. This order matches mask bits 1 through 16 in the deserialization
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.ui.edit.DayDraft", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("open", true);
            pluginGeneratedSerialDescriptor.addElement("from", true);
            pluginGeneratedSerialDescriptor.addElement("to", true);
            pluginGeneratedSerialDescriptor.addElement("breakFrom", true);
            pluginGeneratedSerialDescriptor.addElement("breakTo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The two break times use nullable string serializers because a draft may have no
            // break.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, OfflineFlagKey.nullable(stringSerializer), OfflineFlagKey.nullable(stringSerializer)};
        }

        @Override
        public final DayDraft deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            // These are placeholders only: any element whose mask bit stays clear is replaced by
            // its default in the constructor, so open ends up true rather than false when absent.
            boolean open = false;
            String from = null;
            String to = null;
            String breakFrom = null;
            String breakTo = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    open = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    from = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    to = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    // The value decoded so far is passed as the previous value for the nullable
                    // decode.
                    breakFrom = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, breakFrom);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    breakTo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, breakTo);
                    mask |= 16;
                } else {
                    AssertionsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask decides which decoded values override the constructor defaults.
            return new DayDraft(mask, from, to, breakFrom, breakTo, open);
        }

        /**
         * Each default comparison below uses the same default as the deserialization constructor.
         * Omitted elements therefore come back unchanged when decoded.
         */
        public final void serialize(Encoder encoder, DayDraft dayDraft) {
            encoder.getClass();
            dayDraft.getClass();
            String breakTo = dayDraft.breakTo;
            String breakFrom = dayDraft.breakFrom;
            String to = dayDraft.to;
            String from = dayDraft.from;
            boolean open = dayDraft.open;
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            // each element is written only when it differs from its default or defaults are requested
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !open) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, open);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Equality.equal(from, "09:00")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, from);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Equality.equal(to, "18:00")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, to);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || breakFrom != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, breakFrom);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || breakTo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, breakTo);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DayDraft) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Full constructor: from and to must not be null, while the break times may be.
     */
    public DayDraft(boolean open, String from, String to, String breakFrom, String breakTo) {
        from.getClass();
        to.getClass();
        this.open = open;
        this.from = from;
        this.to = to;
        this.breakFrom = breakFrom;
        this.breakTo = breakTo;
    }

    /**
     * Bit 2 replaces from with 09:00, bit 4 replaces to with 18:00, and the break is always empty.
     * Callers pass 30 for the default times, or 24 to keep both given times because 24 has neither
     * bit set.
     */
    public DayDraft(String from, String to, int i, boolean open) {
        this(open, (i & 2) != 0 ? "09:00" : from, (i & 4) != 0 ? "18:00" : to, null, null);
    }
}

/*
 * Holds an editable week of opening hours: a 24x7 flag plus a list of DayDraft values in day
 * order. Companion.fromHours turns an Hours model into a draft. toHours turns the draft back,
 * keying days by their position counted from 1 and splitting a day with a valid break into two
 * time segments. The default week of seven days, the first five open from 09:00 to 18:00, is built
 * in several places and must stay identical everywhere. The serializer omits days that equal it,
 * and the deserialization constructor restores it. The serializer for the days list is created
 * lazily and kept in a static array indexed by element.
 */
package tm.takmyn.ui.edit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tm.takmyn.core.model.Hours;

import unnamed.CharUtils;
import unnamed.SerialInput;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.EmptyList;
import unnamed.SerialOutput;
import unnamed.AlignmentSpec;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.LazyValue;
import unnamed.IntSpan;
import unnamed.IntRangeIterator;
import unnamed.LazyMode;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.CollectionSizes;
import unnamed.Pair;
import unnamed.AssertionsKt;
import unnamed.GeneratedDeclaration;
import unnamed.Lazies;
import unnamed.Collections2;
import unnamed.Equality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.DayDraftSerializerInit;

public final class HoursDraft {
    public static final Companion Companion = new Companion();
    public static final LazyValue[] serializers;
    /**
     * Day drafts in order; position 0 becomes key "1" in toHours.
     */
    public final List days;

    public final boolean is24x7;

    public HoursDraft(List days, boolean is24x7) {
        days.getClass();
        this.is24x7 = is24x7;
        this.days = days;
    }

    /**
     * Bit 0 keeps the existing is24x7 and bit 1 keeps the existing days; otherwise the arguments
     * are used.
     */
    public static HoursDraft copy(HoursDraft hoursDraft, boolean is24x7, ArrayList arrayList, int i) {
        if ((i & 1) != 0) {
            is24x7 = hoursDraft.is24x7;
        }
        List days = (i & 2) != 0 ? hoursDraft.days : arrayList;
        hoursDraft.getClass();
        days.getClass();
        return new HoursDraft(days, is24x7);
    }

    /**
     * A 24x7 draft is always valid. Otherwise at least one day must be open, and once an open day
     * is found every day, open or closed, must pass DayDraft.isValid. An empty list, or a week of
     * only closed days, is invalid.
     */
    public final boolean isValid() {
        if (this.is24x7) {
            return true;
        }
        List list = this.days;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((DayDraft) it.next()).open) {
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (!((DayDraft) it2.next()).isValid()) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final Hours toHours() {
        Map map;
        if (this.is24x7) {
            map = AlignmentSpec.EMPTY;
        } else {
            Iterable<DayDraft> iterable = this.days;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            int i = 0;
            for (DayDraft dayDraft : iterable) {
                int dayNumber = i + 1;
                // The check guards against int overflow of the day counter before it becomes a
                // key.
                if (i >= 0) {
                    String valueOf = String.valueOf(dayNumber);
                    boolean open = dayDraft.open;
                    String to = dayDraft.to;
                    String from = dayDraft.from;
                    String breakTo = dayDraft.breakTo;
                    // Closed days map to this empty segment list.
                    List list = EmptyList.INSTANCE;
                    // a valid break splits the day into two segments
                    List listOf = !open ? list : (!dayDraft.isBreakValid() || dayDraft.breakFrom == null || breakTo == null) ? CollectionUtils.singletonList(CollectionUtils.listOf((Object[]) new String[]{from, to})) : CollectionUtils.listOf((Object[]) new List[]{CollectionUtils.listOf((Object[]) new String[]{from, dayDraft.breakFrom}), CollectionUtils.listOf((Object[]) new String[]{breakTo, to})});
                    i = dayNumber;
                    // For a first day open 09:00 to 18:00 with a break from 13:00 to 14:00, the
                    // pair is "1" to [[09:00, 13:00], [14:00, 18:00]]. Without a valid break it is
                    // "1" to [[09:00, 18:00]].
                    arrayList.add(new Pair(valueOf, listOf));
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
            // The pairs become the day map; a 24x7 draft carries the EMPTY map constant instead.
            map = Collections2.toMap(arrayList);
        }
        return new Hours(this.is24x7, map, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursDraft)) {
            return false;
        }
        HoursDraft hoursDraft = (HoursDraft) obj;
        if (this.is24x7 != hoursDraft.is24x7) {
            return false;
        }
        if (!Equality.equal(this.days, hoursDraft.days)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.days.hashCode() + (Boolean.hashCode(this.is24x7) * 31);
    }

    @Override
    public final String toString() {
        boolean is24x7 = this.is24x7;
        List days = this.days;
        StringBuilder sb = new StringBuilder("HoursDraft(is24x7=");
        sb.append(is24x7);
        sb.append(", days=");
        sb.append(days);
        sb.append(")");
        return sb.toString();
    }

    @GeneratedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tm.takmyn.ui.edit.HoursDraft", $serializer, 2);
            // Both elements are optional: is24x7 defaults to false and days to the default week.
            pluginGeneratedSerialDescriptor.addElement("is24x7", true);
            pluginGeneratedSerialDescriptor.addElement("days", true);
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
            LazyValue[] lazyValueArr = HoursDraft.serializers;
            // Index 1 of the shared lazy array supplies the days serializer. Index 0 stays null
            // because the boolean serializer is used directly.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazyValueArr[1].getValue()};
        }

        @Override
        public final HoursDraft deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialInput beginStructure = SerialInput.of(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = HoursDraft.serializers;
            boolean is24x7 = false;
            boolean reading = true;
            List days = null;
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    is24x7 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list decoded so far is passed as the previous value.
                    days = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), days);
                    mask |= 2;
                } else {
                    AssertionsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // This goes to the (int, List, boolean) constructor, which supplies the defaults for
            // clear mask bits.
            return new HoursDraft(mask, days, is24x7);
        }

        public final void serialize(Encoder encoder, HoursDraft hoursDraft) {
            encoder.getClass();
            hoursDraft.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            SerialOutput beginStructure = SerialOutput.of(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazyValueArr = HoursDraft.serializers;
            // is24x7 is written only when true or when defaults are requested, since false is its
            // default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || hoursDraft.is24x7) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, hoursDraft.is24x7);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), hoursDraft.days);
            } else {
                // the days are written only when they differ from the default week
                ArrayList defaultWeek = new ArrayList(7);
                // Same default week as the constructors: mask 30 gives 09:00 to 18:00, and only
                // days 0 to 4 are open.
                for (int day = 0; day < 7; day++) {
                    defaultWeek.add(new DayDraft(null, null, 30, day < 5));
                }
                if (!Equality.equal(hoursDraft.days, defaultWeek)) {
                    beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), hoursDraft.days);
                }
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CharUtils.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HoursDraft) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Converts a stored Hours value into a draft. A 24x7 value gets mask 2, giving the default
         * week with is24x7 set. An empty day map gets mask 3, giving the default week without
         * 24x7.
         */
        public static HoursDraft fromHours(Hours hours) {
            hours.getClass();
            Map map = hours.days;
            if (hours.is24x7) {
                return new HoursDraft(2, null);
            }
            if (map.isEmpty()) {
                return new HoursDraft(3, null);
            }
            // Walks day keys 1 to 7 and builds one DayDraft for each.
            Iterable intRange = new IntSpan(1, 7, 1);
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(intRange, 10));
            Iterator it = intRange.iterator();
            while (true) {
                IntRangeIterator intRangeIterator = (IntRangeIterator) it;
                if (!intRangeIterator.hasNext) {
                    return new HoursDraft(arrayList, false);
                }
                // A missing key is treated as a day with no segments, which becomes a closed day
                // with the default times.
                List list = (List) map.get(String.valueOf(intRangeIterator.nextInt()));
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // only segments with both a start and an end time are used
                ArrayList segments = new ArrayList();
                // For [[09:00, 13:00], [14:00, 18:00]] the day becomes open from 09:00 to the
                // normalised 18:00, with a break from 13:00 to 14:00. With three segments, only
                // the gap between the first two becomes the break, and the last segment's end
                // becomes the closing time. A single segment uses mask 24, so both of its times
                // are kept.
                for (Object segment : list) {
                    if (((List) segment).size() >= 2) {
                        segments.add(segment);
                    }
                }
                // several segments: the gap after the first one becomes the break
                arrayList.add(segments.isEmpty() ? new DayDraft(null, null, 30, false)
                        : segments.size() == 1
                        ? new DayDraft((String) ((List) segments.get(0)).get(0),
                        HoursEditUi.normalizeEndTime((String) ((List) segments.get(0)).get(1)), 24, true)
                        : new DayDraft(true, (String) ((List) ListUtils.first(segments)).get(0),
                        HoursEditUi.normalizeEndTime((String) ((List) ListUtils.last(segments)).get(1)),
                        (String) ((List) ListUtils.first(segments)).get(1),
                        (String) ((List) segments.get(1)).get(0)));
            }
        }
    }

    static {
        DayDraftSerializerInit dayDraftSerializerInit = new DayDraftSerializerInit((byte) 16);
        // Index 0 is null and index 1 builds the days serializer on first use. The array is shared
        // by childSerializers, deserialize and serialize.
        serializers = new LazyValue[]{null, Lazies.lazy(LazyMode.PUBLICATION, dayDraftSerializerInit)};
    }

    // bit 0 clear means open around the clock, bit 1 set means the default week
    public HoursDraft(int i, ArrayList arrayList) {
        this(defaultDays(i, arrayList), (i & 1) == 0);
    }

    /**
     * Bit 1 replaces the given list with a fresh default week; otherwise the list is used as it
     * is.
     */
    private static ArrayList defaultDays(int i, ArrayList arrayList) {
        if ((i & 2) != 0) {
            ArrayList days = new ArrayList(7);
            for (int day = 0; day < 7; day++) {
                days.add(new DayDraft(null, null, 30, day < 5));
            }
            return days;
        }
        return arrayList;
    }

    /**
     * Deserialization constructor: bit 0 marks is24x7 as read and bit 1 the days. A clear bit
     * gives false or a new default week respectively.
     */
    public HoursDraft(int i, List list, boolean is24x7) {
        if ((i & 1) == 0) {
            this.is24x7 = false;
        } else {
            this.is24x7 = is24x7;
        }
        if ((i & 2) == 0) {
            ArrayList days = new ArrayList(7);
            for (int day = 0; day < 7; day++) {
                days.add(new DayDraft(null, null, 30, day < 5));
            }
            this.days = days;
            return;
        }
        this.days = list;
    }
}

/*
 * Builds text segments of n lines and measures them. createSegment joins CloseUtils.range(0, n)
 * through a LineFormatter with newline separators into a SegmentSpec with empty item lists and
 * fixed constraints. computeSize measures a segment of one line.
 */
package unnamed;

public abstract class SegmentPlanner {
    public static final String label = StringMatch.pad(10, "H");

    public static long computeSize(Session session, ComposeOwner composeOwner, LabelProvider labelProvider) {
        Segment segment = SegmentPlanner.createSegment(session, composeOwner, labelProvider, 1, false);
        // Packs the intrinsic width into the high 32 bits and the height into the low 32 bits,
        // each converted by StateFactory.toBits. The mask stops a negative low value from
        // spreading into the high half.
        return (long) StateFactory.toBits(segment.spec.intrinsicWidth()) << 32 | StateFactory.toBits(segment.height) & 0xFFFFFFFFL;
    }

    public static final Segment createSegment(Session session, ComposeOwner composeOwner, LabelProvider labelProvider, int n, boolean bl) {
        String text = ListUtils.joinToString(CloseUtils.range(0, n), "\n", null, null, new LineFormatter((byte) 17), 30);
        EmptyItems empty = EmptyItems.INSTANCE;
        SegmentSpec spec = new SegmentSpec(text, session, empty, empty, labelProvider, composeOwner, bl);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        return new Segment(spec, n, 1, constraints);
    }
}

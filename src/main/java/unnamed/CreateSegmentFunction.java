/*
 * Function reference that builds a new SemaphoreSegment from a numeric index and the previous
 * segment; CREATE_SEGMENT is the single shared instance.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionReference implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object index, Object segment) {
        // The index arrives boxed as any Number and is read as a long; the new segment always gets
        // 0 as its third constructor argument.
        long longIndex = ((Number) index).longValue();
        SemaphoreSegment prevSegment = (SemaphoreSegment) segment;
        int segmentSize = SemaphoreSegmentFactory.SEGMENT_SIZE;
        return new SemaphoreSegment(longIndex, prevSegment, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

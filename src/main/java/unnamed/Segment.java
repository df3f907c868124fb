package unnamed;

/** One loaded page: its offset and the key of the next page. */
public final class Segment {
    public final Object offset;
    public final Object data;
    public final Integer nextKey;

    public Segment(Object offset, Object data, Integer nextKey) {
        this.offset = offset;
        this.data = data;
        this.nextKey = nextKey;
    }
}

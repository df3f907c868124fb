package unnamed;

/** Int::plus as a function object: RecordCollector merges word counts with it. */
public final class fs0 implements wk1 {
    public static final fs0 m = new fs0();

    @Override
    public final Object invoke(Object a, Object b) {
        return Integer.valueOf(((Integer) a).intValue() + ((Integer) b).intValue());
    }
}

package unnamed;

/** The default codec holder MultiActionFunction kind 1 decodes saved values with; which codec it is is not known. */
public final class CodecRegistry {
    public static final CodecHolder defaultHolder = new CodecHolder(value -> {
        throw new UnsupportedOperationException("the default codec of saved entries");
    });
}

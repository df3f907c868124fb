package unnamed;

// Stands for kotlinx.serialization's LongSerializer (a = INSTANCE).
public final class qi2 extends DelegatingSerializer {
    public static final qi2 a = new qi2();

    private qi2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}

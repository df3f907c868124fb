package unnamed;

// Stands for kotlinx.serialization's DoubleSerializer (a = INSTANCE).
public final class cu0 extends DelegatingSerializer {
    public static final cu0 a = new cu0();

    private cu0() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}

package unnamed;

// Stands for kotlinx.serialization's IntSerializer (a = INSTANCE).
public final class l02 extends DelegatingSerializer {
    public static final l02 a = new l02();

    private l02() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}

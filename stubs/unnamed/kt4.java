package unnamed;

// Stands for kotlinx.serialization's StringSerializer (a = INSTANCE).
public final class kt4 extends DelegatingSerializer {
    public static final kt4 a = new kt4();

    private kt4() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}

package unnamed;

// Stands for kotlinx.serialization's BooleanSerializer (a = INSTANCE).
public final class er extends DelegatingSerializer {
    public static final er a = new er();

    private er() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}

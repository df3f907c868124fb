package unnamed;

// Stands for kotlinx.serialization's json JsonElementSerializer (a = INSTANCE).
public final class n32 extends DelegatingSerializer {
    public static final n32 a = new n32();

    private n32() {
        super(kotlinx.serialization.json.JsonElementSerializer.INSTANCE);
    }
}

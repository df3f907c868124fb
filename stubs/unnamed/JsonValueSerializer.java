package unnamed;

// Stands for kotlinx.serialization's json JsonElementSerializer (INSTANCE = INSTANCE).
public final class JsonValueSerializer extends DelegatingSerializer {
    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

    private JsonValueSerializer() {
        super(kotlinx.serialization.json.JsonElementSerializer.INSTANCE);
    }
}

package unnamed;

/**
 * Bound method references (Kotlin's receiver::method), picked by kind. Kinds 6 and 7
 * (PackRegistry2): registry::reportCorrupted, handed to the DirectoryDatabase and MbTilesDatabase
 * it opens.
 */
public final class MethodReference implements CorruptionCallback, CorruptionHandler {
    public final Object receiver;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object e(Object packId) {
        ((PackRegistry2) this.receiver).reportCorrupted((String) packId);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onCorruption(String packId) {
        e(packId);
    }
}

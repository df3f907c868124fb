package unnamed;

/**
 * Kotlin bound function references (receiver::method) merged under one name, kind picking the
 * method: 18 is VoicePackEntry::clip, the clip lookup of a pack without street packs. The arity,
 * owner, name, signature and flags are the reference's reflection data, which nothing here reads.
 */
public final class BoundFunctionRef implements SuspendFunction1 {
    public final Object receiver;
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        if (this.kind == 18) {
            return ((VoicePackEntry) this.receiver).clip((String) key);
        }
        throw new IllegalStateException("BoundFunctionRef kind " + this.kind);
    }
}

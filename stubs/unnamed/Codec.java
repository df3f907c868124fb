package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local under the name ConstantsHolder builds its defaultCodec as (a LocalKey: kind 0 the dynamic one). */
public final class Codec extends LocalKey {
    public Codec(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}

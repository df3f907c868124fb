package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shrunk Function0 lambda group (picked by a byte); kind 13 is the default of ConstantsHolder.defaultCodec, a local with
 * no default: reading it unprovided fails, as the app's other locals do (f72 kind 22).
 */
public final class CodecConfig implements Function0<Object> {
    public final byte kind;

    public CodecConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal defaultCodec not present");
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A group of no-argument lambdas picked by kind. Kind 5 is the default of DefaultsHolder's
 * composition local: a local read with no provider above it fails, as Compose's own locals do.
 */
public final class f50 implements Function0 {
    public final byte kind;

    public f50(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                throw new IllegalStateException("CompositionLocal DEFAULT_SPEC not present");
            default:
                throw new UnsupportedOperationException("kind " + this.kind + ": not built");
        }
    }
}

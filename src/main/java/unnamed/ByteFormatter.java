package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One-argument lambdas of the updater, picked by kind:
 * 15 the apps JSON settings (unknown keys from the server are skipped);
 * 16, 17 a digest byte as two lower-case hex digits (SHA-256 text); 8 the same for a street's clip name (stableTextId).
 */
public final class ByteFormatter implements Function1 {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 15:
                ((JsonBuilder) p1).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 8:
            case 16:
            case 17:
                // Byte with %x prints its unsigned value: -1 gives "ff".
                return String.format("%02x", (Byte) p1);
            default:
                throw new IllegalArgumentException("formatter kind " + this.kind);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers bound to one object. Kind 22: RouteBuilder's snap index, built from its graph on
 * the first snap (RouteBuilder keeps it in a Lazy and reads it as a TileGridIndex).
 */
public final class BoundFn implements Function0 {
    public final Object owner;
    public final byte kind;

    public BoundFn(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            return new TileGridIndex(((RouteBuilder) this.owner).graph);
        }
        throw new IllegalStateException("BoundFn kind " + this.kind);
    }
}

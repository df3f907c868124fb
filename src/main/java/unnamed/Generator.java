package unnamed;

import java.util.Iterator;

// A sequence over its source; kind 1: the source is the iterator itself (gi4.v), kind 2: the lines of
// a text (TextFormat).
public final class Generator implements GeoMatchSequence {
    public final Object source;
    public final byte kind;

    public Generator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 1:
                return (Iterator) this.source;
            case 2:
                return kotlin.text.StringsKt.lines((CharSequence) this.source).iterator();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

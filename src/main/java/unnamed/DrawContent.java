package unnamed;

import java.util.ArrayList;

// Draws a list of items in a DrawScope3 (LambdaDispatcher2 kind 21).
public final class DrawContent {
    public final ArrayList items;
    public final byte kind;

    public DrawContent(ArrayList items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    public void transform(DrawScope3 scope) {
        throw new UnsupportedOperationException("how the items are drawn");
    }
}

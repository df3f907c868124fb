package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

/** Modifier.height(IntrinsicSize.Min) (foundation's IntrinsicKt) under the name the stop rows call. */
public final class IntrinsicSizing {
    private IntrinsicSizing() {
    }

    public static Modifier2 minHeight(Modifier modifier) {
        // A null modifier becomes Modifier here, while the library's height throws on null.
        Modifier m = modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        return Modifier2.of(IntrinsicKt.height(m, IntrinsicSize.Min));
    }
}

package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** The cut caption's semantics (ScreenContent kind 14, kind 29): the full caption as its content description. */
public final class PickHelper implements Function1 {
    public final String caption;
    public final byte kind;

    public PickHelper(String caption, byte kind) {
        this.caption = caption;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, caption);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/** A click that does nothing (ScreenContent kind 14's full caption: kind 24); it captures nothing. */
public final class PaddingHelper implements Function0 {
    public final byte kind;

    public PaddingHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

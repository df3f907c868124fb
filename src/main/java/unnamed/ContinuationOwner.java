package unnamed;

import android.content.Context;
import android.view.KeyEvent;

// compose-ui's AndroidComposeView, a View (ViewExecutor posts to its next animation frame); handles key events
// (DispatchLambda2 kind 3).
public final class ContinuationOwner extends android.view.View {
    public ContinuationOwner(Context context) {
        super(context);
    }

    public static Object handleKeyEvent(ContinuationOwner owner, KeyEvent event) {
        throw new UnsupportedOperationException("how the key event is handled");
    }
}

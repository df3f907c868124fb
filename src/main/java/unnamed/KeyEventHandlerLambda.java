/*
 * Builds the key-handling modifier for a composable. Two helper objects, a KeyInputState and a
 * KeyEventBuffer, are created only when composer.O returns EmptyMarker.EMPTY, and otherwise
 * whatever it returned is reused. A fresh KeyEventProcessor is made on every call from the
 * captured fields plus those two objects. Its process method is bound as the handler. The body
 * opens with composer.a0 and closes with composer.p(false), and it returns the modifier instead of
 * UnitValue.
 */
package unnamed;

public final class KeyEventHandlerLambda implements ComposableChild {
    public final Repository viewModel;
    public final GestureCallback navController;
    public final Handler2 uiState;
    public final boolean enabled;
    public final boolean focusable;
    public final Model keyMap;
    public final FocusHandle focusManager;
    public final Callback3 onKeyEvent;
    public final int modifierFlags;

    public KeyEventHandlerLambda(Repository viewModel, GestureCallback navController, Handler2 uiState, boolean enabled, boolean focusable, Model keyMap, FocusHandle focusManager, Callback3 onKeyEvent, int modifierFlags) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.uiState = uiState;
        this.enabled = enabled;
        this.focusable = focusable;
        this.keyMap = keyMap;
        this.focusManager = focusManager;
        this.onKeyEvent = onKeyEvent;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        sl1 composer = (sl1) obj2;
        composer.a0(851809892);
        // The reads run in a fixed order, input state, event buffer, then handler, and each new
        // object is handed to composer.k0 at once; reordering them changes which object each read
        // receives.
        Object inputState = composer.O();
        Object empty = EmptyMarker.EMPTY;
        if (inputState == empty) {
            inputState = new KeyInputState();
            composer.k0(inputState);
        }
        KeyInputState keyInputState = (KeyInputState) inputState;
        Object eventBuffer = composer.O();
        if (eventBuffer == empty) {
            eventBuffer = new KeyEventBuffer();
            composer.k0(eventBuffer);
        }
        KeyEventBuffer keyEventBuffer = (KeyEventBuffer) eventBuffer;
        KeyEventProcessor processor = new KeyEventProcessor(this.viewModel, this.navController, this.uiState, this.enabled, this.focusable, keyInputState, this.keyMap, this.focusManager, keyEventBuffer, this.onKeyEvent, this.modifierFlags);
        // The handler is rebuilt when composer.h reports the new processor as changed or nothing
        // is stored yet; otherwise the stored handler, bound to an earlier processor, is kept.
        boolean changed = composer.h(processor);
        Object handler = composer.O();
        if (changed || handler == empty) {
            // The descriptor names process taking an android.view.KeyEvent and returning boolean,
            // bound to this processor with arity 1.
            handler = new BoundMethodRef(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 14);
            composer.k0(handler);
        }
        Modifier2 keyModifier = DelayUtils.withKeyHandler(BoxSize.INSTANCE, (Callback3) handler);
        // This call pairs with composer.a0(851809892) at the top, so every path through the body
        // must reach it.
        composer.p(false);
        return keyModifier;
    }
}

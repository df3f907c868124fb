/*
 * A four-argument suspend lambda that bundles its first three arguments into a Triple, with kind
 * choosing their types and order: kind 0 takes a permission state, a language and a flag, and kind
 * 1 takes a flag, an app mode state and a permission state. render copies the arguments into a new
 * instance of the same kind, and invokeSuspend reads them back and returns the Triple without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagCoroutine extends SuspendLambda implements ComposableRenderer {
    public PermissionState state;
    /**
     * Holds the Language for kind 0 and the AppModeState for kind 1, so the cast in invokeSuspend
     * must match kind.
     */
    public Object value;
    public boolean flag;
    public final byte kind;

    public FlagCoroutine(int i, Continuation continuation, byte kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                PermissionState state = (PermissionState) obj;
                Language lang = (Language) obj2;
                // Unboxing obj3 throws NullPointerException if it is null.
                boolean flag = (Boolean) obj3;
                Continuation continuation = (Continuation) obj4;
                FlagCoroutine coroutine = new FlagCoroutine(4, continuation, (byte) 0);
                coroutine.state = state;
                coroutine.value = lang;
                coroutine.flag = flag;
                FlagCoroutine coroutine1 = coroutine;
                Object param = UnitValue.INSTANCE;
                // The caller gets whatever invokeSuspend returns, here the Triple; UnitValue is
                // only the resume value passed in.
                return coroutine1.invokeSuspend(param);
            }

            default: {
                boolean flag = (Boolean) obj;
                AppModeState uiState = (AppModeState) obj2;
                PermissionState state1 = (PermissionState) obj3;
                Continuation continuation1 = (Continuation) obj4;
                FlagCoroutine coroutine1 = new FlagCoroutine(4, continuation1, (byte) 1);
                coroutine1.flag = flag;
                coroutine1.value = uiState;
                coroutine1.state = state1;
                FlagCoroutine coroutine2 = coroutine1;
                Object param2 = UnitValue.INSTANCE;
                return coroutine2.invokeSuspend(param2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object returnValue;
        switch (this.kind) {
            case 0: {
                PermissionState state = this.state;
                Language lang = (Language) this.value;
                Boolean flag = this.flag;
                ResultUtils.throwOnFailure(obj);
                returnValue = new Triple(state, lang, flag);
                break;
            }

            default: {
                boolean flag = this.flag;
                AppModeState uiState = (AppModeState) this.value;
                PermissionState state1 = this.state;
                ResultUtils.throwOnFailure(obj);
                // Triple order follows the render arguments for kind 1: flag, mode state,
                // permission state.
                returnValue = new Triple(flag, uiState, state1);
                break;
            }
        }
        return returnValue;
    }
}

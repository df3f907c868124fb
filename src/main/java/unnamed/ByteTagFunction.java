package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * One function object whose behaviour is chosen by classId. Each case casts the argument to its
 * own type, so a wrong argument type throws ClassCastException. Every id outside 0 to 28, negative
 * bytes included, falls to the default branch.
 */
public final class ByteTagFunction implements Callback3 {
    public final byte classId;

    public ByteTagFunction(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                StatusHolder statusHolder = (StatusHolder) obj;
                // A null holder yields true. Only a holder whose state is 2 yields false.
                if (statusHolder != null && statusHolder.state == 2) {
                    z = true;
                }
                return Boolean.valueOf(!z);
            case 1:
                Target target = (Target) obj;
                return unitValue;
            case 2:
                Target target2 = (Target) obj;
                return unitValue;
            case 3:
                Marker marker = (Marker) obj;
                return Boolean.TRUE;
            case 4:
                return UiHelpers.isFlagSet((TranslationData) obj);
            case 5:
                return (Wrapper) obj;
            case 6:
                ComposeTrace composeTrace = (ComposeTrace) obj;
                ContextKey contextKey = CompositionLocals.firstLocal;
                CharUtils.getLocal(composeTrace, contextKey);
                Object local2 = CharUtils.getLocal(composeTrace, CompositionLocals.secondLocal);
                // The second local must hold a Context, or the cast throws.
                return ((Context) local2).getResources();
            case 7:
                return UiHelpers.isFlagSet((TranslationData) obj);
            case 8:
                Target target3 = (Target) obj;
                target3.set(SheetKeys.WIDTH, unitValue);
                return unitValue;
            case 9:
                ((Long) obj).longValue();
                return unitValue;
            case 10:
                Target target4 = (Target) obj;
                target4.set(SheetKeys.HEIGHT, unitValue);
                return unitValue;
            case 11:
                ((Long) obj).longValue();
                return unitValue;
            case 12:
                DrawScope3 draw3 = (DrawScope3) obj;
                return unitValue;
            case 13:
                Target it = (Target) obj;
                return unitValue;
            case 14:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                Handler handler = toggleHolder.getHandler();
                // The action is posted to the holder's handler, so it runs later on that handler's
                // thread, not inside this call.
                handler.post(new ActionRunnable(toggleHolder.controller, (byte) 3));
                return unitValue;
            case 15:
                DrawScope3 draw3Scope = (DrawScope3) obj;
                return unitValue;
            case 16:
                View it2 = (View) obj;
                return unitValue;
            case 17:
                // A null element also yields true, because instanceof is false for null.
                return Boolean.valueOf(!(((Element) obj) instanceof TextElement));
            case 18:
                ViewState viewState = (ViewState) obj;
                viewState.loading = true;
                viewState.visible = false;
                viewState.selected = true;
                viewState.enabled = true;
                viewState.active = true;
                viewState.config = DefaultConfig.EMPTY;
                return unitValue;
            case 19:
                return ((Request) obj).payload;
            case 20:
                return (Token) obj;
            case 21:
                Target target5 = (Target) obj;
                SheetBuilders.setMode(target5, Modes.DEFAULT);
                return unitValue;
            case 22:
                Session session = (Session) obj;
                SessionRegistry.add(session);
                return unitValue;
            case 23:
                ((Session) obj).close();
                return unitValue;
            case 24:
                LayoutResult startResult = (LayoutResult) obj;
                return unitValue;
            case 25:
                LayoutResult result = (LayoutResult) obj;
                return unitValue;
            case 26:
                ((Releasable) obj).release();
                return unitValue;
            case 27:
                DrawScope3 draw3Scope2 = (DrawScope3) obj;
                return unitValue;
            case 28:
                DrawScope3 draw3Scope3 = (DrawScope3) obj;
                return unitValue;
            // Returns TELEVISION only when the package manager reports the leanback feature. Every
            // other device gets Defaults.FACTORY.
            default:
                ComposeTrace composeTrace2 = (ComposeTrace) obj;
                ContextKey contextKey2 = CompositionLocals.secondLocal;
                Object local3 = CharUtils.getLocal(composeTrace2, contextKey2);
                if (((Context) local3).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return DeviceKind.TELEVISION;
                }
                return Defaults.FACTORY;
        }
    }
}

/*
 * Runs one of many small functions, chosen by the byte classId given at construction, so that one
 * class serves many call sites. Each case casts the argument to the type it expects. It then
 * returns a derived value, changes the argument or a shared registry, or returns the shared
 * UnitValue. Tags 4, 7 and 14, and any value below 0 or above 28, fall through to the default
 * branch, which expects a ComposeTrace. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public final class ByteTagFunction implements Callback3 {
    /**
     * Fixed at construction; it picks the branch that invoke runs on every call.
     */
    public final byte classId;

    public ByteTagFunction(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 0 reads or sets this flag.
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                StatusHolder statusHolder = (StatusHolder) obj;
                // The flag is true only for a non-null holder whose state is 2, so that alone
                // returns false; a null holder or a state of 0 returns true.
                if (statusHolder != null && statusHolder.state == 2) {
                    z = true;
                }
                return Boolean.valueOf(!z);
            // Cases 1, 2, 12, 13, 15, 16, 24, 25, 27 and 28 only check the argument's type by
            // casting, and return UnitValue without changing anything. A null argument passes the
            // cast.
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver target = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                return unitValue;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver target2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                return unitValue;
            case 3:
                // Any Marker, null included, gives TRUE.
                Marker marker = (Marker) obj;
                return Boolean.TRUE;
            // Cases 5 and 20 return the argument itself after the type check.
            case 5:
                return (Wrapper) obj;
            case 6:
                ComposeTrace composeTrace = (ComposeTrace) obj;
                androidx.compose.runtime.CompositionLocal contextKey = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
                CharUtils.getLocal(composeTrace, contextKey);
                // The value read for the local Context must be a Context, or the cast on the next
                // line throws; its Resources are the result.
                Object local2 = CharUtils.getLocal(composeTrace, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                return ((Context) local2).getResources();
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver target3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // Sets the WIDTH key with UnitValue as its value; case 10 does the same for
                // HEIGHT.
                target3.set(SheetKeys.WIDTH, unitValue);
                return unitValue;
            // Cases 9 and 11 unbox the Long and drop it, so a null argument throws
            // NullPointerException and any number returns UnitValue.
            case 9:
                ((Long) obj).longValue();
                return unitValue;
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver target4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                target4.set(SheetKeys.HEIGHT, unitValue);
                return unitValue;
            case 11:
                ((Long) obj).longValue();
                return unitValue;
            case 12:
                androidx.compose.ui.layout.Placeable.PlacementScope draw3 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return unitValue;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver it = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                return unitValue;
            case 15:
                androidx.compose.ui.layout.Placeable.PlacementScope draw3Scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return unitValue;
            case 16:
                View it2 = (View) obj;
                return unitValue;
            case 17:
                // True for any element that is not a TextElement, null included, since instanceof
                // is false for null.
                return Boolean.valueOf(!(((Element) obj) instanceof TextElement));
            case 18:
                ViewState viewState = (ViewState) obj;
                // Overwrites every flag with a fixed shape: loading, selected, enabled and active
                // on, visible off, and config reset to DefaultConfig.EMPTY.
                viewState.loading = true;
                viewState.visible = false;
                viewState.selected = true;
                viewState.enabled = true;
                viewState.active = true;
                viewState.config = DefaultConfig.EMPTY;
                return unitValue;
            case 19:
                return ((NotificationSettings) obj).emptyText;
            case 20:
                return (Token) obj;
            case 21:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver target5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                SheetBuilders.setMode(target5, Modes.DEFAULT);
                return unitValue;
            case 22:
                ClosableSession session = (ClosableSession) obj;
                // Case 22 registers the session with SessionRegistry; case 23 closes a session and
                // case 26 releases a Releasable, each returning UnitValue.
                SessionRegistry.add(session);
                return unitValue;
            case 23:
                ((ClosableSession) obj).close();
                return unitValue;
            case 24:
                androidx.compose.ui.text.TextLayoutResult startResult = (androidx.compose.ui.text.TextLayoutResult) obj;
                return unitValue;
            case 25:
                androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) obj;
                return unitValue;
            case 26:
                ((Releasable) obj).release();
                return unitValue;
            case 27:
                androidx.compose.ui.layout.Placeable.PlacementScope draw3Scope2 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return unitValue;
            case 28:
                androidx.compose.ui.layout.Placeable.PlacementScope draw3Scope3 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return unitValue;
            default:
                ComposeTrace composeTrace2 = (ComposeTrace) obj;
                androidx.compose.runtime.CompositionLocal contextKey2 = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
                Object local3 = CharUtils.getLocal(composeTrace2, contextKey2);
                // A device that reports the leanback feature, Android's TV feature flag, gets
                // DeviceKind.TELEVISION; any other device gets the foundation library's default
                // BringIntoViewSpec.
                if (((Context) local3).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return DeviceKind.TELEVISION;
                }
                // Defaults.FACTORY was foundation's BringIntoViewSpec.Companion default spec (LocalBringIntoViewSpec's non-TV default).
                return androidx.compose.foundation.gestures.BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
        }
    }
}

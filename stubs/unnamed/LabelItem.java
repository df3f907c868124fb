package unnamed;

import androidx.compose.ui.semantics.CustomAccessibilityAction;

import kotlin.jvm.functions.Function0;

// Compose's CustomAccessibilityAction(label, action) under the name RouteAnimationAction kind 2 builds it by; the
// real class is final, so this one holds it and SheetBuilders.build hands the held actions to the semantics.
public final class LabelItem {
    public final CustomAccessibilityAction action;

    public LabelItem(String label, Function0 action) {
        this.action = new CustomAccessibilityAction(label, action);
    }
}

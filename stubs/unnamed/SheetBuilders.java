package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Compose's semantics property setters (SemanticsPropertiesKt) under the names the semantics
// lambdas call them by; each hands on to the real setter.
public final class SheetBuilders {
    private SheetBuilders() {
    }

    // ByteTagFunction kind 21 (built nowhere): which semantics property its mode is is unknown.
    public static void setMode(SemanticsPropertyReceiver receiver, Modes mode) {
        throw new UnsupportedOperationException("the semantics property ByteTagFunction kind 21 sets is unknown");
    }

    // A plain String label is the content description (the text property takes an AnnotatedString).
    public static void setText(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }

    public static void setOnClick(SemanticsPropertyReceiver receiver, Function0<Boolean> action) {
        SemanticsPropertiesKt.onClick(receiver, null, action);
    }

    // The one float-valued plain semantics property: the traversal order.
    public static void setWeight(SemanticsPropertyReceiver receiver, float index) {
        SemanticsPropertiesKt.setTraversalIndex(receiver, index);
    }

    public static void setChecked(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    // A row's spoken label (DatabaseTask kinds 1, 15-17: clearAndSetSemantics / semantics { contentDescription = label }).
    public static void performClick(SemanticsPropertyReceiver receiver, String label) {
        SemanticsPropertiesKt.setContentDescription(receiver, label);
    }

    // HistoryQueryTask kinds 8/9 (a clock dial's numbers) set their traversal order under this name.
    public static void addSpacer(SemanticsPropertyReceiver receiver, float index) {
        SemanticsPropertiesKt.setTraversalIndex(receiver, index);
    }

    // A sheet's accessibility actions (RouteAnimationAction kind 2: customActions = listOf(...)).
    public static void build(SemanticsPropertyReceiver receiver, List items) {
        List actions = new ArrayList();
        for (Object item : items) {
            actions.add(((LabelItem) item).action);
        }
        SemanticsPropertiesKt.setCustomActions(receiver, actions);
    }
}

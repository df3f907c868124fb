package unnamed;

// androidx.compose.ui.Modifier.Node as the decompiled nodes name it: onActivated/onDeactivated are
// its onAttach/onDetach.
public abstract class LayoutModifierNode extends ir2 {
    public void onActivated() {
    }

    public void onDeactivated() {
    }

    @Override
    public void onAttach() {
        onActivated();
    }

    @Override
    public void onDetach() {
        onDeactivated();
    }
}

/*
 * Bundles captured arguments for one of three search or label renders and runs the chosen one when
 * invoked with a composer and an Integer. Each constructor fixes kind at 0, 1 or 2, and invoke
 * switches on it; content, enabled and showLabel carry whatever that constructor was given.
 */
package unnamed;

public final class BooleanComposable implements wk1 {
    public final Object content;
    public final boolean enabled;
    public final boolean showLabel;
    public final byte kind;

    /**
     * kind 0; the changed argument is not stored.
     */
    public BooleanComposable(MapSearchViewModel vm, boolean isFirstTap, boolean enableAll, int changed) {
        this.kind = (byte) 0;
        this.content = vm;
        this.enabled = isFirstTap;
        this.showLabel = enableAll;
    }

    public BooleanComposable(MapSearchViewModel currentValue, boolean value, boolean onValueChange) {
        this.kind = (byte) 1;
        this.content = currentValue;
        this.enabled = value;
        this.showLabel = onValueChange;
    }

    /**
     * kind 2; indices is not stored, and alignment survives only as nonzero or zero, so alignment
     * 5 later reaches renderLabel as 1.
     */
    public BooleanComposable(boolean lostFocus, Action2 element, int indices, int alignment) {
        this.kind = (byte) 2;
        this.enabled = lostFocus;
        this.content = element;
        this.showLabel = alignment != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean enableAll = this.showLabel;
        Object content = this.content;
        boolean isEnabled = this.enabled;
        switch (this.kind) {
            case 0:
                MapSearchViewModel vm = (MapSearchViewModel) content;
                UiComposer uiComposer = (UiComposer) p1;
                ((Integer) p2).getClass();
                OfflineFlagKey.renderSearch(vm, isEnabled, enableAll, uiComposer, DrawableUtils.interleaveBits(9));
                break;
            case 1:
                MapSearchViewModel viewModel = (MapSearchViewModel) content;
                UiComposer uiComposer1 = (UiComposer) p1;
                int changed = ((Integer) p2).intValue();
                // The second argument is false only when the low two bits of changed are exactly
                // 2; for example changed 2 gives false, while changed 3 or 6 gives true.
                if (uiComposer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The fixed 8 is passed instead of a value derived from changed.
                    OfflineFlagKey.renderSearch(viewModel, isEnabled, enableAll, uiComposer1, 8);
                } else {
                    uiComposer1.skipToGroupEnd();
                }
                break;
            default:
                Action2 vm2 = (Action2) content;
                UiComposer uiComposer2 = (UiComposer) p1;
                ((Integer) p2).getClass();
                UiHelpers.renderLabel(isEnabled, vm2, uiComposer2, DrawableUtils.interleaveBits(1), enableAll ? 1 : 0);
                break;
        }
        return unitValue;
    }
}

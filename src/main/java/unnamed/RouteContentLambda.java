/*
 * Callback that fills a sheet scope with a route sheet built from the captured values, then sets
 * the sheet's visibility.
 */
package unnamed;

public final class RouteContentLambda implements Callback3 {
    public final ConfigProvider scope;
    public final RotaryAngleState navigator;
    public final float threshold;
    public final boolean enabled;
    public final InstallFlag onSelect;
    public final InstallFlag onDismiss;
    public final StateFlowHolder visibleState;

    public RouteContentLambda(ConfigProvider scope, RotaryAngleState navigator, float threshold, boolean enabled, InstallFlag onSelect, InstallFlag onDismiss, StateFlowHolder visibleState) {
        this.scope = scope;
        this.navigator = navigator;
        this.threshold = threshold;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    /**
     * The argument must be a SheetScope. Visibility is read from visibleState's current value at
     * call time, after the content is built, and the cast fails if that value is not a Boolean.
     */
    @Override
    public final Object invoke(Object sheetScope) {
        SheetScope sheetScope2 = (SheetScope) sheetScope;
        SheetBuilders.buildSheet(sheetScope2, new RouteSheetBuilder(this.scope, this.navigator, this.threshold, this.enabled, this.onSelect, this.onDismiss));
        SheetBuilders.setVisible(sheetScope2, (Boolean) this.visibleState.getValue());
        return UnitValue.INSTANCE;
    }
}

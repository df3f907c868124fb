/*
 * Composable body that, when the composer lets it run, remembers a ContentBuilder over the
 * screen's models, states and callbacks and hands the result to content.render. When it may not
 * run, it calls composer.U() instead. Every field except content exists only to be forwarded to
 * ContentBuilder.
 */
package unnamed;

public final class ContentLambda2 implements wk1 {
    public final ComposableContent content;
    public final ScreenArgs screenArgs;
    public final ListModel listModel;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final SheetState sheetState;
    public final SheetController sheetController;
    public final UiSettings uiSettings;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final ActionSink actionSink;
    public final ScreenController screenController;
    public final boolean secondFlag;
    public final ThemeModel themeModel;
    public final ConfigProvider configProvider;
    public final Callback3 callback;
    public final NavigatorModel navigatorModel;
    public final ContextModel contextModel;

    /**
     * Parameters after content go to ContentBuilder in the same order, so adding or reordering one
     * here means changing that constructor call too.
     */
    public ContentLambda2(ComposableContent content, ScreenArgs screenArgs, ListModel listModel, int firstValue, int secondValue, boolean firstFlag, SheetState sheetState, SheetController sheetController, UiSettings uiSettings, StateHolder firstState, StateHolder secondState, StateHolder thirdState, StateHolder fourthState, ActionSink actionSink, ScreenController screenController, boolean secondFlag, ThemeModel themeModel, ConfigProvider configProvider, Callback3 callback, NavigatorModel navigatorModel, ContextModel contextModel) {
        this.content = content;
        this.screenArgs = screenArgs;
        this.listModel = listModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.sheetState = sheetState;
        this.sheetController = sheetController;
        this.uiSettings = uiSettings;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.actionSink = actionSink;
        this.screenController = screenController;
        this.secondFlag = secondFlag;
        this.themeModel = themeModel;
        this.configProvider = configProvider;
        this.callback = callback;
        this.navigatorModel = navigatorModel;
        this.contextModel = contextModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        int changed = ((Integer) obj2).intValue();
        // The low changed bit, and whether the low two bits differ from 2, decide the branch
        // through composer.R. For example, changed 2 or 6 gives that flag false, while changed 0
        // or 3 gives it true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The key -44346382 and the composer are passed with the builder to
            // DelayUtils.rememberContent, and render receives its result rather than the builder
            // itself.
            ComposableContent lambda = DelayUtils.rememberContent(-44346382, new ContentBuilder(this.screenArgs, this.listModel, this.firstValue, this.secondValue, this.firstFlag, this.sheetState, this.sheetController, this.uiSettings, this.firstState, this.secondState, this.thirdState, this.fourthState, this.actionSink, this.screenController, this.secondFlag, this.themeModel, this.configProvider, this.callback, this.navigatorModel, this.contextModel), composer);
            // 6 is passed to render as its changed flags.
            this.content.render(lambda, composer, 6);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}

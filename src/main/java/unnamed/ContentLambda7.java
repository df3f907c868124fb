/*
 * Composable lambda that builds a full-screen column. The column holds a top row with a container
 * button and a scaffold field, then a thin strip shown as progress while isDragged is true, then a
 * weighted lazy list filling the rest. Several state holders are passed, along with navigator,
 * theme, density, content, insets and callbacks, into remembered lambdas. Each lambda is rebuilt
 * only when the composer reports that one of its compared inputs changed, so each lambda's
 * captured inputs and compared inputs must stay in step.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ContentLambda7 implements Function2 {
    public final StateFlowHolder isEnabled;
    public final StateFlowHolder isSelected;
    public final RubricHolder navigator;
    public final DisposableHandle theme;
    public final NavBackStack density;
    public final StateFlowHolder isChecked;
    public final ExtendedContext content;
    public final MapSearchViewModel insets;
    public final AppContainer callbacks;
    public final StateFlowHolder isPressed;
    public final StateFlowHolder isFocused;
    public final StateFlowHolder isHovered;
    public final StateFlowHolder isDragged;
    public final StateFlowHolder isActive;
    public final Shape shape;
    public final InstallFlag title;

    public ContentLambda7(InstallFlag isEnabled, InstallFlag isSelected, RubricHolder navigator, DisposableHandle theme, NavBackStack density, InstallFlag isChecked, ExtendedContext content, MapSearchViewModel insets, AppContainer callbacks, InstallFlag isPressed, InstallFlag isFocused, InstallFlag isHovered, InstallFlag isDragged, InstallFlag isActive, Shape shape, InstallFlag title) {
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.navigator = navigator;
        this.theme = theme;
        this.density = density;
        this.isChecked = isChecked;
        this.content = content;
        this.insets = insets;
        this.callbacks = callbacks;
        this.isPressed = isPressed;
        this.isFocused = isFocused;
        this.isHovered = isHovered;
        this.isDragged = isDragged;
        this.isActive = isActive;
        this.shape = shape;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body is skipped through skipToGroupEnd when the composer says it need not run. The
        // second argument is false only when the two low bits of the changed mask are exactly 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The column fills the whole size and is padded by the top insets, then by the bottom
            // insets.
            Modifier d = DelayUtils.insetsPadding(DelayUtils.insetsPadding(SizeModifiers.FULL_SIZE, DelayUtils.TOP_INSETS), DelayUtils.BOTTOM_INSETS);
            ColumnMeasurePolicy a = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, AppStrings.COLUMN_ALIGNMENT, composer, 0);
            int i = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace compositionLocalMap = composer.getCompositionLocalMap();
            Modifier d2 = ParamsHelper.materialize(composer, d);
            TextStyleDefaults.defaultStyle.getClass();
            // Each layout node follows the same order: start, create the node when inserting or
            // reuse the existing one, then set measure policy, locals, key hash and modifier on
            // it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UpdateKey setMeasurePolicy = AppStrings.SET_MEASURE_POLICY;
            ComposeRemember.set(setMeasurePolicy, composer, a);
            UpdateKey setLocals = AppStrings.SET_LOCALS;
            ComposeRemember.set(setLocals, composer, compositionLocalMap);
            UpdateKey setKeyHash = AppStrings.SET_KEY_HASH;
            ComposeRemember.set(setKeyHash, composer, Integer.valueOf(i));
            ComposeRemember.end(composer);
            UpdateKey setModifier = AppStrings.SET_MODIFIER;
            ComposeRemember.set(setModifier, composer, d2);
            BoxSize boxSize = BoxSize.INSTANCE;
            // The inner row repeats that node setup with a full-width padded modifier and its own
            // measure policy, key hash and modifier.
            Modifier d3 = ColorMath.padding(SizeModifiers.fillWidth(boxSize, 1.0f), 4.0f, 6.0f);
            StateValue stateValue = AppStrings.ROW_ALIGNMENT;
            RowMeasurePolicy a2 = AnimationHelper.rowPolicy(Arrangements.rowArrangement, stateValue, composer, 48);
            int i8 = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace compositionLocalMap2 = composer.getCompositionLocalMap();
            Modifier d4 = ParamsHelper.materialize(composer, d3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, a2);
            ComposeRemember.set(setLocals, composer, compositionLocalMap2);
            CancelSignal.setKeyHash(i8, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, d4);
            DisposableHandle theme = this.theme;
            // The container's action is remembered and rebuilt only when theme or density changes.
            // EmptyMarker.EMPTY means nothing has been stored in this slot yet.
            boolean changed = composer.changed(theme);
            NavBackStack density = this.density;
            boolean changedInstance = changed | composer.changedInstance(density);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new TapHandler(theme, density, (byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            final ExtendedContext extendedContext = this.content;
            // The container's content is a remembered lambda with a fixed key, so its identity
            // stays the same across recompositions.
            IconButtons.iconButton((Action2) rememberedValue, null, false, null, null, DelayUtils.rememberLambda(648994424, new SearchFieldContent(extendedContext, (byte) 12), composer), composer, 1572864, 62);
            InstallFlag title = this.title;
            // The title holder's value at this moment is passed to the scaffold. The same holder
            // is also captured by the dispatch and item lambdas, which read it themselves.
            // The value is the field's TextFieldValue (the library class, which Handler2 names but can't be).
            TextFieldValue handler2 = (TextFieldValue) title.getValue();
            v52 paddingValues = new v52(0, 0, 3, 119);
            // The dispatch lambda is rebuilt when title, theme, navigator, density or callbacks change.
            // title is captured and is one of the compared inputs.
            boolean changedInstance2 = composer.changed(title) | composer.changed(theme) | composer.changedInstance(this.navigator) | composer.changedInstance(density) | composer.changedInstance(this.callbacks);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == EmptyMarker.EMPTY) {
                rememberedValue2 = new DispatchLambda(title, theme, this.navigator, density, this.callbacks);
                composer.updateRememberedValue(rememberedValue2);
            }
            ListItemConfig listItemConfig = new ListItemConfig(null, null, (ik1) rememberedValue2, null, 47);
            // Colors come from the theme's surface for the first two slots and transparent for the
            // other two; the theme colors local is consumed twice.
            Shape a9 = RoundShapes.rounded(16.0f);
            long j10 = Colors.TRANSPARENT;
            ThemeColors themeColors = (ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS);
            long j11 = themeColors.baseColor;
            ThemeColors themeColors2 = (ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS);
            long j12 = themeColors2.baseColor;
            TextFieldColors i9 = ScaffoldHost.colors(j11, j12, j10, j10, composer);
            // The field takes the remaining row width through weight 1, gets padding of 8 on one
            // side, and is clipped to shape.
            Modifier t = StringUtils.clip(ColorMath.paddingDefault(new Weight(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11), this.shape);
            boolean changedInstance3 = composer.changedInstance(this.navigator) | composer.changed(title);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == EmptyMarker.EMPTY) {
                // The item action is rebuilt when navigator or title changes, since it
                // captures both.
                rememberedValue3 = new ItemAction(this.navigator, title, (byte) 14);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The scaffold receives the title value and action, the clipped modifier, three
            // remembered content lambdas, the padding values, the list config with the dispatch
            // lambda, corners rounded at 16, and the computed colors.
            ScaffoldHost.Scaffold(handler2, (Callback3) rememberedValue3, t, false, null, DelayUtils.rememberLambda(1468626709, new SearchFieldContent(extendedContext, (byte) 13), composer), SearchFieldContent.ICON_CONTENT, DelayUtils.rememberLambda(1126947795, new ComposeScopeSetter(this.navigator, title, extendedContext, (byte) 27), composer), null, paddingValues, listItemConfig, true, 0, 0, a9, i9, composer, 918552576);
            // Ends the row begun above, so the strip and list that follow belong to the column.
            composer.endReplaceable(true);
            // While isDragged is true, a full-width progress indicator 2 high is shown. Otherwise
            // a placeholder of the same 2 height is emitted. Each branch has its own group key.
            if (((Boolean) this.isDragged.getValue()).booleanValue()) {
                composer.startReplaceGroup(14768211);
                ProgressIndicators.indeterminateLinear(SizeModifiers.height(SizeModifiers.fillWidth(boxSize, 1.0f), 2.0f), 0L, 0L, 0, 0.0f, composer, 6);
            } else {
                CancelSignal.addSpacer(composer, 14770323, boxSize, 2.0f, composer);
            }
            composer.endReplaceable(false);
            // The list fills the width and takes the remaining column height through weight 1.
            Modifier d5 = SizeModifiers.fillWidth(boxSize, 1.0f).then(new Weight(1.0f, true));
            PaddingValues shape = ColorMath.paddingValues(16.0f);
            // The route lambda captures fourteen inputs and compares all of them. A captured input
            // that is added without being compared here would leave an outdated lambda in place.
            boolean changedInstance4 = composer.changed(this.isEnabled) | composer.changed(this.isSelected) | composer.changedInstance(this.navigator) | composer.changed(theme) | composer.changedInstance(density) | composer.changed(this.isChecked) | composer.changedInstance(extendedContext) | composer.changedInstance(this.insets) | composer.changedInstance(this.callbacks) | composer.changed(this.isPressed) | composer.changed(this.isFocused) | composer.changed(this.isHovered) | composer.changed(this.isDragged) | composer.changed(this.isActive);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == EmptyMarker.EMPTY) {
                rememberedValue4 = new RouteLambda(this.isEnabled, this.isSelected, this.navigator, theme, density, this.isChecked, extendedContext, this.insets, this.callbacks, this.isPressed, this.isFocused, this.isHovered, this.isDragged, this.isActive);
                composer.updateRememberedValue(rememberedValue4);
            }
            ListBase.card(d5, null, shape, null, null, null, false, null, (Callback3) rememberedValue4, composer, 384, 506);
            // Closes the column node opened at the top.
            composer.endReplaceable(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

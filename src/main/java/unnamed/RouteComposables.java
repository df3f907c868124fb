/*
 * Compose UI for transit routes: a route row with a stop marker, title and optional fare, a
 * route-details screen built on a bottom sheet over a view model, and a helper that turns a stop
 * range into a label. Both composables follow the restart-group protocol. They compute dirty bits
 * from parameter changes, skip their body when nothing changed, and register a lambda with the
 * same arguments so the runtime can recompose that scope alone.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;

import java.util.ArrayList;

import tm.takmyn.core.model.TransitRouteDetails;

public abstract class RouteComposables {
    /**
     * Draws a clickable full-width row: a 20-wide track whose connector segments and dot size
     * depend on isSelected and isWayToCross, then the title, then the fare when fareText is
     * non-null.
     */
    public static final void drawRouteLabel(String text, Integer fareText, long routeColor, boolean isSelected, boolean isWayToCross, Action2 onRowClick, Composer composer, int flags) {
        composer.startRestartGroup(1650851969);
        // Each parameter has a 3-bit slot starting at bit 1; a changed value sets the slot's
        // second bit (4, 32, 256, ...), an unchanged one its first bit (2, 16, 128, ...).
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(fareText) ? 32 : 16) | (composer.changed(routeColor) ? 256 : 128) | (composer.changed(isSelected) ? 2048 : 1024)
                | (composer.changed(isWayToCross) ? 16384 : 8192) | (composer.changedInstance(onRowClick) ? 131072 : 65536);
        // The mask keeps bit 0 and the low bit of each slot; 74898 is 2+16+128+1024+8192+65536,
        // the all-unchanged pattern, so the body runs if any argument changed or bit 0 of flags is
        // set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            LocalizedStrings5 strings = ConverterRegistry.resolveFrom(composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Modifiers apply outermost first: full width, at least the minimum intrinsic height,
            // clickable through onRowClick, then padding, so the padding lies inside the clickable
            // area.
            Modifier2 rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(IntrinsicSizing.minHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F)), false, null, null, onRowClick, 15), 20.0F, 0.0F, 16.0F, 0.0F, 10);
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = ParamsHelper.materialize(composer, rowModifier);
            LayoutNodes.COMPANION.getClass();
            // Each layout node is started as a reusable node, created when the composer is
            // inserting or reused otherwise, and then gets its measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposeRemember.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeConstants.SET_LOCAL_MAP;
            ComposeRemember.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeConstants.SET_KEY_HASH;
            ComposeRemember.set(setKeyHash, composer, keyHashValue);
            ComposeRemember.reconcile(composer);
            NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
            ComposeRemember.set(setModifier, composer, rowMaterialized);
            // Stop marker: a track of two connector segments with a dot drawn over it
            Modifier2 trackWidth = SizeModifiers.width(modifier, 20.0F);
            Modifier2 fillHeight = SizeModifiers.FILL_MAX_HEIGHT;
            Modifier2 trackModifier = trackWidth.then(fillHeight);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeConstants.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentLocalMap();
            Modifier2 boxMaterialized = ParamsHelper.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, boxPolicy);
            ComposeRemember.set(setLocalMap, composer, boxLocalMap);
            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, boxMaterialized);
            HorizontalAlignment centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier2 columnMaterialized = ParamsHelper.materialize(composer, fillHeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, columnPolicy);
            ComposeRemember.set(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, columnMaterialized);
            Modifier2 topSegment = SizeModifiers.width(modifier, 4.0F).then(new WeightModifier(1.0F, true));
            // The top segment is transparent for a selected stop and the bottom one for a
            // way-to-cross stop; each has weight 1, so the two split the height evenly.
            long topSegmentColor = isSelected ? Colors.TRANSPARENT : routeColor;
            Shape rectangle = Shapes.RECTANGLE;
            BoxLayout.box(ParamsHelper.background(topSegment, topSegmentColor, rectangle), composer, 0);
            BoxLayout.box(ParamsHelper.background(SizeModifiers.width(modifier, 4.0F).then(new WeightModifier(1.0F, true)), isWayToCross ? Colors.TRANSPARENT : routeColor, rectangle), composer, 0);
            // Closes only the column, leaving the box open so the dot is drawn centered over the
            // segments.
            composer.end(true);
            // The dot is 10 wide normally and 14 for a selected or way-to-cross stop.
            Modifier2 dotSize = SizeModifiers.size(modifier, !isSelected && !isWayToCross ? 10.0F : 14.0F);
            Shape circle = Shapes.CIRCLE;
            Modifier2 clippedDot = UiMisc.clip(dotSize, circle);
            LocalKey colorSchemeLocal = ThemeLocals.COLORS;
            // Outer to inner: circle clip, surface fill, 2 of padding, a second circle clip,
            // route-color fill, giving a route-colored dot inside a 2-wide surface-colored ring.
            BoxLayout.box(ParamsHelper.background(UiMisc.clip(PaddingModifiers.paddingAll(ParamsHelper.background(clippedDot, ((ColorScheme) composer.consume(colorSchemeLocal)).surface, rectangle), 2.0F), circle), routeColor, rectangle), composer, 0);
            composer.end(true);
            SpacerHelper.spacer(composer, SizeModifiers.width(modifier, 12.0F));
            LocalKey typographyLocal;
            Session titleStyle;
            // Replace groups with distinct keys keep the slot table aligned when the branch taken
            // changes between compositions.
            if (!isSelected && !isWayToCross) {
                composer.startReplaceGroup(1469817455);
                typographyLocal = TypographyLocal.LOCAL;
                titleStyle = ((ConfigurationValue) composer.consume(typographyLocal)).bodyStyle;
            } else {
                composer.startReplaceGroup(1469816143);
                typographyLocal = TypographyLocal.LOCAL;
                titleStyle = ((ConfigurationValue) composer.consume(typographyLocal)).emphasizedStyle;
            }
            composer.end(false);
            // dirty & 0xe passes only the text slot's change bits on to the text call.
            TextComposable.text(text, PaddingModifiers.paddingSymmetric(new WeightModifier(1.0F, true), 0.0F, 10.0F, 1), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, dirty & 0xe, 24960, 110588);
            if (fareText != null) {
                composer.startReplaceGroup(-1680113924);
                String fare = strings.formatFare(fareText);
                Session captionStyle = ((ConfigurationValue) composer.consume(typographyLocal)).captionStyle;
                TextComposable.text(fare, null, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            } else {
                // The empty group keeps the group structure the same whether or not a fare is
                // shown.
                composer.startReplaceGroup(-1679980035);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored lambda calls this function again with the original flags when only this
            // scope must recompose.
            endRestartGroup.block = new RouteLabelLambda(text, fareText, routeColor, isSelected, isWayToCross, onRowClick, flags);
        }
    }

    /**
     * Shows route details in a bottom sheet, driven by a RouteDetailsViewModel scoped to the
     * nearest view-model store owner.
     */
    public static final void showRouteDetails(RouteItem routeItem, Composer composer, int flags) {
        routeItem.getClass();
        composer.startRestartGroup(1895080436);
        int dirty = (composer.changed(routeItem) ? 4 : 2) | flags;
        // Only the routeItem slot is tracked, so the body is skipped only when dirty & 3 equals 2:
        // routeItem unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppContainer navigator = (AppContainer) composer.consume(ContextHolder2.LOCAL);
            NavBackStack navBackStack = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // The remembered initializer is rebuilt when the navigator instance changes or the
            // routeItem slot reads 4, meaning changed; otherwise the cached one is reused.
            boolean initChanged = composer.changedInstance(navigator) | (dirty & 0xe) == 4;
            Object initializer = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (initChanged || initializer == empty) {
                initializer = new Query(navigator, routeItem, (byte) 2);
                composer.updateRememberedValue(initializer);
            }
            Callback3 initCallback = (Callback3) initializer;
            androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            // Without an owner the view model cannot be scoped, so failure is reported and
            // composition of this function stops here.
            if (owner == null) {
                ErrorLog.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelLoader.load(ClassRefs.of(RouteDetailsViewModel.class), owner, ComposeHelpers.viewModelFactory(RouteDetailsViewModel.class, new FactoryLambda((byte) 1), initCallback), CreationExtrasHelper.defaultExtras(owner), composer);
            // Collecting the view model's state into Compose state makes reads of it below trigger
            // recomposition on change.
            androidx.compose.runtime.State state = FlowStates.collect(viewModel.state, null, composer, 7);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            androidx.compose.material3.SheetState sheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);
            // The effect block is rebuilt whenever the view model, navigator or back stack
            // instance changes.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(navigator) | composer.changedInstance(navBackStack);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(viewModel, navigator, navBackStack, (byte) 9);
                composer.updateRememberedValue(effect);
            }
            CoroutineUtil.launchedEffect(viewModel, (Callback3) effect, composer);
            TransitRouteDetails details = ((RouteDetailsState) state.getValue()).details;
            // The sheet starts partially expanded; header and content lambdas are remembered under
            // fixed keys so the composer reuses them across recompositions.
            SheetScaffolds.scaffold(sheetState, 150.0F, null, 0.0F, false, null,
                    ComposableLambdas.remember(2127719181, new RouteSheetHeader(details, state, viewModel, strings, context, navigator, routeItem, navBackStack), composer),
                    ComposableLambdas.remember(1141136492, new ScreenContent(state, details, strings, viewModel, navBackStack, (byte) 17), composer), composer, 113246256, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteRowFunction(routeItem, flags, (byte) 2);
        }
    }

    /**
     * Appends the label for a stop range whose counters are 1-based indexes into labels(). Equal
     * counters give a single label; otherwise both labels are joined by an en dash, so counters 2
     * and 5 give label 1 + "–" + label 4.
     */
    public static final void addStopRangeLabel(ArrayList list, Counter counter, Counter counter2, ExtendedContext extendedContext) {
        String s;
        if (counter.value == counter2.value) {
            s = (String) extendedContext.labels().get(counter.value - 1);
        }
        else {
            s = extendedContext.labels().get(counter.value - 1) + "–" + extendedContext.labels().get(counter2.value - 1);
        }
        list.add(s);
    }
}

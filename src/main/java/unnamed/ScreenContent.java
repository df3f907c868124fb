/*
 * Builds the content of many Compose UI slots from one Function3 class, where a byte kind fixed at
 * construction picks which body invoke runs. Five final Object fields hold the values a caller
 * captured, and each branch casts them to the types it expects; the same field means different
 * things in different kinds. Composable branches take a scope or padding value, the Composer and a
 * change bitmask, skip when nothing changed, and otherwise emit layout nodes and text. They keep
 * click callbacks in the composer's remembered slots so the same instance survives recomposition
 * until an input changes. Kind 2 instead takes three strings, sends them through a sender and then
 * resets two state holders.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.AppLinks;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.TransitRouteDetails;
import tm.takmyn.core.model.UserEmail;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;
import tm.takmyn.update.UpdateUtils;

/**
 * One instance carries exactly one behaviour: kinds 0 through 17 each have a branch in invoke, and
 * any other kind value falls to the stop-details branch. Because the branches cast the shared
 * fields without checks, a constructor must place each value in the field its kind's branch reads,
 * or invoke throws ClassCastException on first composition.
 */
public final class ScreenContent implements Function3 {
    /**
     * Fixed when the instance is built and read only by the switch in invoke. Values 6 to 17 go to
     * the private render methods, 0 to 5 have inline branches, and anything else renders the stop
     * details card.
     */
    public final byte kind;
    /**
     * Usually an ExtendedContext that supplies localized texts and formatting. Kind 2 casts it to
     * CacheUser, kind 11 to BannerState and kind 13 to DisposableHandle, so changing what a
     * constructor stores here must be checked against the branch that reads it.
     */
    public final Object strings;
    /**
     * Per-kind value, for example the PickPoint of kind 6, the Rubric of kind 12, the verify
     * action of kind 15 or the ItemStorage whose camera kind 3 zooms.
     */
    public final Object arg;
    /**
     * Per-kind value, for example the list whose emptiness kind 12 passes on, the Maneuver of kind
     * 10 or the analytics flag flow of kind 5.
     */
    public final Object extra;
    /**
     * Per-kind value, most often the AppContainer; kind 7 reads the saved places state from it,
     * kind 9 a Review and kind 14 the caption string.
     */
    public final Object owner;
    /**
     * Per-kind value, most often a NavBackStack or a state holder; kind 10 reads the destination
     * name from it and kind 14 the expand callback.
     */
    public final Object callback;

    /**
     * Builds kind 13 with each value in the field renderSearchField casts: strings as the
     * DisposableHandle, arg as the rubric holder, extra as the back stack, owner as the container
     * and callback as the query flow.
     */
    public ScreenContent(DisposableHandle strings, RubricHolder arg, NavBackStack extra, AppContainer owner, StateFlow callback) {
        kind = 13;
        this.strings = strings;
        this.arg = arg;
        this.extra = extra;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Kind 6. Emits a full-width column with title, subtitle, a card for the currently picked
     * point, then a row with a back button and a confirm button. The column and the row are the
     * only two layout nodes it opens, and the two end(true) calls at the close match them.
     */
    private final Object renderHeader(Modifier3 scope, Composer composer, int changed) {
        PickPoint specType3 = (PickPoint) arg;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        StateFlowHolder stateFlow = (StateFlowHolder) extra; // the picker's collected PickState (PickScreens), as DispatchTask2 kind 17 reads it
        NavBackStack navBackStack = (NavBackStack) callback;
        AppContainer appContainer = (AppContainer) owner;
        // getClass here only forces a NullPointerException when the scope is null, before anything
        // is emitted; every render method starts with the same check.
        scope.getClass();
        // The low bit and bits 0x11 of changed tell the composer whether inputs may have changed;
        // when the bits equal 16 and the low bit is clear, shouldExecute can return false and the
        // body is skipped, keeping the nodes from the last pass.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BoxSize boxSize = BoxSize.INSTANCE;
            // Full width with 16 of horizontal padding and none vertically; the trailing 2 is
            // passed through to paddingSymmetric unchanged.
            Modifier2 modifier = ColorMath.paddingSymmetric(DialogColors.fillMaxWidth(boxSize, 1.0F), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, AppStrings.COLUMN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ParamsHelper.materializeModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            // A reusable layout node is opened; on first composition (inserting) the node is
            // created from the factory, on later passes the existing one is reused. Skipping this
            // or the matching end(true) would unbalance the slot table.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node then receives, in this order, the measure policy, the current composition
            // locals, the compound key hash and the materialized modifier; the same four setters
            // are applied to every node this class opens.
            NodeSetter setPolicy = AppStrings.SET_MEASURE_POLICY;
            ComposeRemember.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = AppStrings.SET_LOCALS;
            ComposeRemember.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
            ComposeRemember.set(setKeyHash, composer, keyHashValue);
            ComposeRemember.applyKeyHash(composer);
            NodeSetter setModifier = AppStrings.SET_MODIFIER;
            ComposeRemember.set(setModifier, composer, materialized);
            String title = specType3.title;
            LocalKey typographyKey = ConfigurationValue2.LOCAL_TYPOGRAPHY;
            // The title uses the typography's titleStyle read from the local typography key; all
            // other text parameters are left at their defaults via the mask argument.
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ConfigurationValue) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131070);
            String subtitle = extendedContext.pickerSubtitle();
            Session session = ((ConfigurationValue) composer.consume(typographyKey)).bodySmall;
            LocalKey colorsKey = ColorSpaceCompat.LOCAL_COLORS;
            // The subtitle is drawn in the colour scheme's onSurfaceVariant and the bodySmall
            // style, so it reads as secondary to the title.
            Texts.text(subtitle, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, session, composer, 0, 0, 131066);
            DividerHelper.spacer(composer, DialogColors.height(boxSize, 8.0F));
            LatLng2 picked = ((PickState) stateFlow.getValue()).point; // MapViewModel's PickState; ComposeLambda3 kind 10 (the card) reads it as a LatLng2
            Shape shape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
            long cardColor = ((ColorScheme) composer.consume(colorsKey)).cardColor;
            // The card's body is a composable lambda given both the picked point read on this pass
            // and the flow itself, so the card can show the current point and react to later
            // emissions.
            SurfaceContainer.surface(DialogColors.fillMaxWidth(boxSize, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F,
                    ComposableLambdaFactory.composableLambda(1944380791, new ComposeLambda3(picked, stateFlow, (byte) 10), composer),
                    composer, 12582918, 120);
            DividerHelper.spacer(composer, DialogColors.height(boxSize, 10.0F));
            // A second node, a top-aligned row, holds the two buttons; it reuses the factory and
            // setters fetched for the column.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, AppStrings.ROW_TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier2 rowModifier = ParamsHelper.materializeModifier(composer, boxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setPolicy, composer, rowPolicy);
            ComposeRemember.set(setLocals, composer, rowLocals);
            InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, rowModifier);
            // The back action is looked up in the remembered slot and rebuilt only when the back
            // stack instance changed or nothing was stored yet (the EMPTY sentinel); otherwise the
            // stored NavAction is reused so the button does not see a new callback each pass.
            boolean backChanged = composer.changedInstance(navBackStack);
            Object backAction = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (backChanged || backAction == empty) {
                backAction = new NavAction(navBackStack, (byte) 9);
                composer.updateRememberedValue(backAction);
            }
            // The back button takes weight 1 in the row and height 48, so it and the confirm
            // button split the width evenly.
            Helper.outlinedButton((Function0) backAction, DialogColors.height(new BoxSize2(1.0F, true), 48.0F), false, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1273546532, new ButtonLabel(extendedContext, (byte) 16), composer), composer,
                    805306368, 508);
            // An 8-wide spacer separates the two weighted buttons.
            DividerHelper.spacer(composer, DialogColors.size(boxSize, 8.0F));
            String confirmLabel = extendedContext.confirmLabel();
            BoxSize2 weight = new BoxSize2(1.0F, true);
            // The confirm action captures container, pick spec, back stack and state flow, so it
            // is rebuilt whenever any of the four changes; the flow uses changed while the others
            // use changedInstance.
            boolean confirmChanged = composer.changedInstance(appContainer) | composer.changed(stateFlow)
                    | composer.changedInstance(specType3) | composer.changedInstance(navBackStack);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == empty) {
                DispatchTask2 action = new DispatchTask2(appContainer, specType3, navBackStack, stateFlow, (byte) 17);
                composer.updateRememberedValue(action);
                confirmAction = action;
            }
            AppUi.primaryButton(confirmLabel, weight, (Function0) confirmAction, composer, 0);
            // The first end closes the row and the second closes the column, matching the two
            // startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipped, the composer jumps to the end of this group and keeps everything
            // emitted on the last executed pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7. Looks up the first saved place whose kind is "home" and the first whose kind is
     * "work", then shows one card whose content lambda gets both (either may be null) together
     * with the search state, texts, result actions and details opener.
     */
    private final Object renderHomeWork(SpaceHolder scope, Composer composer, int changed) {
        ValueState stateFlow = (ValueState) owner; // ViewRenderer passes its saved places' collected state
        SearchInputState stateValue = (SearchInputState) arg;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        Object disposableHandle = extra; // ViewRenderer's result actions
        Object sidebarState = callback; // ViewRenderer's details opener
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The do-while scans for "home": each pass resets workMatch to null, breaks with
            // homeMatch null when the list is exhausted, and otherwise takes the next entry and
            // stops once its kind equals "home". For [work, home, home] it stops at the second
            // entry; for an empty list both stay null.
            Iterator iterator = ((List) stateFlow.getValue()).iterator();
            Object workMatch;
            Object homeMatch;
            do {
                boolean hasNext = iterator.hasNext();
                workMatch = null;
                if (!hasNext) {
                    homeMatch = null;
                    break;
                }
                homeMatch = iterator.next();
            } while (!StringUtils.areEqual(((FavoriteEntity) homeMatch).kind, "home"));
            FavoriteEntity favoriteEntity = (FavoriteEntity) homeMatch;
            // A second iteration over the same state value finds "work"; the first match wins, so
            // duplicate entries after it are ignored, and workMatch stays null when none exists.
            Iterator workIterator = ((List) stateFlow.getValue()).iterator();
            while (workIterator.hasNext()) {
                Object candidate = workIterator.next();
                if (StringUtils.areEqual(((FavoriteEntity) candidate).kind, "work")) {
                    workMatch = candidate;
                    break;
                }
            }
            FavoriteEntity favoriteEntity2 = (FavoriteEntity) workMatch;
            // The card gets only 6 of top padding; the trailing 13 is passed through to
            // paddingEdges unchanged.
            AppUi.card(ColorMath.paddingEdges(BoxSize.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    ComposableLambdaFactory.composableLambda(94323070, new Proposal(stateValue, extendedContext, disposableHandle, sidebarState,
                            favoriteEntity, favoriteEntity2, (byte) 4), composer),
                    composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8. Emits a full-width row, padded 16 horizontally and 8 vertically, holding one
     * full-width button whose label lambda shows the review's icon and text.
     */
    private final Object renderReviewAction(SpaceHolder scope, Composer composer, int changed) {
        StateFlowHolder stateFlow = (StateFlowHolder) owner; // the settings state ActionTask kind 10 reads
        ExtendedContext extendedContext = (ExtendedContext) strings;
        NavBackStack navBackStack = (NavBackStack) arg;
        Reviews specType2 = (Reviews) extra;
        Review review = (Review) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BoxSize boxSize = BoxSize.INSTANCE;
            Modifier2 modifier = ColorMath.paddingHV(DialogColors.fillMaxWidth(boxSize, 1.0F), 16.0F, 8.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, AppStrings.ROW_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ParamsHelper.materializeModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeRemember.set(AppStrings.SET_KEY_HASH, composer, keyHashValue);
            ComposeRemember.applyKeyHash(composer);
            ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materialized);
            // The button action is rebuilt when the settings state, back stack, texts, review spec
            // or review changes, so a click always works with the values from the latest
            // composition.
            boolean argsChanged = composer.changed(stateFlow) | composer.changedInstance(navBackStack) | composer.changedInstance(extendedContext)
                    | composer.changedInstance(specType2) | composer.changedInstance(review);
            Object action = composer.rememberedValue();
            if (argsChanged || action == ComposerDefaults.EMPTY) {
                ActionTask task = new ActionTask(extendedContext, navBackStack, specType2, review, stateFlow, (byte) 10);
                composer.updateRememberedValue(task);
                action = task;
            }
            Helper.button((Function0) action, DialogColors.fillMaxWidth(boxSize, 1.0F), false, null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(-484988202, new ReviewIconLambda(review, extendedContext, (byte) 2), composer),
                    composer, 805306416, 508);
            // Closes the single row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9. Remembers six callbacks and hands them with the review to reviewCard, in the order
     * open, react, share, edit, menu, reply.
     */
    private final Object renderReviewActions(SpaceHolder scope, Composer composer, int changed) {
        Review review = (Review) owner;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        NavBackStack navBackStack = (NavBackStack) arg;
        Reviews specType2 = (Reviews) extra;
        CacheUser cacheUser = (CacheUser) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The open, share and reply callbacks capture nothing, so they are built once, when
            // the slot still holds EMPTY, and never rebuilt.
            Object openValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (openValue == empty) {
                openValue = new ReviewCardAction((byte) 13);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            // The react callback is a Function1 capturing back stack and review, and is rebuilt
            // when either instance changes.
            boolean reactChanged = composer.changedInstance(navBackStack) | composer.changedInstance(review);
            Object reactValue = composer.rememberedValue();
            if (reactChanged || reactValue == empty) {
                reactValue = new ArrivalArgs(navBackStack, review, (byte) 5);
                composer.updateRememberedValue(reactValue);
            }
            Function1 onReact = (Function1) reactValue;
            Object shareValue = composer.rememberedValue();
            if (shareValue == empty) {
                shareValue = new ReviewCardAction((byte) 14);
                composer.updateRememberedValue(shareValue);
            }
            Function0 onShare = (Function0) shareValue;
            // The edit callback captures back stack, review spec and review and is keyed on all
            // three.
            boolean editChanged = composer.changedInstance(navBackStack) | composer.changedInstance(specType2) | composer.changedInstance(review);
            Object editValue = composer.rememberedValue();
            if (editChanged || editValue == empty) {
                editValue = new StopDetailsInfo(navBackStack, specType2, review, (byte) 11);
                composer.updateRememberedValue(editValue);
            }
            Function0 onEdit = (Function0) editValue;
            // The menu callback is keyed on the review alone, so a change of cacheUser by itself
            // keeps the instance built earlier, with the cacheUser it captured then.
            boolean menuChanged = composer.changedInstance(review);
            Object menuValue = composer.rememberedValue();
            if (menuChanged || menuValue == empty) {
                menuValue = new ManeuverInfo(review, cacheUser, (byte) 8);
                composer.updateRememberedValue(menuValue);
            }
            Function0 onMenu = (Function0) menuValue;
            Object replyValue = composer.rememberedValue();
            if (replyValue == empty) {
                replyValue = new ReviewCardAction((byte) 15);
                composer.updateRememberedValue(replyValue);
            }
            Function0 onReply = (Function0) replyValue;
            Review.Companion companion = Review.Companion;
            // The two booleans after the texts are passed as true and false; the trailing null
            // leaves the last optional parameter at its default.
            ViewModelHelper.reviewCard(review, extendedContext, true, false, onOpen, onReact, onShare, onEdit, onMenu, onReply, null, composer,
                    806907264, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10. Emits one row per maneuver: a round icon box, a weighted column with the
     * instruction and optional lane row, and an optional distance text at the end. It opens three
     * nodes (row, box, column) and closes each with its own end(true).
     */
    private final Object renderManeuver(Modifier3 scope, Composer composer, int changed) {
        ManeuverRow maneuverRow = (ManeuverRow) owner;
        SwitchAction2 routeAction = (SwitchAction2) arg;
        Maneuver maneuver = (Maneuver) extra;
        String typeKey = maneuver.type;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        String destinationName = (String) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BoxSize boxSize = BoxSize.INSTANCE;
            Modifier2 fullWidth = DialogColors.fillMaxWidth(boxSize, 1.0F);
            // The row only responds to clicks when the row has a point; the onClick callback is
            // still built and remembered either way.
            boolean clickable = maneuverRow.point != null;
            boolean clickChanged = composer.changedInstance(maneuverRow) | composer.changed(routeAction);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == ComposerDefaults.EMPTY) {
                onClick = new ManeuverInfo(maneuverRow, routeAction, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            // clickable is applied before the 16/10 padding, so the padding lies inside the
            // clickable area.
            Modifier2 rowModifier = ColorMath.paddingHV(CollectionUtils2.clickable(fullWidth, clickable, null, null, (Function0) onClick, 14),
                    16.0F, 10.0F);
            VerticalAlignment centerVertically = AppStrings.ROW_CENTER;
            // The row centres its children vertically; unlike the top-aligned rows elsewhere, the
            // icon box and texts line up on their centres.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 materialized = ParamsHelper.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppStrings.SET_MEASURE_POLICY;
            ComposeRemember.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = AppStrings.SET_LOCALS;
            ComposeRemember.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
            ComposeRemember.set(setKeyHash, composer, keyHashValue);
            ComposeRemember.applyKeyHash(composer);
            NodeSetter setModifier = AppStrings.SET_MODIFIER;
            ComposeRemember.set(setModifier, composer, materialized);
            // A 36-wide circle clipped first and then filled with primaryContainer, so the
            // background follows the circle.
            Modifier2 clipped = StringUtils.clip(DialogColors.size(boxSize, 36.0F), Shapes.CIRCLE);
            LocalKey colorsKey = ColorSpaceCompat.LOCAL_COLORS;
            Modifier2 iconBox = ParamsHelper.background(clipped, ((ColorScheme) composer.consume(colorsKey)).primaryContainer,
                    ShapeDefaults.RECTANGLE);
            // The box centres its single child, the 22-wide maneuver icon.
            no2 boxPolicy = BoxPolicies.create(AppStrings.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier2 boxMaterialized = ParamsHelper.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setPolicy, composer, boxPolicy);
            ComposeRemember.set(setLocals, composer, boxLocals);
            InlineHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, boxMaterialized);
            double distance = maneuver.distanceM;
            // The icon is chosen from the maneuver's type string, the same key used for the
            // instruction text.
            ImageVector icon = RouteUiUtils.getLaneIcon(typeKey);
            long tint = ((ColorScheme) composer.consume(colorsKey)).primary;
            ContainerDrawer.icon(icon, null, DialogColors.size(boxSize, 22.0F), tint, composer, 432, 0);
            composer.end(true);
            DividerHelper.spacer(composer, DialogColors.width(boxSize, 12.0F));
            BoxSize2 weight = new BoxSize2(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, AppStrings.COLUMN_START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ParamsHelper.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setPolicy, composer, columnPolicy);
            ComposeRemember.set(setLocals, composer, columnLocals);
            InlineHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, columnMaterialized);
            String instruction;
            // When the row's via flag is set the instruction is the arrived text; otherwise it is
            // built from the type, the destination name and the maneuver's street.
            if (maneuverRow.via) {
                instruction = extendedContext.arrivedText();
            } else {
                instruction = extendedContext.maneuverText(typeKey, destinationName, maneuver.street);
            }
            LocalKey typographyKey = ConfigurationValue2.LOCAL_TYPOGRAPHY;
            // The instruction uses bodyLarge; the 2 and 3 among the parameters are passed as given
            // to Texts.text.
            Texts.text(instruction, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null,
                    ((ConfigurationValue) composer.consume(typographyKey)).bodyLarge, composer, 0, 24960, 110590);
            // The lane row exists only when lanes is non-empty; both branches open a replace group
            // with its own key, so switching between them is seen as different content.
            if (!maneuver.lanes.isEmpty()) {
                composer.startReplaceGroup(-1338967146);
                HelperUtils.laneRow(maneuver.lanes, ColorMath.paddingEdges(boxSize, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 20.0F, composer, 3120, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1338810503);
                composer.end(false);
            }
            // Closes the weighted column; the distance text that follows is a sibling of it inside
            // the row.
            composer.end(true);
            // Distances below 1.0, including 0, show no trailing text; for example distanceM 0.4
            // shows nothing and 120.0 shows the formatted distance after an 8-wide spacer.
            if (distance >= 1.0) {
                composer.startReplaceGroup(819055737);
                DividerHelper.spacer(composer, DialogColors.width(boxSize, 8.0F));
                String distanceText = extendedContext.distanceText(distance);
                Session session = ((ConfigurationValue) composer.consume(typographyKey)).bodySmall;
                Texts.text(distanceText, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, session, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(819261391);
                composer.end(false);
            }
            // Closes the row opened at the start of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11. Shows the feature banner for the current app error, passing whether it should be
     * visible.
     */
    private final Object renderFeatureBanner(SpaceHolder scope, Composer composer, int changed) {
        AppErrorHolder settingsHolder = (AppErrorHolder) owner;
        BannerState bannerState = (BannerState) strings;
        RouteViewModel sidebarState = (RouteViewModel) arg;
        Function0 onClick = (Function0) extra;
        StateFlowHolder configFlow = (StateFlowHolder) callback; // RouteScreenLambda passes its collected State
        scope.getClass();
        // hidden starts false and only becomes true when a config is present, its features are
        // present and bannerEnabled is false; a null config or null features leave the banner
        // shown.
        boolean hidden = false;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AppError appError = ((AppErrorHolder) owner).error;
            AppConfig appConfig = (AppConfig) configFlow.getValue();
            if (appConfig != null) {
                Features features = appConfig.features;
                if (features != null && !features.bannerEnabled) {
                    hidden = true;
                }
            }
            // The third argument is the inverted flag, so it is true unless the config explicitly
            // disabled the banner.
            Helper.featureBanner(appError, bannerState, !hidden, sidebarState, onClick, composer, 4160);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12. Shows an expandable section whose body lambda gets texts, rubric, container and
     * back stack; the second flag passed is whether the list is empty.
     */
    private final Object renderRubric(SpaceHolder scope, Composer composer, int changed) {
        List list = (List) extra;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        Rubric rubric = (Rubric) arg;
        AppContainer appContainer = (AppContainer) owner;
        NavBackStack navBackStack = (NavBackStack) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // ItemInset(68) is passed as the inset of the section's items.
            AppUi.expandable(true, list.isEmpty(), null, new ItemInset(68.0F),
                    ComposableLambdaFactory.composableLambda(-1314645515,
                            new ComposableContent(extendedContext, rubric, appContainer, navBackStack, (byte) 14), composer),
                    composer, 27654, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13. Shows a search field holding the flow's current text; each edit goes to an
     * ActionTask built from the flow, handle, rubric holder, back stack and container.
     */
    private final Object renderSearchField(Modifier3 scope, Composer composer, int changed) {
        DisposableHandle disposableHandle = (DisposableHandle) strings;
        // The rubric sheet's model (EditScreenLambda kind 5 passes it; ActionTask kind 12 reads it as RubricHolder).
        RubricHolder rubricHolder = (RubricHolder) arg;
        NavBackStack navBackStack = (NavBackStack) extra;
        AppContainer appContainer = (AppContainer) owner;
        StateFlow stateFlow = (StateFlow) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The field shows the query exactly as held in the flow, spaces included.
            String query = (String) stateFlow.getValue();
            // The edit callback is rebuilt when any of its five inputs changes, so typing always
            // reaches the current holder and back stack.
            boolean argsChanged = composer.changed(disposableHandle) | composer.changedInstance(rubricHolder) | composer.changedInstance(navBackStack)
                    | composer.changedInstance(appContainer) | composer.changed(stateFlow);
            Object onChange = composer.rememberedValue();
            if (argsChanged || onChange == ComposerDefaults.EMPTY) {
                onChange = new ActionTask(stateFlow, disposableHandle, rubricHolder, navBackStack, appContainer, (byte) 12);
                composer.updateRememberedValue(onChange);
            }
            // "query" is passed as the field's fourth argument; the null arguments keep the
            // remaining parameters at their defaults.
            SearchBar.field(query, null, null, "query", (Function1) onChange, null, composer, 3504, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14. Shows a caption that fits within the available width; when it overflows, it is cut
     * on its last visible line so that an ellipsis and a separate "more" label fit, and both the
     * text and the label call onExpand.
     */
    private final Object renderCaption(BoxWithConstraintsScope scope, Composer composer, int changed) {
        String caption = (String) owner;
        Session session = (Session) arg;
        UnitFormatter unitFormatter = (ExtendedContext) strings;
        Session session2 = (Session) extra;
        Function1 onExpand = (Function1) callback;
        scope.getClass();
        // When the caller did not settle the scope bit (bits 6 clear), the scope is compared here:
        // 4 marks it changed, 2 unchanged, which feeds the 0x13 skip test below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The TextMeasurer is rebuilt only when font resolver, density or layout direction
            // changes; the fourth constructor argument, 8, is its cache size and is keyed as a
            // constant.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changedInt(layoutDirection.ordinal())
                    | composer.changedInt(8);
            Object measurerValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (measurerChanged || measurerValue == empty) {
                measurerValue = new TextMeasurer(fontResolver, density, layoutDirection, 8);
                composer.updateRememberedValue(measurerValue);
            }
            TextMeasurer textMeasurer = (TextMeasurer) measurerValue;
            // The maximum width comes from the BoxWithConstraints scope, so the caption is
            // measured against the width the box actually offers.
            int maxWidth = TextMeasuring.maxWidth(scope);
            // The caption layout is remembered and recomputed only when the caption, the width or
            // the caption style changes.
            boolean layoutChanged = composer.changed(caption) | composer.changedInt(maxWidth) | composer.changed(session);
            Object layoutValue = composer.rememberedValue();
            if (layoutChanged || layoutValue == empty) {
                layoutValue = TextMeasuring.measure(textMeasurer, caption, session, TextMeasuring.constraints(0, maxWidth, 0, 0, 13), 972);
                composer.updateRememberedValue(layoutValue);
            }
            TextLayoutResult textLayoutResult = (TextLayoutResult) layoutValue;
            String moreLabel = unitFormatter.moreLabel();
            boolean resultChanged = composer.changed(textLayoutResult);
            // The cut position depends on the "more" label, the caption layout and the label
            // style; resultChanged is folded in so a new layout recomputes it.
            boolean cutChanged = composer.changed(moreLabel) | resultChanged | composer.changed(session2);
            Object cutValue = composer.rememberedValue();
            if (cutChanged || cutValue == empty) {
                // Offset on the last visible line where the text must end to leave room for "…  more"
                float moreWidth = (int) (TextMeasuring.size(TextMeasuring.measure(textMeasurer, InlineHelpers.concat("\u2026  ", unitFormatter.moreLabel()), session2,
                        0L, 1020)) >> 32);
                textLayoutResult.getClass();
                MultiParagraph paragraph = textLayoutResult.getMultiParagraph();
                // A layout without visual overflow needs no cut, and null is stored; null is a
                // real stored result, distinct from the EMPTY sentinel, so it is not recomputed
                // next pass.
                if (!textLayoutResult.getHasVisualOverflow()) {
                    cutValue = null;
                } else {
                    int lastLine = paragraph.getLineCount() - 1;
                    if (lastLine < 0) {
                        lastLine = 0;
                    }
                    int lineStart = textLayoutResult.getLineStart(lastLine);
                    int lineEnd = paragraph.getLineEnd(lastLine, true);
                    float lineTop = paragraph.getLineTop(lastLine);
                    // The probe point sits vertically in the middle of the last line.
                    float lineMiddle = (paragraph.getLineBottom(lastLine) + lineTop) / 2.0F;
                    // The horizontal probe is the layout width minus the width of the ellipsis and
                    // label, clamped to 0 below. For width 300 and label width 60 it probes x 240;
                    // if the label is wider than the layout it probes x 0.
                    float x = (int) (TextMeasuring.size(textLayoutResult) >> 32) - moreWidth;
                    // The x and y floats are packed into one long (x in the high 32 bits, y in the
                    // low) to ask for the character offset at that point; the result is kept
                    // within the last line's start and visible end.
                    cutValue = MathUtils.coerceIn(TextMeasuring.offsetForPosition(paragraph, (long) Float.floatToRawIntBits(x < 0.0F ? 0.0F : x) << 32
                            | Float.floatToRawIntBits(lineMiddle) & 0xffffffffL), lineStart, lineEnd);
                }
                composer.updateRememberedValue(cutValue);
            }
            Integer cutIndex = (Integer) cutValue;
            BoxSize boxSize = BoxSize.INSTANCE;
            // Without a cut the whole caption is drawn; its click action is a remembered no-op
            // built once.
            if (cutIndex == null) {
                composer.startReplaceGroup(-378147808);
                Modifier2 fullWidth = DialogColors.fillMaxWidth(boxSize, 1.0F);
                Object noopValue = composer.rememberedValue();
                if (noopValue == empty) {
                    noopValue = new PaddingHelper((byte) 24);
                    composer.updateRememberedValue(noopValue);
                }
                Function0 noopAction = (Function0) noopValue;
                Texts.text(caption, SpecType.withAction(fullWidth, noopAction, new ComposeUtilsHolder(noopAction, (byte) 1)), 0L, 0L, null, null,
                        0L, TextMeasuring.textAlign(5), 0L, 0, false, 2, 0, null, session, composer, 0, 24576, 113660);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-377932606);
                // The caption is cut at the stored offset, trailing whitespace removed and an
                // ellipsis appended. For "Sunset over the bay" cut at 12 the prefix "Sunset over "
                // becomes "Sunset over…".
                String truncated = InlineHelpers.plus(Strings.trimEnd(caption.substring(0, cutIndex.intValue())).toString(), "\u2026");
                Modifier2 fullWidth = DialogColors.fillMaxWidth(boxSize, 1.0F);
                boolean captionChanged = composer.changed(caption);
                Object semanticsValue = composer.rememberedValue();
                if (captionChanged || semanticsValue == empty) {
                    // The semantics block is built from the full caption, not the truncated text,
                    // and is rebuilt when the caption changes.
                    semanticsValue = new PickHelper(caption, (byte) 29);
                    composer.updateRememberedValue(semanticsValue);
                }
                Modifier2 described = ClipHelper.semantics(fullWidth, (Function1) semanticsValue);
                boolean expandChanged = composer.changed(onExpand);
                Object expandValue = composer.rememberedValue();
                if (expandChanged || expandValue == empty) {
                    // The truncated text's click wraps onExpand and is rebuilt only when onExpand
                    // changes.
                    expandValue = new MapRoute(onExpand, (byte) 12);
                    composer.updateRememberedValue(expandValue);
                }
                Function0 expandAction = (Function0) expandValue;
                Texts.text(truncated, SpecType.withAction(described, expandAction, new ComposeUtilsHolder(expandAction, (byte) 1)), 0L, 0L, null,
                        null, 0L, TextMeasuring.textAlign(5), 0L, 1, false, 2, 0, null, session, composer, 0, 24960, 109564);
                String moreText = unitFormatter.moreLabel();
                // The "more" label is aligned to the bottom end of the constraints box and tagged
                // "storyCaptionMore" for tests.
                Modifier2 moreTagged = ComposableLambdaFactory.testTag(scope.align(boxSize, AppStrings.BOX_BOTTOM_END), "storyCaptionMore");
                boolean moreSemanticsChanged = composer.changed(onExpand);
                Object moreSemanticsValue = composer.rememberedValue();
                if (moreSemanticsChanged || moreSemanticsValue == empty) {
                    // The label gets its own merged semantics and click callback, both wrapping
                    // onExpand, so it acts as a separate tappable element.
                    moreSemanticsValue = new MoreSemantics(onExpand, (byte) 6);
                    composer.updateRememberedValue(moreSemanticsValue);
                }
                Modifier2 moreDescribed = ClipHelper.semanticsMerged(moreTagged, false, (Function1) moreSemanticsValue);
                boolean moreClickChanged = composer.changed(onExpand);
                Object moreClickValue = composer.rememberedValue();
                if (moreClickChanged || moreClickValue == empty) {
                    moreClickValue = new MapRoute(onExpand, (byte) 8);
                    composer.updateRememberedValue(moreClickValue);
                }
                Function0 moreAction = (Function0) moreClickValue;
                // The label is drawn in the second style, the same one used above to measure its
                // width, so the reserved room matches what is drawn.
                Texts.text(moreText, SpecType.withAction(moreDescribed, moreAction, new ComposeUtilsHolder(moreAction, (byte) 1)), 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 1, 0, null, session2, composer, 0, 24576, 114684);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15. Shows a verify button only while the email is unverified, then always a change
     * button; each button's action wraps the given callback together with cacheUser.
     */
    private final Object renderEmails(Modifier3 scope, Composer composer, int changed) {
        UserEmail userEmail = (UserEmail) owner;
        Function0 onVerify = (Function0) arg;
        Function0 onChange = (Function0) extra;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        CacheUser cacheUser = (CacheUser) callback;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean verified = userEmail.verified;
            Object empty = ComposerDefaults.EMPTY;
            // Each branch opens its own replace group, the verified branch leaving it empty, and
            // the shared end(false) closes whichever was opened.
            if (!verified) {
                composer.startReplaceGroup(-825181445);
                ra0 verifyLabel = ComposableLambdaFactory.composableLambda(705381194,
                        new BillingRepository(extendedContext, (byte) 22), composer);
                boolean verifyChanged = composer.changed(onVerify);
                Object verifyAction = composer.rememberedValue();
                if (verifyChanged || verifyAction == empty) {
                    // The verify action is rebuilt only when onVerify changes; cacheUser is
                    // captured but not part of the key.
                    verifyAction = new ComposableLambda1(onVerify, cacheUser, (byte) 14);
                    composer.updateRememberedValue(verifyAction);
                }
                TextButtons.textButton(verifyLabel, (Function0) verifyAction, null, null, null, false, null, null, composer, 6, 508);
            } else {
                composer.startReplaceGroup(189267395);
            }
            composer.end(false);
            // The change button is drawn in both cases, after the optional verify button.
            ra0 changeLabel = ComposableLambdaFactory.composableLambda(-1343196817,
                    new BillingRepository(extendedContext, (byte) 23), composer);
            boolean changeChanged = composer.changed(onChange);
            Object changeAction = composer.rememberedValue();
            if (changeChanged || changeAction == empty) {
                // The change action is rebuilt only when onChange changes, capturing cacheUser at
                // that time.
                changeAction = new ComposableLambda1(onChange, cacheUser, (byte) 15);
                composer.updateRememberedValue(changeAction);
            }
            TextButtons.textButton(changeLabel, (Function0) changeAction, null, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16. Shows a lazy card list, full width within the given scope, whose content is a
     * ChipHelper of kind 12 built from two collected states, texts, view model and back stack.
     */
    private final Object renderChip(Modifier3 scope, Composer composer, int changed) {
        StateFlowHolder stateFlow = (StateFlowHolder) owner; // TransitComposables passes collected states (InstallFlag)
        ExtendedContext extendedContext = (ExtendedContext) strings;
        Object suspendSheet = arg; // TransitComposables passes its view model
        StateFlowHolder stateFlow2 = (StateFlowHolder) extra;
        NavBackStack navBackStack = (NavBackStack) callback;
        scope.getClass();
        // The scope is compared here when the caller left its bits unset, 4 for changed and 2 for
        // unchanged, feeding the 0x13 skip test.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The scope's own modifier is combined with full width, so the list fills the width of
            // its container.
            Modifier2 modifier = Modifier3.withScope(scope, DialogColors.fillMaxWidth(BoxSize.INSTANCE, 1.0F));
            PaddingValues shape = new nc3(24.0F, 24.0F, 24.0F, 24.0F); // LazyColumn's contentPadding (ListBase.card)
            boolean argsChanged = composer.changed(stateFlow) | composer.changedInstance(extendedContext) | composer.changedInstance(suspendSheet)
                    | composer.changed(stateFlow2) | composer.changedInstance(navBackStack);
            Object content = composer.rememberedValue();
            if (argsChanged || content == ComposerDefaults.EMPTY) {
                // The list content is rebuilt when any of its five inputs changes; otherwise the
                // same Function1 instance is passed to the card.
                ChipHelper chipHelper = new ChipHelper(stateFlow, extendedContext, suspendSheet, stateFlow2, navBackStack, (byte) 12);
                composer.updateRememberedValue(chipHelper);
                content = chipHelper;
            }
            ListBase.card(modifier, null, shape, null, null, null, false, null, (Function1) content, composer, 384, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17. Same card list shape as kind 16, but its content is a ChipHelper of kind 14 built
     * from the transit route details, cacheUser, texts, route sheet state and back stack.
     */
    private final Object renderTransitRoute(Modifier3 scope, Composer composer, int changed) {
        CacheUser cacheUser = (CacheUser) owner;
        TransitRouteDetails transitRouteDetails = (TransitRouteDetails) arg;
        ExtendedContext extendedContext = (ExtendedContext) strings;
        RouteDetailsViewModel routeSheetState = (RouteDetailsViewModel) extra;
        NavBackStack navBackStack = (NavBackStack) callback;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier2 modifier = Modifier3.withScope(scope, DialogColors.fillMaxWidth(BoxSize.INSTANCE, 1.0F));
            PaddingValues shape = new nc3(24.0F, 24.0F, 24.0F, 24.0F); // LazyColumn's contentPadding (ListBase.card)
            boolean argsChanged = composer.changed(cacheUser) | composer.changedInstance(transitRouteDetails) | composer.changedInstance(extendedContext)
                    | composer.changedInstance(routeSheetState) | composer.changedInstance(navBackStack);
            Object content = composer.rememberedValue();
            // The content is rebuilt when any of the five captured inputs changes, so the list
            // shows the current route details.
            if (argsChanged || content == ComposerDefaults.EMPTY) {
                ChipHelper chipHelper = new ChipHelper(transitRouteDetails, cacheUser, extendedContext, routeSheetState, navBackStack, (byte) 14);
                composer.updateRememberedValue(chipHelper);
                content = chipHelper;
            }
            ListBase.card(modifier, null, shape, null, null, null, false, null, (Function1) content, composer, 384, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Kinds 0 to 5 run inline, 6 to 17 call the render methods, and any other
     * kind renders stop details. For composable kinds p1 is a scope or padding value, p2 the
     * Composer and p3 the change bits; for kind 2 all three are strings.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These constants are fetched once before the switch and shared by the inline branches.
        VerticalArrangement top = Arrangement.TOP;
        NodeFactory factory = UiNodeFactories.CONSTRUCTOR;
        BoxSize boxSize = BoxSize.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 renders an app information page: a scrolling column with an icon header,
            // update status and notices, about text, external links, data sources and a list of
            // library licences.
            case 0:
                {
                    AppContainer appContainer = (AppContainer) owner;
                    ExtendedContext extendedContext = (ExtendedContext) strings;
                    AboutLinks appLinks = (AboutLinks) arg;
                    Iterable libraries = (List) extra;
                    Context context = (Context) callback;
                    PaddingValues layoutHolder = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutHolder.getClass();
                    // The padding bits are compared here when unset, 4 for changed and 2 for
                    // unchanged, feeding the 0x13 skip test.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(layoutHolder) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The incoming padding is applied to the full-size modifier before
                        // vertical scrolling, so the scrolling content stays clear of the insets.
                        Modifier2 scrollModifier = CoroutineUtil.verticalScroll(ColorMath.paddingValues(DialogColors.FILL_SIZE, layoutHolder),
                                CoroutineUtil.rememberScrollState(composer), true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, AppStrings.COLUMN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier2 materialized = ParamsHelper.materializeModifier(composer, scrollModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = AppStrings.SET_MEASURE_POLICY;
                        ComposeRemember.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = AppStrings.SET_LOCALS;
                        ComposeRemember.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
                        ComposeRemember.set(setKeyHash, composer, keyHashValue);
                        ComposeRemember.applyKeyHash(composer);
                        NodeSetter setModifier = AppStrings.SET_MODIFIER;
                        ComposeRemember.set(setModifier, composer, materialized);
                        // The header is a full-width, centre-aligned column with 24 of padding on
                        // every side.
                        Modifier2 headerModifier = ColorMath.paddingAll(DialogColors.fillMaxWidth(boxSize, 1.0F), 24.0F);
                        ColumnMeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(top, AppStrings.COLUMN_CENTER, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocals = composer.currentLocals();
                        Modifier2 headerMaterialized = ParamsHelper.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.set(setPolicy, composer, headerPolicy);
                        ComposeRemember.set(setLocals, composer, headerLocals);
                        InlineHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        ComposeRemember.set(setModifier, composer, headerMaterialized);
                        // The logo box is 72 wide, clipped to a shape with corner 18 and then
                        // filled with the icon background colour, so the fill follows the rounded
                        // shape.
                        Modifier2 logoModifier = ParamsHelper.background(StringUtils.clip(DialogColors.size(boxSize, 72.0F), Shapes.rounded(18.0F)),
                                Palette.ICON_BACKGROUND, ShapeDefaults.RECTANGLE);
                        no2 boxPolicy = BoxPolicies.create(AppStrings.CENTER, false);
                        int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap logoLocals = composer.currentLocals();
                        Modifier2 logoMaterialized = ParamsHelper.materializeModifier(composer, logoModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.set(setPolicy, composer, boxPolicy);
                        ComposeRemember.set(setLocals, composer, logoLocals);
                        InlineHelpers.setKeyHash(logoKeyHash, composer, setKeyHash, composer);
                        ComposeRemember.set(setModifier, composer, logoMaterialized);
                        ImageVector appIcon = AppIcons.appIcon();
                        long white = ColorConstants.WHITE;
                        // The app icon is drawn 40 wide in white inside the logo box.
                        ContainerDrawer.icon(appIcon, null, DialogColors.size(boxSize, 40.0F), white, composer, 3504, 0);
                        composer.end(true);
                        DividerHelper.spacer(composer, DialogColors.height(boxSize, 12.0F));
                        String appName = extendedContext.appName();
                        Session headline = Theme.typography(composer).headline;
                        // The app name uses the headline style with semi-bold weight; version and
                        // description below it use bodyMedium.
                        Texts.text(appName, null, 0L, 0L, null, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, headline, composer,
                                1572864, 0, 131006);
                        String versionLabel = extendedContext.versionLabel();
                        Session bodyMedium = Theme.typography(composer).bodyMedium;
                        Texts.text(versionLabel, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, bodyMedium, composer, 0, 0, 131066);
                        DividerHelper.spacer(composer, DialogColors.height(boxSize, 8.0F));
                        Texts.text(extendedContext.appDescription(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                Theme.typography(composer).bodyMedium, composer, 0, 0, 131070);
                        composer.end(true);
                        // updates() is null-checked before both states are collected from it as an
                        // ApkUpdater.
                        appContainer.updates().getClass();
                        composer.startReplaceGroup(-544169475);
                        // Both the update state and the pending message are collected as state, so
                        // a new emission from either recomposes this page.
                        CacheUser updateState = ComposeFieldBinder.collectAsState(((ApkUpdater) appContainer.updates()).getState(), null, composer, 7);
                        CacheUser pendingMessage = ComposeFieldBinder.collectAsState(((ApkUpdater) appContainer.updates()).pendingMessage, null, composer, 7);
                        Language locale = extendedContext.formatLocale();
                        AppUi.divider(null, 0.0F, composer, 0, 3);
                        // The status line is chosen by the update state's class. Available and
                        // Ready both show the release version and its size formatted for the
                        // current locale.
                        UpdateState state = (UpdateState) updateState.getValue();
                        String status;
                        if (state instanceof UpdateIdle) {
                            status = extendedContext.updateIdleText();
                        } else if (state instanceof UpdateChecking) {
                            status = extendedContext.updateCheckingText();
                        } else if (state instanceof UpdateAvailable) {
                            ApkReleaseInfo release = ((UpdateAvailable) state).release;
                            String versionName = release.versionName;
                            ByteFormatter formatter = UpdateUtils.FORMATTER;
                            status = extendedContext.updateAvailableText(versionName, UpdateUtils.formatSize(release.sizeBytes, locale));
                        } else if (state instanceof UpdateReady) {
                            ApkReleaseInfo release = ((UpdateReady) state).release;
                            String versionName = release.versionName;
                            ByteFormatter formatter = UpdateUtils.FORMATTER;
                            status = extendedContext.updateAvailableText(versionName, UpdateUtils.formatSize(release.sizeBytes, locale));
                        } else if (state instanceof UpdateInstalling) {
                            status = extendedContext.updateInstallingText();
                        } else if (state instanceof UpdateDownloading) {
                            status = extendedContext.updateDownloadingText(((UpdateDownloading) state).release.versionName);
                        } else if (state instanceof UpdateNone) {
                            status = extendedContext.upToDateText();
                        } else if (state instanceof UpdateFailed) {
                            UpdateFailed updateFailed = (UpdateFailed) state;
                            ApkReleaseInfo release = updateFailed.release;
                            // A failed update that still has a release shows the same version and
                            // size text as an available one.
                            if (release != null) {
                                String versionName = release.versionName;
                                ByteFormatter formatter = UpdateUtils.FORMATTER;
                                status = extendedContext.updateAvailableText(versionName, UpdateUtils.formatSize(release.sizeBytes, locale));
                            } else {
                                // Without a release the failure reason's ordinal picks the text: 1
                                // download failed, 2 verification failed, 3 installation failed,
                                // and any other ordinal, including 0, the generic failure text.
                                int ordinal = updateFailed.reason.ordinal();
                                status = ordinal != 1
                                        ? ordinal != 2
                                                ? ordinal != 3 ? extendedContext.updateFailedText() : extendedContext.installFailedText()
                                                : extendedContext.verifyFailedText()
                                        : extendedContext.downloadFailedText();
                            }
                        } else {
                            // Any state not matched above shows the version label instead of a
                            // status.
                            status = extendedContext.versionLabel();
                        }
                        String updatesTitle = extendedContext.updatesTitle();
                        ra0 statusIcon = ComposableLambdaFactory.composableLambda(-581854065, new UpdateStatusIcon(updateState, (byte) 0),
                                composer);
                        Function0 onUpdate;
                        // The updates row is clickable except while idle, downloading or up to
                        // date; for example a failed or available state gets the remembered
                        // AppLazyProvider action.
                        if (!((UpdateState) updateState.getValue() instanceof UpdateIdle)
                                && !((UpdateState) updateState.getValue() instanceof UpdateDownloading)
                                && !((UpdateState) updateState.getValue() instanceof UpdateNone)) {
                            composer.startReplaceGroup(-541767285);
                            boolean containerChanged = composer.changedInstance(appContainer);
                            Object updateAction = composer.rememberedValue();
                            if (containerChanged || updateAction == empty) {
                                updateAction = new AppLazyProvider(appContainer, (byte) 0);
                                composer.updateRememberedValue(updateAction);
                            }
                            onUpdate = (Function0) updateAction;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-541826061);
                            composer.end(false);
                            onUpdate = null;
                        }
                        AppUi.listItem(updatesTitle, null, status, statusIcon, null, null, 0, onUpdate, composer, 3072, 114);
                        // The update card below the row receives the current update state and is
                        // padded 16 horizontally and 8 vertically.
                        VoicePackScreensKt.ApkUpdateCard((UpdateState) updateState.getValue(), false,
                                ColorMath.paddingHV(DialogColors.fillMaxWidth(boxSize, 1.0F), 16.0F, 8.0F), Composer.of(composer), 432);
                        String message = (String) pendingMessage.getValue();
                        // The notice appears only when the pending message is non-null and not
                        // blank; its confirm and dismiss actions are separate AppLazyProvider
                        // instances built from the container.
                        if (message != null && !Strings.isBlank(message)) {
                            composer.startReplaceGroup(-541308051);
                            String shownMessage = (String) pendingMessage.getValue();
                            shownMessage.getClass();
                            boolean confirmChanged = composer.changedInstance(appContainer);
                            Object confirmValue = composer.rememberedValue();
                            if (confirmChanged || confirmValue == empty) {
                                confirmValue = new AppLazyProvider(appContainer, (byte) 1);
                                composer.updateRememberedValue(confirmValue);
                            }
                            Function0 onConfirm = (Function0) confirmValue;
                            boolean dismissChanged = composer.changedInstance(appContainer);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                dismissValue = new AppLazyProvider(appContainer, (byte) 2);
                                composer.updateRememberedValue(dismissValue);
                            }
                            ApkUpdater.notice(shownMessage, onConfirm, (Function0) dismissValue,
                                    ColorMath.paddingHV(DialogColors.fillMaxWidth(boxSize, 1.0F), 16.0F, 8.0F), composer, 3072);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-540883289);
                            composer.end(false);
                        }
                        // Closes the replace group opened before the update states were collected,
                        // so the update section stays one group in the slot table.
                        composer.end(false);
                        AppUi.divider(null, 0.0F, composer, 0, 3);
                        AppUi.sectionHeader(extendedContext.aboutSectionTitle(), null, null, composer, 0, 6);
                        String aboutIntro = extendedContext.aboutIntro();
                        Session introStyle = Theme.typography(composer).bodySmall;
                        long introColor = Theme.colors(composer).onSurfaceVariant;
                        Texts.text(aboutIntro, ColorMath.paddingSymmetric(boxSize, 16.0F, 0.0F, 2), introColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, introStyle, composer, 48, 0, 131064);
                        String aboutDetails = extendedContext.aboutDetails();
                        Session detailsStyle = Theme.typography(composer).bodySmall;
                        long detailsColor = Theme.colors(composer).onSurfaceVariant;
                        Texts.text(aboutDetails, ColorMath.paddingEdges(boxSize, 16.0F, 8.0F, 16.0F, 0.0F, 8), detailsColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 131064);
                        String aboutNote = extendedContext.aboutNote();
                        Session noteStyle = Theme.typography(composer).bodySmall;
                        long noteColor = Theme.colors(composer).onSurfaceVariant;
                        Texts.text(aboutNote, ColorMath.paddingEach(boxSize, 16.0F, 8.0F, 16.0F, 8.0F), noteColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, noteStyle, composer, 0, 0, 131064);
                        AppUi.divider(null, 0.0F, composer, 0, 3);
                        AppUi.sectionHeader(extendedContext.linksSectionTitle(), null, null, composer, 0, 6);
                        composer.startReplaceGroup(-987233344);
                        // The seven label and URL pairs are listed in a fixed order, each label
                        // taken from the texts and each URL from the links.
                        Pair[] linkPairs = new Pair[7];
                        linkPairs[0] = new Pair(extendedContext.websiteLabel(), appLinks.website);
                        linkPairs[1] = new Pair(extendedContext.supportLabel(), appLinks.support);
                        linkPairs[2] = new Pair(extendedContext.feedbackLabel(), appLinks.feedback);
                        linkPairs[3] = new Pair(extendedContext.privacyLabel(), appLinks.privacy);
                        linkPairs[4] = new Pair(extendedContext.termsLabel(), appLinks.terms);
                        linkPairs[5] = new Pair(extendedContext.socialLabel(), appLinks.social);
                        linkPairs[6] = new Pair(extendedContext.storeLabel(), appLinks.store);
                        for (Pair pair : (List<Pair>) Lists.listOf(linkPairs)) {
                            String label = (String) pair.first;
                            String url = (String) pair.second;
                            // A pair with a null URL gets an empty replace group and no row, so
                            // links can be hidden just by leaving their URL null.
                            if (url != null) {
                                composer.startReplaceGroup(-1425389774);
                                ComposableLambda linkIcon = ComposableLambdaFactory.LINK_ICON;
                                // The open action captures context and URL and is rebuilt when
                                // either changes.
                                boolean linkChanged = composer.changedInstance(context) | composer.changed(url);
                                Object openValue = composer.rememberedValue();
                                if (linkChanged || openValue == empty) {
                                    openValue = new ContextAction(context, url, (byte) 0);
                                    composer.updateRememberedValue(openValue);
                                }
                                AppUi.listItem(label, null, null, null, linkIcon, null, 0, (Function0) openValue, composer, 24576, 110);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1425116850);
                                composer.end(false);
                            }
                        }
                        composer.end(false);
                        AppUi.divider(null, 0.0F, composer, 0, 3);
                        AppUi.sectionHeader(extendedContext.dataSectionTitle(), null, null, composer, 0, 6);
                        String sourcesTitle = extendedContext.dataSourcesTitle();
                        LocalKey typographyKey = ConfigurationValue2.LOCAL_TYPOGRAPHY;
                        Session sourcesTitleStyle = ((ConfigurationValue) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(sourcesTitle, ColorMath.paddingSymmetric(boxSize, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, sourcesTitleStyle, composer, 48, 0, 131068);
                        String sourcesText = extendedContext.dataSourcesText();
                        Session sourcesStyle = ((ConfigurationValue) composer.consume(typographyKey)).bodySmall;
                        LocalKey colorsKey = ColorSpaceCompat.LOCAL_COLORS;
                        long sourcesColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                        Texts.text(sourcesText, ColorMath.paddingEdges(boxSize, 16.0F, 8.0F, 16.0F, 0.0F, 8), sourcesColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, sourcesStyle, composer, 0, 0, 131064);
                        String licenseText = extendedContext.dataLicenseText();
                        Session licenseStyle = ((ConfigurationValue) composer.consume(typographyKey)).bodySmall;
                        long licenseColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                        Texts.text(licenseText, ColorMath.paddingEdges(boxSize, 16.0F, 8.0F, 16.0F, 0.0F, 8), licenseColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, licenseStyle, composer, 0, 0, 131064);
                        AppUi.sectionHeader(extendedContext.librariesTitle(), null, null, composer, 0, 6);
                        composer.startReplaceGroup(-987192397);
                        // One row per library, showing its title and licence text; tapping it runs
                        // a DispatchLambda2 built from the context and that library.
                        for (License library : (Iterable<License>) libraries) {
                            String name = library.title;
                            String license = library.text;
                            ComposableLambda libraryIcon = ComposableLambdaFactory.LIBRARY_ICON;
                            // The inner replace group wraps only the remember step, so each
                            // library's stored action sits in its own group.
                            composer.startReplaceGroup(2028983862);
                            boolean libraryChanged = composer.changedInstance(context) | composer.changed(library);
                            Object openValue = composer.rememberedValue();
                            if (libraryChanged || openValue == empty) {
                                openValue = new DispatchLambda2(context, library, (byte) 0);
                                composer.updateRememberedValue(openValue);
                            }
                            Function0 onOpen = (Function0) openValue;
                            composer.end(false);
                            AppUi.listItem(name, null, license, null, libraryIcon, null, 0, onOpen, composer, 0, 106);
                        }
                        composer.end(false);
                        // A 32-high spacer ends the page, then end(true) closes the outer
                        // scrolling column.
                        DividerHelper.spacer(composer, DialogColors.height(boxSize, 32.0F));
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 shows a sync status line whose colour and tap action depend on the sync state
            // and on whether sync is enabled in the settings.
            case 1:
                {
                    ExtendedContext extendedContext = (ExtendedContext) strings;
                    NavBackStack navBackStack = (NavBackStack) arg;
                    AppContainer appContainer = (AppContainer) owner;
                    StateFlow syncFlow = (StateFlow) extra;
                    StateFlow settingsFlow = (StateFlow) callback;
                    SpaceHolder scope = (SpaceHolder) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The text comes from the sync state, the settings' sync flag and the
                        // texts together.
                        String status = ViewModelHelper.syncStatusText((SyncState) syncFlow.getValue(),
                                ((NotificationSettings) settingsFlow.getValue()).syncEnabled(), extendedContext);
                        Session session = ((ConfigurationValue) composer.consume(ConfigurationValue2.LOCAL_TYPOGRAPHY)).bodySmall;
                        SyncState syncState = (SyncState) syncFlow.getValue();
                        SyncState error = SyncState.ERROR;
                        long color;
                        // Only an ERROR state with sync enabled is drawn in the error colour;
                        // ERROR with sync disabled uses onSurfaceVariant like every other case.
                        if (syncState == error && ((NotificationSettings) settingsFlow.getValue()).syncEnabled()) {
                            composer.startReplaceGroup(1595712134);
                            color = ((ColorScheme) composer.consume(ColorSpaceCompat.LOCAL_COLORS)).error;
                        } else {
                            composer.startReplaceGroup(1595713329);
                            color = ((ColorScheme) composer.consume(ColorSpaceCompat.LOCAL_COLORS)).onSurfaceVariant;
                        }
                        composer.end(false);
                        Modifier2 fullWidth = DialogColors.fillMaxWidth(boxSize, 1.0F);
                        Modifier2 clickModifier;
                        // With sync disabled the line gets a Callback8 click built from back stack
                        // and texts.
                        if (!((NotificationSettings) settingsFlow.getValue()).syncEnabled()) {
                            composer.startReplaceGroup(1595718843);
                            boolean argsChanged = composer.changedInstance(navBackStack) | composer.changedInstance(extendedContext);
                            Object onClick = composer.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                onClick = new Callback8((byte) 0, navBackStack, extendedContext);
                                composer.updateRememberedValue(onClick);
                            }
                            clickModifier = CollectionUtils2.clickable(boxSize, false, null, null, (Function0) onClick, 15);
                            composer.end(false);
                        } else if ((SyncState) syncFlow.getValue() != error && (SyncState) syncFlow.getValue() != SyncState.OFFLINE) {
                            composer.startReplaceGroup(1595729225);
                            composer.end(false);
                            clickModifier = boxSize;
                        } else {
                            composer.startReplaceGroup(1595726545);
                            boolean containerChanged = composer.changedInstance(appContainer);
                            Object onClick = composer.rememberedValue();
                            if (containerChanged || onClick == empty) {
                                onClick = new AppLazyProvider(appContainer, (byte) 11);
                                composer.updateRememberedValue(onClick);
                            }
                            clickModifier = CollectionUtils2.clickable(boxSize, false, null, null, (Function0) onClick, 15);
                            composer.end(false);
                        }
                        // The click modifier follows full width and the 16 padding comes after, so
                        // the padding lies inside the clickable area.
                        Texts.text(status, ColorMath.paddingAll(fullWidth.then(clickModifier), 16.0F), color, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, session, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 is not composable: it takes name, contact and message strings, sends them
            // through the sender to the current target and then hides the form.
            case 2:
                {
                    FeedbackSender sender = (FeedbackSender) owner;
                    CacheUser targetState = (CacheUser) strings;
                    CacheUser resultState = (CacheUser) arg;
                    CacheUser errorState = (CacheUser) extra;
                    CacheUser visibleState = (CacheUser) callback;
                    String name = (String) p1;
                    String contact = (String) p2;
                    String message = (String) p3;
                    // Each string is null-checked through getClass, so a null field throws before
                    // anything is sent.
                    name.getClass();
                    contact.getClass();
                    message.getClass();
                    // The target is read from its state before it is cleared below; the result
                    // handler writes the outcome into the result and error states.
                    sender.send((EventSink) targetState.getValue(), name, contact, message, new ResultHandler(resultState, errorState, (byte) 1));
                    // Visibility is set false and the target cleared only after send returns, so a
                    // failing send leaves both untouched.
                    visibleState.setValue(Boolean.FALSE);
                    targetState.setValue(null);
                    return unit;
                }
            // Kind 3 is the map controls' fading column (MapScreenContent mode 0): zoom in/out
            // buttons and a 3D (tilt) toggle.
            case 3:
                {
                    ItemStorage itemStorage = (ItemStorage) arg;
                    ExtendedContext arStrings = (ExtendedContext) strings;
                    ds4 arFlow = (ds4) extra;
                    AppContainer appContainer = (AppContainer) owner;
                    // The camera (MapScreenContent mode 0's configState): the toggle is on while the map is tilted.
                    ds4 rateFlow = (ds4) callback;
                    // The fading content of MapScreenContent mode 0 (AnimatedVisibility's scope).
                    dg scope = (dg) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The controls column aligns to the end and spaces its children 10 apart;
                        // the Logger2 argument is passed to SpacedArrangement as given.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new Logger2((byte) 19)), AppStrings.COLUMN_END, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier2 materialized = ParamsHelper.materializeModifier(composer, boxSize);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeRemember.set(AppStrings.SET_KEY_HASH, composer, keyHashValue);
                        ComposeRemember.applyKeyHash(composer);
                        ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materialized);
                        // The two zoom actions both capture the item storage, differ only in their
                        // kind (2 and 3), and are rebuilt when the storage instance changes.
                        boolean previousChanged = composer.changedInstance(itemStorage);
                        Object previousValue = composer.rememberedValue();
                        if (previousChanged || previousValue == empty) {
                            previousValue = new CameraZoomAction(itemStorage, (byte) 2);
                            composer.updateRememberedValue(previousValue);
                        }
                        Function0 onPrevious = (Function0) previousValue;
                        boolean nextChanged = composer.changedInstance(itemStorage);
                        Object nextValue = composer.rememberedValue();
                        if (nextChanged || nextValue == empty) {
                            nextValue = new CameraZoomAction(itemStorage, (byte) 3);
                            composer.updateRememberedValue(nextValue);
                        }
                        // The two zoom actions are passed to pagerControls as its previous and
                        // next callbacks.
                        ResultKt.pagerControls(onPrevious, (Function0) nextValue, composer, 0);
                        boolean active;
                        // The toggle counts as active only when the camera tilt is above 10.0;
                        // exactly 10.0 is inactive, 45.0 active.
                        if (((CameraState) rateFlow.getValue()).tilt > 10.0) {
                            active = true;
                        } else {
                            active = false;
                        }
                        ImageVector icon = IconCache.viewInAr;
                        // The icon is built on first use and stored in a static cache, so later
                        // passes and other instances reuse the same ImageVector without rebuilding
                        // the path.
                        if (icon == null) {
                            // The vector has a 24 by 24 size and viewport; the path below is
                            // filled with black.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ViewInAr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PainterDefaults.DEFAULT_FILL_TYPE;
                            BackgroundHolder fill = new BackgroundHolder(ColorConstants.BLACK);
                            PathBuilder path = Paths.startPath(18.25F, 7.6F, -5.5F, -3.18F);
                            path.curveToRelative(-0.46F, -0.27F, -1.04F, -0.27F, -1.5F, 0.0F);
                            path.lineTo(5.75F, 7.6F);
                            path.curveToRelative(-0.46F, 0.27F, -0.75F, 0.76F, -0.75F, 1.3F);
                            path.verticalLineToRelative(6.35F);
                            path.curveToRelative(0.0F, 0.54F, 0.29F, 1.03F, 0.75F, 1.3F);
                            path.lineToRelative(5.5F, 3.18F);
                            path.curveToRelative(0.46F, 0.27F, 1.04F, 0.27F, 1.5F, 0.0F);
                            path.lineToRelative(5.5F, -3.18F);
                            path.curveToRelative(0.46F, -0.27F, 0.75F, -0.76F, 0.75F, -1.3F);
                            path.lineTo(19.0F, 8.9F);
                            path.curveToRelative(0.0F, -0.54F, -0.29F, -1.03F, -0.75F, -1.3F);
                            path.close();
                            path.moveTo(7.0F, 14.96F);
                            path.verticalLineToRelative(-4.62F);
                            path.lineToRelative(4.0F, 2.32F);
                            path.verticalLineToRelative(4.61F);
                            path.lineToRelative(-4.0F, -2.31F);
                            path.close();
                            path.moveTo(12.0F, 10.93F);
                            path.lineTo(8.0F, 8.61F);
                            path.lineToRelative(4.0F, -2.31F);
                            path.lineToRelative(4.0F, 2.31F);
                            path.lineToRelative(-4.0F, 2.32F);
                            path.close();
                            path.moveTo(13.0F, 17.27F);
                            path.verticalLineToRelative(-4.61F);
                            path.lineToRelative(4.0F, -2.32F);
                            path.verticalLineToRelative(4.62F);
                            path.lineToRelative(-4.0F, 2.31F);
                            path.close();
                            path.moveTo(7.0F, 2.0F);
                            path.lineTo(3.5F, 2.0F);
                            path.curveTo(2.67F, 2.0F, 2.0F, 2.67F, 2.0F, 3.5F);
                            path.lineTo(2.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.horizontalLineToRelative(3.0F);
                            InlineHelpers.addPathSegments(path, 7.0F, 2.0F, 17.0F, 2.0F);
                            path.horizontalLineToRelative(3.5F);
                            path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            path.lineTo(22.0F, 7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(20.0F, 4.0F);
                            path.horizontalLineToRelative(-3.0F);
                            InlineHelpers.addPathSegments(path, 17.0F, 2.0F, 7.0F, 22.0F);
                            path.lineTo(3.5F, 22.0F);
                            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            InlineHelpers.addPathLines(path, 2.0F, 17.0F, 2.0F, 3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(17.0F, 22.0F);
                            path.horizontalLineToRelative(3.5F);
                            path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            InlineHelpers.addPathLines(path, 22.0F, 17.0F, -2.0F, 3.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            IconCache.viewInAr = icon;
                        }
                        String label = arStrings.viewInArLabel();
                        long tint;
                        // Active uses the colour scheme's primary; inactive reads an inactive
                        // colour from another composition local. Each branch gets its own replace
                        // group.
                        if (active) {
                            composer.startReplaceGroup(1426451324);
                            tint = ((ColorScheme) composer.consume(ColorSpaceCompat.LOCAL_COLORS)).primary;
                        } else {
                            composer.startReplaceGroup(1426452385);
                            tint = ((z31) composer.consume(e55.d)).inactive;
                        }
                        composer.end(false);
                        // The toggle action captures the active flag, so it is rebuilt each time
                        // the tilt crosses 10 and a click always acts on the current state.
                        boolean toggleChanged = composer.changedBoolean(active) | composer.changed(arFlow) | composer.changedInstance(appContainer)
                                | composer.changedInstance(itemStorage);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new ArToggleAction(active, appContainer, itemStorage, arFlow);
                            composer.updateRememberedValue(toggleValue);
                        }
                        ResultKt.iconButton(icon, label, null, tint, null, (Function0) toggleValue, composer, 0, 20);
                        // Closes the controls column opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ExtendedContext extendedContext = (ExtendedContext) strings;
                    ConfigProvider configProvider = (ConfigProvider) owner;
                    OfflineStore offlineStore = (OfflineStore) arg;
                    StateFlow loadingState = (StateFlow) extra;
                    StateFlow errorFlow = (StateFlow) callback;
                    SpaceHolder scope = (SpaceHolder) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 4 shows a loading indicator while the loading flag is true, an
                        // error message with retry when an error is present, and the loading
                        // indicator again when neither holds.
                        if ((Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(-915614321);
                            AppUi.loading(null, composer, 0);
                            composer.end(false);
                        } else if ((AuthError) errorFlow.getValue() != null) {
                            composer.startReplaceGroup(-915612286);
                            AuthError authError = (AuthError) errorFlow.getValue();
                            authError.getClass();
                            // The error's message is produced from the texts, so it follows the
                            // current language.
                            String message = authError.message(extendedContext);
                            boolean argsChanged = composer.changedInstance(configProvider) | composer.changedInstance(offlineStore);
                            Object retry = composer.rememberedValue();
                            // The retry action is keyed on config provider and offline store only;
                            // the loading flow it also captures is not part of the key.
                            if (argsChanged || retry == empty) {
                                retry = new Callback10(configProvider, offlineStore, loadingState, (byte) 28);
                                composer.updateRememberedValue(retry);
                            }
                            AppUi.errorMessage(0, 2, (Function0) retry, composer, null, message);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-915609137);
                            AppUi.loading(null, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ExtendedContext stringsHolder = (ExtendedContext) strings;
                    ConfigProvider configProvider = (ConfigProvider) arg;
                    AppContainer appContainer = (AppContainer) owner;
                    StateFlow analyticsFlow = (StateFlow) extra;
                    StateFlow settingsFlow = (StateFlow) callback;
                    SpaceHolder scope = (SpaceHolder) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 5 shows a privacy section header followed by two switch rows inside
                        // one top-aligned column.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, AppStrings.COLUMN_START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier2 materialized = ParamsHelper.materializeModifier(composer, boxSize);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeRemember.set(AppStrings.SET_KEY_HASH, composer, keyHashValue);
                        ComposeRemember.applyKeyHash(composer);
                        ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materialized);
                        AppUi.sectionHeader(stringsHolder.privacySectionTitle(), null, null, composer, 0, 6);
                        String analyticsTitle = stringsHolder.analyticsTitle();
                        String analyticsDescription = stringsHolder.analyticsDescription();
                        // Analytics shows as on unless the stored value is exactly FALSE, so a
                        // null value counts as on.
                        boolean analyticsOn = !StringUtils.areEqual((Boolean) analyticsFlow.getValue(), Boolean.FALSE);
                        boolean consentChanged = composer.changedInstance(configProvider) | composer.changedInstance(appContainer);
                        Object consentValue = composer.rememberedValue();
                        // Toggling analytics goes through a ScopedLauncher built from the config
                        // provider and container, rebuilt when either changes.
                        if (consentChanged || consentValue == empty) {
                            consentValue = new ScopedLauncher(configProvider, appContainer, (byte) 0);
                            composer.updateRememberedValue(consentValue);
                        }
                        SwitchRows.switchRow(analyticsTitle, analyticsDescription, analyticsOn, false, (Function1) consentValue, composer, 0, 8);
                        String crashTitle = stringsHolder.crashReportsTitle();
                        String crashDescription = stringsHolder.crashReportsDescription();
                        // The crash reports switch reflects the settings value directly; its
                        // toggle is a SwitchAction2 built from the container.
                        boolean crashOn = ((NotificationSettings) settingsFlow.getValue()).crashReportsEnabled;
                        boolean containerChanged = composer.changedInstance(appContainer);
                        Object crashValue = composer.rememberedValue();
                        if (containerChanged || crashValue == empty) {
                            crashValue = new SwitchAction2(appContainer, (byte) 9);
                            composer.updateRememberedValue(crashValue);
                        }
                        SwitchRows.switchRow(crashTitle, crashDescription, crashOn, false, (Function1) crashValue, composer, 0, 8);
                        // Closes the column holding the privacy rows.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The render methods expect different scope types in p1: Modifier3, SpaceHolder or
            // BoxWithConstraintsScope; the caller must pass the one matching the kind.
            case 6:
                return renderHeader((Modifier3) p1, (Composer) p2, (Integer) p3);
            case 7:
                return renderHomeWork((SpaceHolder) p1, (Composer) p2, (Integer) p3);
            case 8:
                return renderReviewAction((SpaceHolder) p1, (Composer) p2, (Integer) p3);
            case 9:
                return renderReviewActions((SpaceHolder) p1, (Composer) p2, (Integer) p3);
            case 10:
                return renderManeuver((Modifier3) p1, (Composer) p2, (Integer) p3);
            case 11:
                return renderFeatureBanner((SpaceHolder) p1, (Composer) p2, (Integer) p3);
            case 12:
                return renderRubric((SpaceHolder) p1, (Composer) p2, (Integer) p3);
            case 13:
                return renderSearchField((Modifier3) p1, (Composer) p2, (Integer) p3);
            case 14:
                return renderCaption((BoxWithConstraintsScope) p1, (Composer) p2, (Integer) p3);
            case 15:
                return renderEmails((Modifier3) p1, (Composer) p2, (Integer) p3);
            case 16:
                return renderChip((Modifier3) p1, (Composer) p2, (Integer) p3);
            case 17:
                return renderTransitRoute((Modifier3) p1, (Composer) p2, (Integer) p3);
            // Any kind not listed, including all values above 17, shows stop details as a
            // full-width card list built like kinds 16 and 17.
            default:
                {
                    CacheUser cacheUser = (CacheUser) owner;
                    StopDetails stopDetails = (StopDetails) arg;
                    ExtendedContext extendedContext = (ExtendedContext) strings;
                    StopDetailsViewModel stopDetailsViewModel = (StopDetailsViewModel) extra;
                    NavBackStack navBackStack = (NavBackStack) callback;
                    Modifier3 scope = (Modifier3) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // The scope is compared here when its bits are unset, 4 for changed and 2 for
                    // unchanged, feeding the 0x13 skip test.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 modifier = Modifier3.withScope(scope, DialogColors.fillMaxWidth(boxSize, 1.0F));
                        PaddingValues shape = new nc3(24.0F, 24.0F, 24.0F, 24.0F); // LazyColumn's contentPadding (ListBase.card)
                        boolean argsChanged = composer.changed(cacheUser) | composer.changedInstance(stopDetails)
                                | composer.changedInstance(extendedContext) | composer.changedInstance(stopDetailsViewModel)
                                | composer.changedInstance(navBackStack);
                        Object content = composer.rememberedValue();
                        if (argsChanged || content == empty) {
                            // The content is a ChipHelper of kind 15 built from stop details,
                            // cacheUser, texts, view model and back stack, rebuilt when any of the
                            // five changes.
                            content = new ChipHelper(stopDetails, cacheUser, extendedContext, stopDetailsViewModel, navBackStack, (byte) 15);
                            composer.updateRememberedValue(content);
                        }
                        ListBase.card(modifier, null, shape, null, null, null, false, null, (Function1) content, composer, 384, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 6: arg holds the pick spec, extra the picker state read by the header, callback
     * the back stack and owner the container.
     */
    public ScreenContent(PickPoint arg, ExtendedContext strings, CacheUser extra, NavBackStack callback, AppContainer owner) {
        kind = 6;
        this.arg = arg;
        this.strings = strings;
        this.extra = extra;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Always kind 3 (the map controls' zoom buttons and 3D toggle, built by MapScreenContent mode 0).
     */
    public ScreenContent(ItemStorage arg, ExtendedContext strings, ds4 extra, AppContainer owner, ds4 callback) {
        kind = 3;
        this.arg = arg;
        this.strings = strings;
        this.extra = extra;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Builds kind 4: case 4 reads extra as the loading flag, callback as the error flow, owner as
     * the config provider and arg as the offline store.
     */
    public ScreenContent(ExtendedContext strings, ConfigProvider owner, OfflineStore arg, CacheUser extra, StateFlow callback) {
        kind = 4;
        this.strings = strings;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Takes the kind from the caller; its field placement (texts, arg, container, two flows) is
     * the one kinds 1 and 5 cast.
     */
    public ScreenContent(ExtendedContext strings, Object arg, AppContainer owner, StateFlow extra, StateFlow callback, byte kind) {
        this.kind = kind;
        this.strings = strings;
        this.arg = arg;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Takes the kind from the caller and stores arg as a Function2; each argument goes to the
     * field of the same name.
     */
    public ScreenContent(Object owner, Function2 arg, Object extra, ExtendedContext strings, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
        this.strings = strings;
        this.callback = callback;
    }

    /**
     * Takes the kind from the caller with strings typed as ExtendedContext; the order of the
     * parameters differs from the field order, so callers must match each value to the field their
     * kind reads.
     */
    public ScreenContent(Object owner, Object arg, ExtendedContext strings, Object extra, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.strings = strings;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fully untyped, with strings as a plain Object, so it can carry values such as the CacheUser
     * of kind 2 or the BannerState of kind 11 that other constructors would not accept there.
     */
    public ScreenContent(Object owner, Object strings, Object arg, Object extra, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.strings = strings;
        this.arg = arg;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Builds kind 12: extra is the list whose emptiness is passed on, arg the rubric, owner the
     * container and callback the back stack.
     */
    public ScreenContent(List extra, ExtendedContext strings, Rubric arg, AppContainer owner, NavBackStack callback) {
        kind = 12;
        this.extra = extra;
        this.strings = strings;
        this.arg = arg;
        this.owner = owner;
        this.callback = callback;
    }

    // Called only by ComposeBlock kind 0, which nothing builds yet; its body is not in the tree.
    public static void Content(ScreenState state, Action2 action, InputText firstText, InputText secondText, Modifier2 modifier, boolean enabled,
            ScreenActions actions, Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeBlock kind 0 content unknown");
    }
}

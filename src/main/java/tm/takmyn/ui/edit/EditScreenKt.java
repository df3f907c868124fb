/*
 * Composes an editor screen backed by CollectionEditorViewModel, plus two small row helpers.
 * EditScreen gets the view model from the current ViewModelStoreOwner and collects its uiState and
 * the repository's rubric list. It keeps ten pieces of saveable UI state, decodes an optional
 * hours draft from one of them and works out whether saving is allowed. All of this goes to a
 * Scaffold whose body is RubricEditContent, and while a saveable flag is set a rubric picker
 * writes the chosen id back. SectionTitle draws a heading in the configured section style, InfoRow
 * lays out a clickable icon, label-over-value and trailing-icon row, and each function records a
 * restart block to re-run itself with the same arguments.
 */
package tm.takmyn.ui.edit;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.serialization.KSerializer;

import tm.takmyn.core.model.Rubric;

import unnamed.Action2;
import unnamed.ChangedFlags;
import unnamed.CollectionEditorState;
import unnamed.ComposeFieldBinder;
import unnamed.ContextHolder2;
import unnamed.ConverterRegistry;
import unnamed.ErrorLog;
import unnamed.ExtendedContext;
import unnamed.MapSearchViewModel;
import unnamed.NavBackStack;
import unnamed.RubricEditContent;
import unnamed.CancelSignal;
import unnamed.eo2;
import unnamed.wk1;
import unnamed.Arrangements;
import unnamed.CollectionUtils2;
import unnamed.CombinedFunction2;
import unnamed.ColumnLayout;
import unnamed.IconUi;
import unnamed.LayoutKeys;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.ParamsHelper;
import unnamed.PolicyRef;
import unnamed.WeightModifier;
import unnamed.lq;
import unnamed.pt0;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppUi;
import unnamed.AuthScreenUtils;
import unnamed.Badge2;
import unnamed.ChannelHolder;
import unnamed.Callback3;
import unnamed.Clock;
import unnamed.CollectionEditorViewModel;
import unnamed.ColorScheme;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeSetter;
import unnamed.ComposeTrace;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ConfigurationValue;
import unnamed.ContentColorLocal;
import unnamed.DefaultValueProvider2;
import unnamed.DensityUtils;
import unnamed.DialogColors;
import unnamed.DispatcherDefaults;
import unnamed.EmptyMarker;
import unnamed.Equality;
import unnamed.FactoryLambda;
import unnamed.Failure2;
import unnamed.Function2;
import unnamed.Hashing;
import unnamed.Hashing2;
import unnamed.Key;
import unnamed.LambdaDispatcher;
import unnamed.LocalConfiguration;
import unnamed.LocalKey;
import unnamed.MainDispatchers;
import unnamed.Modifier2;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.Reflection;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdate;
import unnamed.SearchLogger;
import unnamed.SpecType11;
import unnamed.StateFlow2;
import unnamed.StateHolder2;
import unnamed.StateLoader;
import unnamed.StoreOwnerLocal;
import unnamed.StringUtils;
import unnamed.SuspendFunction1;
import unnamed.TextStyleSpec;

public abstract class EditScreenKt {
    /**
     * Renders the screen for spec; composer is the active composition and i carries the caller's
     * change flags, which are OR-ed with this function's own check of spec.
     */
    public static final void EditScreen(final SpecType11 spec, final Composer composer, final int i) {
        spec.getClass();
        composer.startRestartGroup(1956048424);
        // changed takes 4 when the composer reports spec as changed and 2 when it does not, OR-ed
        // with i. Example: i = 0 and an unchanged spec give 2, so (changed & 3) != 2 is false and,
        // with bit 0 also clear, the group can be skipped; a changed spec gives 4 and the body
        // runs.
        int changed = (composer.changed(spec) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The app container goes into the view model builder, and its instance is part of the
            // rebuild check below.
            final AppContainer appContainer = (AppContainer) composer.consume(ContextHolder2.CURRENT);
            // The back stack (ComposeUtils.defaultTheme, as every screen reads it): StateLoader and RubricEditContent take it.
            final NavBackStack eventSink = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);
            // friendCallback is read here only to be captured by StateLoader.
            final MapSearchViewModel friendCallback = (MapSearchViewModel) composer.consume(SearchLogger.localFriendCallback);
            // The builder is rebuilt when spec's slot (bits 1 to 3) reads exactly 4 or a different
            // AppContainer instance arrives; otherwise the remembered one is reused, so the
            // factory keeps one identity across recompositions.
            boolean z = (changed & 0xe) == 4 | composer.changedInstance(appContainer);
            // rememberedValue reads the next remembered slot and yields EmptyMarker.INSTANCE on
            // first composition. Slots are read in call order, so the remember blocks outside the
            // replace groups below must run in the same order every time.
            Object factory = composer.rememberedValue();
            Object emptyMarkerType = EmptyMarker.INSTANCE;
            if (z || factory == emptyMarkerType) {
                factory = new LambdaDispatcher(appContainer, spec, (byte) 2);
                composer.updateRememberedValue(factory);
            }
            // LambdaDispatcher kind 2 (a Callback3) builds the view model.
            final Callback3 suspendFunction1 = (Callback3) factory;
            // Without an owner there is no store to hold the view model, so the failure is
            // reported and this screen's composition stops here.
            final androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
            if (owner == null) {
                ErrorLog.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The view model is requested from the owner's store by its class, with a factory that
            // pairs FactoryLambda with the remembered builder, plus the owner's creation extras.
            final CollectionEditorViewModel collectionEditorViewModel = (CollectionEditorViewModel) Hashing2.viewModel(Reflection.kotlinClass(CollectionEditorViewModel.class), owner, CancelSignal.viewModelFactory(CollectionEditorViewModel.class, new FactoryLambda((byte) 1), suspendFunction1), AuthScreenUtils.getCreationExtras(owner), composer);
            StateFlow2 uiState = collectionEditorViewModel.uiState;
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            // View-model state is collected on the main immediate dispatcher; the holder's value
            // is read below for result, location and saving.
            final ChannelHolder collectAsState = ComposeFieldBinder.collectAsState(uiState, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), composer, 3);
            // The rubric list comes straight from the repository rather than the view model; it
            // feeds both the id lookup and the picker.
            ChannelHolder collectAsState2 = ComposeFieldBinder.collectAsState(appContainer.alertRepository.getRubrics(), null, composer, 7);
            // resolveFrom goes into the Scaffold, StateLoader and RubricEditContent.
            final ExtendedContext resolveFrom = ConverterRegistry.resolveFrom(composer);
            // Each saveable below starts from a DefaultValueProvider2 with its own tag, created
            // once and reused; the empty inputs array gives no key that could reset a saved value.
            // From their uses here: rememberSaveable holds text that must not be blank to save,
            // rememberSaveable2 the selected rubric id or null, rememberSaveable8 the hours draft
            // as JSON text or null, rememberSaveable9 whether the picker is open,
            // rememberSaveable10 a flag that must be true to save; the other five only go to
            // RubricEditContent.
            Object provider = composer.rememberedValue();
            if (provider == emptyMarkerType) {
                provider = new DefaultValueProvider2((byte) 6);
                composer.updateRememberedValue(provider);
            }
            final ChannelHolder rememberSaveable = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider, composer, 48);
            Object provider2 = composer.rememberedValue();
            if (provider2 == emptyMarkerType) {
                provider2 = new DefaultValueProvider2((byte) 7);
                composer.updateRememberedValue(provider2);
            }
            final ChannelHolder rememberSaveable2 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider2, composer, 48);
            Object provider3 = composer.rememberedValue();
            if (provider3 == emptyMarkerType) {
                provider3 = new DefaultValueProvider2((byte) 8);
                composer.updateRememberedValue(provider3);
            }
            final ChannelHolder rememberSaveable3 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider3, composer, 48);
            Object provider4 = composer.rememberedValue();
            if (provider4 == emptyMarkerType) {
                provider4 = new DefaultValueProvider2((byte) 9);
                composer.updateRememberedValue(provider4);
            }
            final ChannelHolder rememberSaveable4 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider4, composer, 48);
            Object provider5 = composer.rememberedValue();
            if (provider5 == emptyMarkerType) {
                provider5 = new DefaultValueProvider2((byte) 10);
                composer.updateRememberedValue(provider5);
            }
            final ChannelHolder rememberSaveable5 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider5, composer, 48);
            Object provider6 = composer.rememberedValue();
            if (provider6 == emptyMarkerType) {
                provider6 = new DefaultValueProvider2((byte) 11);
                composer.updateRememberedValue(provider6);
            }
            final ChannelHolder rememberSaveable6 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider6, composer, 48);
            Object provider7 = composer.rememberedValue();
            if (provider7 == emptyMarkerType) {
                provider7 = new DefaultValueProvider2((byte) 12);
                composer.updateRememberedValue(provider7);
            }
            final ChannelHolder rememberSaveable7 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider7, composer, 48);
            Object provider8 = composer.rememberedValue();
            if (provider8 == emptyMarkerType) {
                provider8 = new DefaultValueProvider2((byte) 13);
                composer.updateRememberedValue(provider8);
            }
            final ChannelHolder rememberSaveable8 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider8, composer, 48);
            Object provider9 = composer.rememberedValue();
            if (provider9 == emptyMarkerType) {
                provider9 = new DefaultValueProvider2((byte) 14);
                composer.updateRememberedValue(provider9);
            }
            final ChannelHolder rememberSaveable9 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider9, composer, 48);
            Object provider10 = composer.rememberedValue();
            if (provider10 == emptyMarkerType) {
                provider10 = new DefaultValueProvider2((byte) 5);
                composer.updateRememberedValue(provider10);
            }
            final ChannelHolder rememberSaveable10 = (ChannelHolder) Equality.rememberSaveable(new Object[0], (Action2) provider10, composer, 48);
            // The draft lives in saved state as JSON text and is decoded again on every
            // composition; null text means there is no draft.
            String str = (String) rememberSaveable8.getValue();
            HoursDraft fromJson;
            if (str != null) {
                Object decoded;
                try {
                    // decodeFromString throws on malformed text or on a shape that doesn't match
                    // HoursDraft; catching Throwable turns that into a Failure2 marker instead of
                    // crashing the composition.
                    decoded = (HoursDraft) kotlinx.serialization.json.Json.Default.decodeFromString((KSerializer) HoursDraft.Companion.serializer(), str);
                } catch (Throwable e) {
                    decoded = new Failure2(e);
                }
                // A stored draft that no longer parses is treated as absent
                fromJson = (HoursDraft) (decoded instanceof Failure2 ? null : decoded);
            } else {
                fromJson = null;
            }
            // Looks the selected id up in the current rubric list with a linear scan where the
            // first match wins. rubric stays null when nothing is selected, the list is empty or
            // the id is no longer present. Example: id 7 against rubrics with ids 3 and 7 yields
            // the second one.
            final Long selectedRubricId = (Long) rememberSaveable2.getValue();
            Rubric rubric = null;
            if (selectedRubricId != null) {
                long id = selectedRubricId.longValue();
                for (Object item : (List) collectAsState2.getValue()) {
                    if (((Rubric) item).id == id) {
                        rubric = (Rubric) item;
                        break;
                    }
                }
            }
            // The result from the current state is passed along with the loader to eo2.g on every
            // composition.
            Object result = ((CollectionEditorState) collectAsState.getValue()).result;
            // The loader captures five objects; a change in any of them, or the first composition,
            // builds a new StateLoader so it never holds stale references.
            boolean z2 = composer.changed(collectAsState) | composer.changedInstance(friendCallback) | composer.changedInstance(resolveFrom) | composer.changedInstance(eventSink) | composer.changedInstance(collectionEditorViewModel);
            Object loader = composer.rememberedValue();
            if (z2 || loader == emptyMarkerType) {
                loader = new StateLoader(friendCallback, resolveFrom, eventSink, collectionEditorViewModel, collectAsState, null);
                composer.updateRememberedValue(loader);
            }
            eo2.g((wk1) loader, composer, result);
            // Saving is allowed only when the text in rememberSaveable isn't blank, the state has
            // a location, any decoded draft is valid, rememberSaveable10 is true and no save is in
            // progress. Example: text "Cafe", a location, no draft, flag true and saving false
            // give true; the same with saving true gives false. A draft that failed to decode
            // counts as no draft, so it doesn't block saving.
            boolean canSave = !StringUtils.isBlank((String) rememberSaveable.getValue()) && ((CollectionEditorState) collectAsState.getValue()).location != null
                    && (fromJson == null || fromJson.isValid()) && (Boolean) rememberSaveable10.getValue() && !((CollectionEditorState) collectAsState.getValue()).saving;
            // The Scaffold body is RubricEditContent with sixteen captured values, built anew each
            // composition so it sees the current state and canSave.
            AppUi.Scaffold(resolveFrom.newPlace(), null, null, false, null, ComposableLambdaFactory.composableLambda(1287137159, new RubricEditContent(resolveFrom, rememberSaveable, rubric, rememberSaveable9, eventSink, collectAsState, collectionEditorViewModel, rememberSaveable5, rememberSaveable6, fromJson, rememberSaveable8, rememberSaveable7, rememberSaveable10, rememberSaveable3, rememberSaveable4, canSave), composer), composer, 196608, 30);
            // The picker exists only while rememberSaveable9 is true. Each branch opens a replace
            // group with its own key, so toggling the flag swaps the picker group in or out
            // without disturbing the slots that follow.
            if ((Boolean) rememberSaveable9.getValue()) {
                composer.startReplaceGroup(-1471201678);
                List rubrics = (List) collectAsState2.getValue();
                // onSelect is rebuilt only when the state holders themselves change, not their
                // values, because the lambda reads and writes values at call time.
                boolean f = composer.changed(rememberSaveable2) | composer.changed(rememberSaveable9);
                Object onSelect = composer.rememberedValue();
                if (f || onSelect == emptyMarkerType) {
                    // A picked rubric becomes the selection and the picker closes.
                    onSelect = (SuspendFunction1) picked -> {
                        rememberSaveable2.setValue(((Rubric) picked).id);
                        rememberSaveable9.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSelect);
                }
                SuspendFunction1 suspendFunction12 = (SuspendFunction1) onSelect;
                boolean f2 = composer.changed(rememberSaveable9);
                Object onDismiss = composer.rememberedValue();
                // Dismissing only closes the picker; the current selection is kept.
                if (f2 || onDismiss == emptyMarkerType) {
                    onDismiss = (Action2) () -> {
                        rememberSaveable9.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onDismiss);
                }
                HoursEditUi.showRubricPicker(rubrics, suspendFunction12, (Action2) onDismiss, composer, 0);
                composer.end(false);
            } else {
                // The hidden branch still opens and closes a group, so both branches leave the
                // same group structure.
                composer.startReplaceGroup(-1471070982);
                composer.end(false);
            }
        } else {
            // With nothing to redo, the previous output is kept and the body is skipped.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block lets the runtime re-run EditScreen with the same spec
        // and flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CombinedFunction2(spec, i, (byte) 2);
        }
    }

    /**
     * Draws title with the local configuration's section style and fixed padding; only title is
     * tracked for skipping.
     */
    public static final void SectionTitle(final String title, final Composer composer, final int i) {
        title.getClass();
        composer.startRestartGroup(519113457);
        // Same 4-or-2 encoding as EditScreen: an unchanged title with i = 0 gives 2 and the body
        // can be skipped.
        int changed = i | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = ((ConfigurationValue) composer.consume(LocalConfiguration.localConfiguration)).sectionStyle;
            // changed & 0xe hands title's change bits on to Badge so it can skip as well.
            Badge2.Badge(title, PaddingModifiers.padding(Modifier.Companion, 0.0F, 16.0F, 0.0F, 4.0F, 5), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, changed & 0xe | 0x30, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-calls SectionTitle with bit 0 of i set before
            // ChangedFlags.update; that bit is what shouldExecute receives as its first argument.
            scope.block = (kotlin.jvm.functions.Function2) (again, flags) -> {
                SectionTitle(title, (Composer) again, ChangedFlags.update(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Lays out one clickable row: a leading icon tinted with the scheme's onSurfaceVariant, a
     * weighted column with label over value, and a trailing icon. clock goes into the clickable
     * modifier.
     */
    public static final void InfoRow(final ImageVector imageVector, final String label, final String value, final Clock clock, Composer composer, final int i) {
        label.getClass();
        value.getClass();
        clock.getClass();
        composer.startRestartGroup(-792991718);
        // Each parameter gets its own three-bit slot: imageVector 4 or 2, label 32 or 16, value
        // 256 or 128, clock 2048 or 1024. Example: all four unchanged with i = 0 gives 2 + 16 +
        // 128 + 1024 = 1170. 0x493 keeps exactly those bits plus bit 0, so (changed & 0x493) !=
        // 1170 is false and the row can be skipped.
        int changed = i | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(clock) ? 2048 : 1024);
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            Modifier companion = Modifier.Companion;
            // Padding is chained after the clickable, so the padded area is part of the clickable
            // area.
            Modifier2 rowModifier = PaddingModifiers.paddingSymmetric(CollectionUtils2.clickable(DialogColors.withAlpha(companion, 1.0F), false, null, new Key(0), clock, 11), 0.0F, 10.0F, 1);
            lq centerVertically = LayoutKeys.centerVertically;
            // Children run from the start edge and are centred vertically.
            RowMeasurePolicy rowPolicy = AnimationHelper.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace locals = composer.currentLocals();
            Modifier2 composed = ParamsHelper.resolveModifier(composer, rowModifier);
            // Emits the row's layout node by hand: a new node is created while inserting,
            // otherwise the existing one is reused. Its measure policy, composition locals, key
            // hash and modifier are then set in that order, before any children are emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = NodeFactory.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter setLocals = NodeFactory.setCompositionLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSetter setKeyHash = NodeFactory.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            ComposeSetter setModifier = NodeFactory.setModifier;
            NodeUpdater.set(setModifier, composer, composed);
            LocalKey colorSchemeLocal = ContentColorLocal.localColorScheme;
            // changed & 0xe hands imageVector's change bits to Icon.
            IconUi.Icon(imageVector, null, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, composer, changed & 0xe | 0x30, 4);
            // Weight 1 with fill makes the text column take all the width the icons leave, which
            // pins the trailing icon to the end.
            // The text column: 12 from the icon, then weight 1 with fill.
            Modifier2 weightedModifier = PaddingModifiers.padding(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            // The column stacks label over value from the top, aligned to the start edge.
            PolicyRef boxMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutKeys.start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace locals2 = composer.currentLocals();
            Modifier2 composed2 = ParamsHelper.resolveModifier(composer, weightedModifier);
            // The column node goes through the same create-or-reuse step, but its key hash is set
            // through CancelSignal.setKeyHash instead of a direct set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            CancelSignal.setKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, composed2);
            LocalKey configurationLocal = LocalConfiguration.localConfiguration;
            TextStyleSpec labelStyle = ((ConfigurationValue) composer.consume(configurationLocal)).labelStyle;
            // label's bits sit at 16 and 32, so changed >> 3 & 0xe moves them into the slot Badge
            // reads for its first parameter; a changed label sets 32, which becomes 4. value's
            // bits at 128 and 256 move the same way with >> 6.
            Badge2.Badge(label, null, ((ColorScheme) composer.consume(colorSchemeLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, changed >> 3 & 0xe,
                    0, 131066);
            Badge2.Badge(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composer.consume(configurationLocal)).valueStyle, composer,
                    changed >> 6 & 0xe, 0, 131070);
            // Closes the column node, so the next icon becomes the row's third child.
            composer.end(true);
            IconUi.Icon(pt0.C().vector, null, null, 0L, composer, 48, 12);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (again, flags) -> {
                InfoRow(imageVector, label, value, clock, (Composer) again, ChangedFlags.update(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

/*
 * Builds one of two composable bars, chosen by the variant byte that each constructor sets.
 * Variant 0 lays out a titled row with StatusStrings.w and two icon buttons, above a row of two
 * option entries. Variant 1 lays out a row for a photo pager with a button, a page counter and up
 * to two further controls. Both constructors write into the same Object fields and invoke casts
 * them back by variant, so each read must match the constructor that filled the field. Each child
 * action is built once and reused until a composer.h or composer.f check on one of its inputs
 * returns true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import tm.takmyn.core.model.Photo;

public final class PhotoPagerScreen implements ComposableChild {
    /**
     * Set to 0 by the screen-model constructor and to 1 by the pager constructor. invoke treats
     * any value other than 0 as the pager layout.
     */
    public final byte variant;
    /**
     * Holds an EventSink in variant 0 and a NavBackStack in variant 1.
     */
    public final Object events;
    /**
     * Holds the AppContainer in variant 0 and the photo List in variant 1.
     */
    public final Object containerOrPhotos;
    public final Clock3 strings;
    /**
     * Holds the ScreenModel in variant 0 and the PagerState in variant 1.
     */
    public final Object modelOrPager;
    /**
     * Holds the bar-state holder in variant 0 and the Photos entity in variant 1.
     */
    public final Object barStateOrEntity;
    /**
     * Holds the flag-state holder in variant 0 and the Context in variant 1.
     */
    public final Object flagStateOrContext;
    public final ObservableValue extraState;
    /**
     * Holds the first OptionEntry in variant 0 and the Action2 callback in variant 1.
     */
    public final Object firstOptionOrCallback;
    public final ChannelHolder uiState;
    /**
     * Holds the second OptionEntry in variant 0 and the shareState holder in variant 1.
     */
    public final Object secondOptionOrState;

    public PhotoPagerScreen(Clock3 strings, AppContainer container, ScreenModel model, ChannelHolder extraState, ChannelHolder uiState, ChannelHolder barState, ChannelHolder flagState, OptionEntry firstOption, EventSink events, OptionEntry secondOption) {
        variant = 0;
        this.strings = strings;
        this.containerOrPhotos = container;
        this.modelOrPager = model;
        this.extraState = extraState;
        this.uiState = uiState;
        this.barStateOrEntity = barState;
        this.flagStateOrContext = flagState;
        this.firstOptionOrCallback = firstOption;
        this.events = events;
        this.secondOptionOrState = secondOption;
    }

    /**
     * Sets variant 1 and stores photos, pager, entity, context, callback and shareState in the
     * shared fields, in the slots that the default branch of invoke casts back.
     */
    public PhotoPagerScreen(NavBackStack events, List photos, Clock3 strings, PagerState pager, Photos entity, Context context, ChannelHolder extraState, Action2 callback, ChannelHolder uiState, ChannelHolder shareState) {
        variant = 1;
        this.events = events;
        this.containerOrPhotos = photos;
        this.strings = strings;
        this.modelOrPager = pager;
        this.barStateOrEntity = entity;
        this.flagStateOrContext = context;
        this.extraState = extraState;
        this.firstOptionOrCallback = callback;
        this.uiState = uiState;
        this.secondOptionOrState = shareState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit2 unit2 = Unit2.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.X;
        hj startArrangement = Arrangements.a;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        Object secondOptionOrState = this.secondOptionOrState;
        ChannelHolder uiState = this.uiState;
        Object firstOptionOrCallback = this.firstOptionOrCallback;
        Object flagStateOrContext = this.flagStateOrContext;
        Object barStateOrEntity = this.barStateOrEntity;
        Object modelOrPager = this.modelOrPager;
        Object containerOrPhotos = this.containerOrPhotos;
        // Only case 0 is named, so variant 1, and any other byte, takes the default branch.
        switch (variant) {
            case 0:
                {
                    AppContainer container = (AppContainer) containerOrPhotos;
                    ScreenModel model = (ScreenModel) modelOrPager;
                    ObservableValue barState = (ObservableValue) barStateOrEntity;
                    ObservableValue flagState = (ObservableValue) flagStateOrContext;
                    OptionEntry firstOption = (OptionEntry) firstOptionOrCallback;
                    OptionEntry secondOption = (OptionEntry) secondOptionOrState;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // composer.R gets the low bit of changed and whether bits 0x11 differ from 16.
                    // For example, changed 16 gives 0 and false. When it returns false the whole
                    // body is bypassed and composer.U runs instead.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Top row: title, bar state and two icon buttons.
                        UiModifier background = ColorMath.K(DialogColors.d(emptyModifier, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                        PolicyRef rowPolicy = AnimationHelper.a(startArrangement, Empty.s, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        LocalsMap compositionLocalMap = composer.l();
                        UiModifier materialized = ParamsHelper.E(composer, background);
                        LayoutNodes.COMPANION.getClass();
                        // composer.d0 opens the row, and composer.p(true) closes it after its
                        // children. composer.k(nodeFactory) runs when composer.S is set, and
                        // composer.n0 runs otherwise.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The same four NodeSetter values are applied through ComposeRemember.n
                        // here and reused for the bottom row below.
                        NodeSetter setPolicy = Empty.K;
                        ComposeRemember.n(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = Empty.J;
                        ComposeRemember.n(setLocals, composer, compositionLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setCompositeKeyHash = Empty.L;
                        ComposeRemember.n(setCompositeKeyHash, composer, keyHashValue);
                        ComposeRemember.m(composer);
                        NodeSetter setModifier = Empty.I;
                        ComposeRemember.n(setModifier, composer, materialized);
                        Clock3 strings = this.strings;
                        String pageTitle = strings.dc();
                        y45 titleStyle = ((gd5) composer.j(id5.a)).g;
                        Texts.text(pageTitle, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 131068);
                        // Both values are read from their holders on every pass through this body
                        // and handed straight to StatusStrings.w.
                        BarState barValue = (BarState) barState.getValue();
                        boolean flag = ((NotificationSettings) flagState.getValue()).a();
                        // composer.O yields the stored object. A new ContainerAction is built and
                        // passed to composer.k0 only when composer.h(container) is true or the
                        // stored object is the EMPTY marker, and every action below repeats this
                        // shape.
                        boolean containerChanged = composer.h(container);
                        Object containerAction = composer.O();
                        if (containerChanged || containerAction == empty) {
                            containerAction = new ContainerAction(container, (byte) 12);
                            composer.k0(containerAction);
                        }
                        StatusStrings.w(barValue, flag, strings, (Action2) containerAction, composer, 0);
                        boolean modelChanged = composer.h(model);
                        ObservableValue extraState = this.extraState;
                        // The | operator, unlike ||, makes composer.f(extraState) run even when
                        // composer.h(model) is already true, so both checks happen on every pass.
                        boolean modelStateChanged = modelChanged | composer.f(extraState);
                        Object modelStateAction = composer.O();
                        if (modelStateChanged || modelStateAction == empty) {
                            modelStateAction = new ModelStateAction(model, extraState, (byte) 28);
                            composer.k0(modelStateAction);
                        }
                        // Each button passes its own integer to ComposableLambdas.O along with its
                        // content lambda.
                        IconButtons.f((Action2) modelStateAction, null, false, null, null, ComposableLambdas.O(786999541, new StringsStateContent(strings, extraState, (byte) 17), composer), composer,
                                1572864, 62);
                        boolean uiStateChanged = composer.f(uiState);
                        Object stateAction = composer.O();
                        if (uiStateChanged || stateAction == empty) {
                            stateAction = new ClearStateAction(uiState, (byte) 13);
                            composer.k0(stateAction);
                        }
                        IconButtons.f((Action2) stateAction, null, false, null, null, ComposableLambdas.O(-1160220194, new StringsContent(strings, (byte) 0), composer), composer,
                                1572864, 62);
                        composer.p(true);
                        // Bottom row: the two option entries side by side.
                        UiModifier bottomBar = ColorMath.H(DialogColors.d(emptyModifier, 1.0F), 12.0F, 4.0F);
                        // The bottom row uses Spacing 8.0F, and each of its two entries gets a
                        // WeightModifier of 1.0F.
                        PolicyRef bottomPolicy = AnimationHelper.a(new Spacing(8.0F, true, new Logger2((byte) 19)), Empty.r, composer, 6);
                        int keyHash2 = Long.hashCode(composer.T);
                        LocalsMap compositionLocalMap2 = composer.l();
                        UiModifier materialized2 = ParamsHelper.E(composer, bottomBar);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRemember.n(setPolicy, composer, bottomPolicy);
                        ComposeRemember.n(setLocals, composer, compositionLocalMap2);
                        // keyHash2 goes through CancelSignal.setKeyHash here, where the top row
                        // called ComposeRemember.n with setCompositeKeyHash and then
                        // ComposeRemember.m.
                        CancelSignal.setKeyHash(keyHash2, composer, setCompositeKeyHash, composer);
                        ComposeRemember.n(setModifier, composer, materialized2);
                        ImageVector firstIcon = StatusStrings.firstIcon();
                        String firstLabel = strings.f9();
                        WeightModifier firstWeight = new WeightModifier(1.0F, true);
                        boolean firstOptionChanged = composer.h(firstOption);
                        Object events = this.events;
                        boolean firstEventChanged = firstOptionChanged | composer.h(events);
                        Object firstEventAction = composer.O();
                        if (firstEventChanged || firstEventAction == empty) {
                            // Byte tag 0 marks the first entry and 1 the second in
                            // OptionEventAction, OptionStringsAction and ModelAction, so the two
                            // entries build distinct actions from the same model and events.
                            firstEventAction = new OptionEventAction(firstOption, events, (byte) 0);
                            composer.k0(firstEventAction);
                        }
                        Action2 onFirstEvent = (Action2) firstEventAction;
                        // A change in any of events, strings or firstOption rebuilds this action.
                        boolean firstStringsChanged = composer.h(events) | composer.h(strings) | composer.h(firstOption);
                        Object firstStringsAction = composer.O();
                        if (firstStringsChanged || firstStringsAction == empty) {
                            firstStringsAction = new OptionStringsAction(events, strings, firstOption, (byte) 0);
                            composer.k0(firstStringsAction);
                        }
                        Action2 onFirstStrings = (Action2) firstStringsAction;
                        boolean firstModelChanged = composer.h(model);
                        Object firstModelAction = composer.O();
                        if (firstModelChanged || firstModelAction == empty) {
                            firstModelAction = new ModelAction(model, (byte) 0);
                            composer.k0(firstModelAction);
                        }
                        // StatusStrings.u receives the icon, label, option and weight with the
                        // three actions, and the second call below mirrors it with tag 1.
                        StatusStrings.u(firstIcon, firstLabel, firstOption, firstWeight, onFirstEvent, onFirstStrings, (Action2) firstModelAction, composer, 0);
                        ImageVector secondIcon = StatusStrings.secondIcon();
                        String secondLabel = strings.V1();
                        WeightModifier secondWeight = new WeightModifier(1.0F, true);
                        boolean secondEventChanged = composer.h(secondOption) | composer.h(events);
                        Object secondEventAction = composer.O();
                        if (secondEventChanged || secondEventAction == empty) {
                            secondEventAction = new OptionEventAction(secondOption, events, (byte) 1);
                            composer.k0(secondEventAction);
                        }
                        Action2 onSecondEvent = (Action2) secondEventAction;
                        boolean secondStringsChanged = composer.h(events) | composer.h(strings) | composer.h(secondOption);
                        Object secondStringsAction = composer.O();
                        if (secondStringsChanged || secondStringsAction == empty) {
                            secondStringsAction = new OptionStringsAction(events, strings, secondOption, (byte) 1);
                            composer.k0(secondStringsAction);
                        }
                        Action2 onSecondStrings = (Action2) secondStringsAction;
                        boolean secondModelChanged = composer.h(model);
                        Object secondModelAction = composer.O();
                        if (secondModelChanged || secondModelAction == empty) {
                            secondModelAction = new ModelAction(model, (byte) 1);
                            composer.k0(secondModelAction);
                        }
                        StatusStrings.u(secondIcon, secondLabel, secondOption, secondWeight, onSecondEvent, onSecondStrings, (Action2) secondModelAction, composer, 0);
                        // This closes the bottom row, so both composer.d0 calls in this branch are
                        // matched by composer.p(true).
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit2;
                }
            default:
                {
                    List photos = (List) containerOrPhotos;
                    PagerState pager = (PagerState) modelOrPager;
                    Photos entity = (Photos) barStateOrEntity;
                    Context context = (Context) flagStateOrContext;
                    Action2 callback = (Action2) firstOptionOrCallback;
                    ChannelHolder shareState = (ChannelHolder) secondOptionOrState;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The same composer.R test as in variant 0 applies here, and composer.U runs
                    // when it returns false.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier background = ColorMath.I(v9.U(ParamsHelper.n(DialogColors.d(emptyModifier, 1.0F), Colors.b(0.45F, Colors.b), ShapeDefaults.v), v9.N), 4.0F, 0.0F, 2);
                        PolicyRef rowPolicy = AnimationHelper.a(startArrangement, Empty.s, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        LocalsMap compositionLocalMap = composer.l();
                        UiModifier materialized = ParamsHelper.E(composer, background);
                        LayoutNodes.COMPANION.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        ComposeRemember.n(Empty.K, composer, rowPolicy);
                        ComposeRemember.n(Empty.J, composer, compositionLocalMap);
                        Integer keyHashValue = keyHash;
                        ComposeRemember.n(Empty.L, composer, keyHashValue);
                        ComposeRemember.m(composer);
                        ComposeRemember.n(Empty.I, composer, materialized);
                        // The cast to NavBackStack holds only because the pager constructor stored
                        // one in events.
                        NavBackStack events = (NavBackStack) this.events;
                        boolean eventsChanged = composer.h(events);
                        Object eventAction = composer.O();
                        if (eventsChanged || eventAction == empty) {
                            eventAction = new ContentCutHolder(events, (byte) 8);
                            composer.k0(eventAction);
                        }
                        // strings also feeds the counter. With 3 photos, current page 1 and
                        // totalCount 10 it reads "2 / 10". With totalCount 0 it reads "2 / 3". An
                        // empty list uses strings.Ga().
                        Clock3 strings = this.strings;
                        IconButtons.f((Action2) eventAction, null, false, null, null, ComposableLambdas.O(-980176575, new IconContent(strings, (byte) 15), composer),
                                composer, 1572864, 62);
                        // Either an empty-state text or "current / total".
                        String counter = photos.isEmpty() ? strings.Ga()
                                : pager.getCurrentPage() + 1 + " / " + Math.max(((ViewerState) uiState.getValue()).totalCount, photos.size());
                        long textColor = Colors.c;
                        y45 counterStyle = ((gd5) composer.j(id5.a)).h;
                        Texts.text(counter, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, composer,
                                384, 0, 131064);
                        // The current page picks the photo. A null result from ListUtils.c0, or an
                        // id of 0 or less, leaves photo null, and then no button is built for it.
                        Photo photo = (Photo) ListUtils.c0(photos, pager.getCurrentPage());
                        if (photo == null || photo.id <= 0L) {
                            photo = null;
                        }
                        if (photo == null) {
                            // Each branch passes its own integer to composer.a0 and ends with
                            // composer.p(false). Every composer.a0 in this body is matched by
                            // exactly one composer.p(false) on the same path.
                            composer.a0(-1283299048);
                            composer.p(false);
                        } else {
                            composer.a0(-1283299047);
                            // TaskDispatcher is rebuilt when context, photo or shareState changes,
                            // so a different photo after a page change gets a fresh action.
                            boolean photoChanged = composer.h(context) | composer.h(photo) | composer.f(shareState);
                            Object photoAction = composer.O();
                            if (photoChanged || photoAction == empty) {
                                photoAction = new TaskDispatcher(context, photo, shareState, (byte) 8);
                                composer.k0(photoAction);
                            }
                            IconButtons.f((Action2) photoAction, null, false, null, null, ComposableLambdas.O(-1356123884, new IconContent(strings, (byte) 16), composer), composer,
                                    1572864, 62);
                            composer.p(false);
                        }
                        // Only entities with orgId above 0 get this control. When the ViewerState
                        // in uiState has uploading set, ProgressIndicators.a in textColor is shown
                        // in place of the button.
                        if (entity.orgId > 0L) {
                            composer.a0(-1282892823);
                            if (((ViewerState) uiState.getValue()).uploading) {
                                composer.a0(-1282864985);
                                ProgressIndicators.a(ColorMath.K(DialogColors.k(emptyModifier, 24.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), textColor, 2.0F, 0L, 0, 0.0F, composer,
                                        438, 56);
                                composer.p(false);
                            } else {
                                composer.a0(-1282696376);
                                boolean contextChanged = composer.h(context);
                                ObservableValue extraState = this.extraState;
                                // ContextAction captures five inputs, so a change in any of
                                // context, extraState, callback, events or strings rebuilds it.
                                boolean actionChanged = contextChanged | composer.f(extraState) | composer.f(callback) | composer.h(events) | composer.h(strings);
                                Object contextAction = composer.O();
                                if (actionChanged || contextAction == empty) {
                                    contextAction = new ContextAction(context, callback, events, strings, extraState, (byte) 7);
                                    composer.k0(contextAction);
                                }
                                IconButtons.f((Action2) contextAction, null, false, null, null, ComposableLambdas.O(-491832030, new IconContent(strings, (byte) 17), composer),
                                        composer, 1572864, 62);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-1282283549);
                            composer.p(false);
                        }
                        // This closes the row opened by composer.d0 at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit2;
                }
        }
    }
}

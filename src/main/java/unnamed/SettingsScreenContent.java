/*
 * Builds one of three composable bodies, picked by the kind byte that each constructor fixes. The
 * three constructors store their arguments into the same shared fields. invoke then reads all
 * fields once and casts them back to the types that kind needs. Kind 0 lays out a padded,
 * scrolling column of headers, option rows, switches and action items driven by two state holders.
 * Kind 1 passes a stored list and the item list to AccountContent.StorageUsageBar. Other kinds
 * fill a ListBase.card with a RouteListContent. Each callback is read back with O() and rebuilt,
 * then stored with k0, only when one of its checks is true or O() returned EmptyMarker.VALUE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tm.takmyn.offline.OfflineStore;

/**
 * Holds the content blocks of three screens: the settings list, the offline
 * items list and the route list. {@link #kind} selects which one
 * {@link #invoke} runs.
 */
public final class SettingsScreenContent implements ComposableChild {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as the
     * route case.
     */
    public final byte kind;

    /**
     * Holds the SessionSettings for kind 0, the item ArrayList for kind 1 and the RouteState
     * for kind 2. Every untyped field below likewise holds a different type per kind, so read it
     * through the cast its kind uses in invoke.
     */
    public final Object source;

    /**
     * RoutingOptionsLoader for kind 0, OfflineStore for kind 1 and RouteViewModel for kind 2.
     */
    public final Object context;

    /**
     * The same ExtendedContext role in all three kinds; it supplies every header, title and
     * summary string.
     */
    public final ExtendedContext strings;

    /**
     * Kinds 0 and 2 receive a ChannelHolder here, so ChannelHolder must be assignable to
     * StateFlowHolder. Kind 0 reads its value as NotificationSettings.
     */
    public final StateFlowHolder settingsState;

    /**
     * Kind 0 reads its value as RoutingOptions for the language code and the routing switch. Kinds
     * 1 and 2 only pass it on to the action or content they build.
     */
    public final StateFlowHolder profileState;

    /**
     * cy2 for kinds 0 and 2, Callback3 for kind 1.
     */
    public final Object callback;

    /**
     * Kind 0 reads it as the StateFlowHolder behind the config switch; kind 1 stores a
     * MapSearchViewModel and kind 2 a StateFlowHolder.
     */
    public final Object scope;

    /**
     * ConfigProvider for kinds 0 and 1, Action2 for kind 2.
     */
    public final Object onSelect;

    /**
     * Kind 0 uses it as the restrictions dialog holder, kind 1 as the usage state and kind 2 as an
     * Action2.
     */
    public final Object onChange;

    /**
     * Kind 0 uses it as the clear-cache dialog holder, kind 1 as the holder whose value is the
     * stored List, and kind 2 as the Android Context.
     */
    public final Object androidContext;

    /**
     * The same AppContainer role in every kind; several cached actions are rebuilt when it
     * changes.
     */
    public final AppContainer onBack;

    /**
     * Kind 0 uses it as the last-item dialog holder, kind 1 as the selection state and kind 2 as a
     * Set of selected entries.
     */
    public final Object options;

    /**
     * SizeSource for kind 0, ChannelHolder for kind 1, Callback3 for kind 2.
     */
    public final Object onDismiss;

    /**
     * Argument order does not follow field names: navBackStack goes to callback, the
     * RoutingOptionsLoader to context, and the tenth and eleventh holders to settingsState and
     * profileState. The last holder goes to scope.
     */
    public SettingsScreenContent(ExtendedContext extendedContext, AppContainer appContainer, SessionSettings sessionSettings, cy2 navBackStack, RoutingOptionsLoader routingOptionsLoader, ConfigProvider configProvider, ChannelHolder channelHolder, ChannelHolder channelHolder2, ChannelHolder channelHolder3, ChannelHolder stateFlowHolder, ChannelHolder stateFlowHolder2, ChannelHolder channelHolder4, SizeSource sizeSource) {
        this.kind = 0;
        this.strings = extendedContext;
        this.onBack = appContainer;
        this.source = sessionSettings;
        this.callback = navBackStack;
        this.context = routingOptionsLoader;
        this.onSelect = configProvider;
        this.onChange = channelHolder;
        this.androidContext = channelHolder2;
        this.options = channelHolder3;
        this.settingsState = stateFlowHolder;
        this.profileState = stateFlowHolder2;
        this.scope = channelHolder4;
        this.onDismiss = sizeSource;
    }

    /**
     * Kind 1: the OfflineStore lands in context, the MapSearchViewModel in scope, and the four
     * trailing holders in onChange, androidContext, options and onDismiss.
     */
    public SettingsScreenContent(ArrayList arrayList, ExtendedContext extendedContext, StateFlowHolder stateFlowHolder, StateFlowHolder stateFlowHolder2, AppContainer appContainer, Callback3 callback3, ConfigProvider configProvider, OfflineStore offlineStore, MapSearchViewModel mapSearchViewModel, ChannelHolder channelHolder, ChannelHolder channelHolder2, ChannelHolder channelHolder3, ChannelHolder channelHolder4) {
        this.kind = 1;
        this.source = arrayList;
        this.strings = extendedContext;
        this.settingsState = stateFlowHolder;
        this.profileState = stateFlowHolder2;
        this.onBack = appContainer;
        this.callback = callback3;
        this.onSelect = configProvider;
        this.context = offlineStore;
        this.scope = mapSearchViewModel;
        this.onChange = channelHolder;
        this.androidContext = channelHolder2;
        this.options = channelHolder3;
        this.onDismiss = channelHolder4;
    }

    /**
     * Kind 2: the RouteViewModel lands in context, the third holder in scope, the two Action2
     * values in onSelect and onChange, and the Set in options.
     */
    public SettingsScreenContent(RouteState routeScreenState, RouteViewModel routeViewModel, ExtendedContext extendedContext, ChannelHolder stateFlowHolder, ChannelHolder stateFlowHolder2, cy2 navBackStack, ChannelHolder stateFlowHolder3, Action2 action2, Action2 action22, Context context, AppContainer appContainer, Set set, Callback3 callback3) {
        this.kind = 2;
        this.source = routeScreenState;
        this.context = routeViewModel;
        this.strings = extendedContext;
        this.settingsState = stateFlowHolder;
        this.profileState = stateFlowHolder2;
        this.callback = navBackStack;
        this.scope = stateFlowHolder3;
        this.onSelect = action2;
        this.onChange = action22;
        this.androidContext = context;
        this.onBack = appContainer;
        this.options = set;
        this.onDismiss = callback3;
    }

    @Override // unnamed.ComposableChild
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        BoxSize base = BoxSize.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = EmptyMarker.VALUE;
        Object dismissValue = this.onDismiss;
        Object optionsValue = this.options;
        Object androidContextValue = this.androidContext;
        Object changeValue = this.onChange;
        Object selectValue = this.onSelect;
        Object scopeValue = this.scope;
        Object callbackValue = this.callback;
        Object contextValue = this.context;
        // All fields are copied to locals up front; each case casts only the ones it uses, and a
        // wrong type for its kind fails there with ClassCastException.
        Object sourceValue = this.source;
        switch (kind) {
            case 0: {
                SessionSettings sessionSettings = (SessionSettings) sourceValue;
                cy2 navBackStack = (cy2) callbackValue;
                RoutingOptionsLoader routingOptionsLoader = (RoutingOptionsLoader) contextValue;
                ConfigProvider configProvider = (ConfigProvider) selectValue;
                ChannelHolder restrictionsDialog = (ChannelHolder) changeValue;
                ChannelHolder clearCacheDialog = (ChannelHolder) androidContextValue;
                ChannelHolder lastItemDialog = (ChannelHolder) optionsValue;
                StateFlowHolder configEnabled = (StateFlowHolder) scopeValue;
                SizeSource sizeSource = (SizeSource) dismissValue;
                SizeProvider2 padding = (SizeProvider2) arg;
                sl1 composer = (sl1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If neither bit 2 nor bit 4 is set, one is added from f(padding). For example,
                // intValue 0 gives 4 when f(padding) is true and 2 otherwise. An intValue of 4 is
                // kept as it is.
                int flags = (intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue;
                // With flags 2, (2 & 19) is 2, not 18, so the second argument is true. With flags
                // 18 it is false. If R returns false, the branch is skipped and only U() runs
                // before returning unit.
                if (composer.R(flags & 1, (flags & 19) != 18)) {
                    Modifier2 padded = ColorMath.padding(DialogColors.FILL_SIZE, padding);
                    // verticalScroll over rememberScrollState, as MediaPlayerScreen's column reads them.
                    Modifier2 scrollModifier = CoroutineUtil.verticalScroll(padded, CoroutineUtil.rememberScrollState(composer), true);
                    // Column's policy (Arrangement.Top, Alignment.Start), as ScreenContent kind 5 builds it.
                    PolicyRef columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, AppStrings.COLUMN_START, composer, 0);
                    // The hash, locals and materialized modifier are taken before d0 and then set
                    // onto the node below in a fixed order: policy, locals, hash, applyPending,
                    // modifier. The p(true) call just before this branch returns follows them.
                    int hash = Long.hashCode(composer.T);
                    LocalMap locals = composer.l();
                    Modifier2 nodeModifier = ParamsHelper.materializeModifier(composer, scrollModifier);
                    composer.d0();
                    // When S is true a node is created with NodeFactories.DEFAULT; otherwise n0 is
                    // called instead.
                    if (composer.S) {
                        composer.k(NodeFactories.DEFAULT);
                    } else {
                        composer.n0();
                    }
                    ComposeRemember.set(CoroutineConstants.SET_POLICY, composer, columnPolicy);
                    ComposeRemember.set(CoroutineConstants.SET_LOCALS, composer, locals);
                    Integer hashValue = hash;
                    ComposeRemember.set(CoroutineConstants.SET_HASH, composer, hashValue);
                    ComposeRemember.applyPending(composer);
                    ComposeRemember.set(CoroutineConstants.SET_MODIFIER, composer, nodeModifier);
                    // With no inputs, the InitialValueFactory is built only on the pass where O()
                    // gives the empty marker. rememberSaved then yields the holder whose Boolean
                    // value controls the language menu.
                    Object[] inputs = new Object[0];
                    Object remembered = composer.O();
                    if (remembered == empty) {
                        remembered = new InitialValueFactory((byte) 14);
                        composer.k0(remembered);
                    }
                    ChannelHolder expanded = (ChannelHolder) Coroutines.rememberSaved(inputs, (Action2) remembered, composer, 48);
                    ExtendedContext strings = this.strings;
                    AppUi.BasicTextField(strings.languageHeader(), null, null, composer, 0, 6);
                    StateFlowHolder settingsState = this.settingsState;
                    // The ordinal picks one of three fixed flag strings. Any ordinal other than 0,
                    // 1 or 2 calls sw.d() and returns null, so none of the rows below this point
                    // are emitted on that pass.
                    int ordinal = ((NotificationSettings) settingsState.getValue()).language.ordinal();
                    String flag;
                    if (ordinal == 0) {
                        flag = "\ud83c\uddf9\ud83c\uddf2";
                    } else if (ordinal == 1) {
                        flag = "\ud83c\uddf7\ud83c\uddfa";
                    } else if (ordinal != 2) {
                        sw.d();
                        return null;
                    } else {
                        flag = "\ud83c\uddec\ud83c\udde7";
                    }
                    // The flag and the display name go to z63.k with a two-space string between
                    // them. The plain display name is also passed separately to the row.
                    String label = z63.k(flag, "  ", ((NotificationSettings) settingsState.getValue()).language.displayName);
                    String languageName = ((NotificationSettings) settingsState.getValue()).language.displayName;
                    Modifier2 rowModifier = ColorMath.paddingDefault(base, 16.0f, 0.0f, 2);
                    boolean changedExpanded = composer.f(expanded);
                    Object toggle = composer.O();
                    // The toggle for this holder is rebuilt when f(expanded) is true or the slot
                    // is still empty; otherwise the stored toggle is reused.
                    if (changedExpanded || toggle == empty) {
                        toggle = new BooleanToggleAction(expanded, (byte) 25);
                        composer.k0(toggle);
                    }
                    SpacerHelper.dropdownRow(label, true, rowModifier, null, true, false, languageName, (Action2) toggle, composer, 25008, 40);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    AppContainer onBack = this.onBack;
                    // Both branches make an a0 call with their own constant followed by p(false),
                    // so the same calls surround the menu whether it is shown or not.
                    if (isExpanded) {
                        composer.a0(-1842999541);
                        Language language = ((NotificationSettings) settingsState.getValue()).language;
                        boolean changedForDismiss = composer.f(expanded);
                        Object dismiss = composer.O();
                        if (changedForDismiss || dismiss == empty) {
                            dismiss = new BooleanToggleAction(expanded, (byte) 26);
                            composer.k0(dismiss);
                        }
                        Action2 action2 = (Action2) dismiss;
                        // The non-short-circuit | runs both checks on every pass, even when the
                        // first is already true.
                        boolean changedForSelect = composer.f(expanded) | composer.h(onBack);
                        Object select = composer.O();
                        if (changedForSelect || select == empty) {
                            // Built from onBack and the expanded holder, so it is rebuilt when
                            // either check reports a change.
                            select = new SettingsSelectAction(onBack, expanded, (byte) 16);
                            composer.k0(select);
                        }
                        SpacerHelper.languageMenu(language, action2, (Callback3) select, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-1842782355);
                        composer.p(false);
                    }
                    AppUi.BasicTextField(strings.themeHeader(), null, null, composer, 0, 6);
                    String themeSystemLabel = strings.themeSystemLabel();
                    ow1 brightnessAuto = CoroutineUtil.brightnessAutoIcon;
                    // Built only on a pass that finds CoroutineUtil.brightnessAutoIcon null. The
                    // result is stored back there, so every later pass and every other instance
                    // reuses the same icon.
                    if (brightnessAuto == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BrightnessAuto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PainterDefaults.DEFAULT_FILL;
                        SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_COLOR);
                        gq1 path = new gq1((byte) 1);
                        path.o(10.85f, 12.65f);
                        path.l(2.3f);
                        path.m(12.0f, 9.0f);
                        path.n(-1.15f, 3.65f);
                        path.g();
                        path.o(20.0f, 8.69f);
                        path.t(4.0f);
                        path.l(-4.69f);
                        path.m(12.0f, 0.69f);
                        path.m(8.69f, 4.0f);
                        path.k(4.0f);
                        path.u(4.69f);
                        path.m(0.69f, 12.0f);
                        path.m(4.0f, 15.31f);
                        path.t(20.0f);
                        path.l(4.69f);
                        path.m(12.0f, 23.31f);
                        path.m(15.31f, 20.0f);
                        path.k(20.0f);
                        path.u(-4.69f);
                        HashUtils.appendPoints(path, 23.31f, 12.0f, 20.0f, 8.69f);
                        path.o(14.3f, 16.0f);
                        path.n(-0.7f, -2.0f);
                        path.l(-3.2f);
                        path.n(-0.7f, 2.0f);
                        path.k(7.8f);
                        path.m(11.0f, 7.0f);
                        path.l(2.0f);
                        path.n(3.2f, 9.0f);
                        path.l(-1.9f);
                        path.g();
                        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                        brightnessAuto = new ow1(builder.build());
                        CoroutineUtil.brightnessAutoIcon = brightnessAuto;
                    }
                    // Each theme option is selected when the current theme equals its ThemeMode,
                    // so at most one of the three is true.
                    boolean systemSelected = ((NotificationSettings) settingsState.getValue()).theme == ThemeMode.SYSTEM;
                    boolean changedSystem = composer.h(sessionSettings);
                    Object systemAction = composer.O();
                    if (changedSystem || systemAction == empty) {
                        // SessionOptionAction codes 0, 1 and 2 go with the system, light and dark
                        // options. Codes 3, 4 and 5 are used below for the auto, never and always
                        // modes.
                        systemAction = new SessionOptionAction(sessionSettings, (byte) 0);
                        composer.k0(systemAction);
                    }
                    Action2 systemClick = (Action2) systemAction;
                    // The first item of each option row gets 1.0f in this position and the other
                    // two get 0.0f.
                    OptionItem systemItem = new OptionItem(themeSystemLabel, brightnessAuto, systemSelected, 1.0f, systemClick);
                    String themeLightLabel = strings.themeLightLabel();
                    ow1 lightIcon = Coroutines.lightIcon();
                    boolean lightSelected = ((NotificationSettings) settingsState.getValue()).theme == ThemeMode.LIGHT;
                    boolean changedLight = composer.h(sessionSettings);
                    Object lightAction = composer.O();
                    if (changedLight || lightAction == empty) {
                        lightAction = new SessionOptionAction(sessionSettings, (byte) 1);
                        composer.k0(lightAction);
                    }
                    Action2 lightClick = (Action2) lightAction;
                    OptionItem lightItem = new OptionItem(themeLightLabel, lightIcon, lightSelected, 0.0f, lightClick);
                    String themeDarkLabel = strings.themeDarkLabel();
                    ow1 darkIcon = ap2.y();
                    boolean darkSelected = ((NotificationSettings) settingsState.getValue()).theme == ThemeMode.DARK;
                    boolean changedDark = composer.h(sessionSettings);
                    Object darkAction = composer.O();
                    if (changedDark || darkAction == empty) {
                        darkAction = new SessionOptionAction(sessionSettings, (byte) 2);
                        composer.k0(darkAction);
                    }
                    // The array order system, light, dark is the order passed on through mm0.z to
                    // optionRow.
                    OptionItem[] themeItems = new OptionItem[3];
                    themeItems[0] = systemItem;
                    themeItems[1] = lightItem;
                    Action2 darkClick = (Action2) darkAction;
                    themeItems[2] = new OptionItem(themeDarkLabel, darkIcon, darkSelected, 0.0f, darkClick);
                    SpacerHelper.optionRow(mm0.z(themeItems), composer, 0);
                    AppUi.BasicTextField(strings.modeHeader(), null, null, composer, 0, 6);
                    String modeAutoLabel = strings.modeAutoLabel();
                    ow1 scheduleIcon = AppUtils2.getSchedule();
                    // Selection compares the mode against SectionList.AUTO, NEVER and ALWAYS, one
                    // constant per option.
                    boolean autoSelected = ((NotificationSettings) settingsState.getValue()).mode == SectionList.AUTO;
                    boolean changedAuto = composer.h(sessionSettings);
                    Object autoAction = composer.O();
                    if (changedAuto || autoAction == empty) {
                        autoAction = new SessionOptionAction(sessionSettings, (byte) 3);
                        composer.k0(autoAction);
                    }
                    Action2 autoClick = (Action2) autoAction;
                    OptionItem autoItem = new OptionItem(modeAutoLabel, scheduleIcon, autoSelected, 1.0f, autoClick);
                    String modeNeverLabel = strings.modeNeverLabel();
                    // The never option reuses the light theme icon, and the always option below
                    // reuses the dark theme icon.
                    ow1 neverIcon = Coroutines.lightIcon();
                    boolean neverSelected = ((NotificationSettings) settingsState.getValue()).mode == SectionList.NEVER;
                    boolean changedNever = composer.h(sessionSettings);
                    Object neverAction = composer.O();
                    if (changedNever || neverAction == empty) {
                        neverAction = new SessionOptionAction(sessionSettings, (byte) 4);
                        composer.k0(neverAction);
                    }
                    Action2 neverClick = (Action2) neverAction;
                    OptionItem neverItem = new OptionItem(modeNeverLabel, neverIcon, neverSelected, 0.0f, neverClick);
                    String modeAlwaysLabel = strings.modeAlwaysLabel();
                    ow1 alwaysIcon = ap2.y();
                    boolean alwaysSelected = ((NotificationSettings) settingsState.getValue()).mode == SectionList.ALWAYS;
                    boolean changedAlways = composer.h(sessionSettings);
                    Object alwaysAction = composer.O();
                    if (changedAlways || alwaysAction == empty) {
                        alwaysAction = new SessionOptionAction(sessionSettings, (byte) 5);
                        composer.k0(alwaysAction);
                    }
                    OptionItem[] modeItems = new OptionItem[3];
                    modeItems[0] = autoItem;
                    modeItems[1] = neverItem;
                    Action2 alwaysClick = (Action2) alwaysAction;
                    modeItems[2] = new OptionItem(modeAlwaysLabel, alwaysIcon, alwaysSelected, 0.0f, alwaysClick);
                    SpacerHelper.optionRow(mm0.z(modeItems), composer, 0);
                    AppUi.BasicTextField(strings.featureHeader(), null, null, composer, 0, 6);
                    String featureTitle = strings.featureTitle();
                    String featureSummary = strings.featureSummary();
                    boolean featureEnabled = ((NotificationSettings) settingsState.getValue()).featureEnabled;
                    // Rebuilt when either sessionSettings or onBack reports a change. | keeps both
                    // checks running on every pass.
                    boolean changedFeature = composer.h(sessionSettings) | composer.h(onBack);
                    Object featureAction = composer.O();
                    if (changedFeature || featureAction == empty) {
                        featureAction = new SettingsSelectAction(sessionSettings, onBack, (byte) 17);
                        composer.k0(featureAction);
                    }
                    SwitchRows.switchRow(featureTitle, featureSummary, featureEnabled, false, (Callback3) featureAction, composer, 0, 8);
                    ow1 languageIcon = SpacerHelper.languageIcon();
                    String languageTitle = strings.languageItemTitle();
                    StateFlowHolder profileState = this.profileState;
                    // Linear search of Language.ALL for the first entry whose code equals the
                    // profile's languageCode; the loop stops at that first match.
                    Iterator iterator = Language.ALL.iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Language) next).code.equals(((RoutingOptions) profileState.getValue()).languageCode)) {
                            match = next;
                            break;
                        }
                    }
                    Language selectedLanguage = (Language) match;
                    // If no entry matches, match stays null and the fallback string is shown
                    // instead of a display name.
                    String languageValue = selectedLanguage != null ? selectedLanguage.displayName : strings.languageFallback();
                    boolean changedBackStack = composer.h(navBackStack);
                    Object openLanguage = composer.O();
                    if (changedBackStack || openLanguage == empty) {
                        openLanguage = new NavigateAction(navBackStack, (byte) 23);
                        composer.k0(openLanguage);
                    }
                    SpacerHelper.actionItem(languageIcon, languageTitle, languageValue, (Action2) openLanguage, composer, 0);
                    String routingTitle = strings.routingTitle();
                    // The summary text is passed only while routingEnabled is false; when it is
                    // true the switch row gets null.
                    String routingSummary = ((RoutingOptions) profileState.getValue()).routingEnabled ? null : strings.routingSummary();
                    boolean routingEnabled = ((RoutingOptions) profileState.getValue()).routingEnabled;
                    boolean changedLoader = composer.h(routingOptionsLoader);
                    Object routingAction = composer.O();
                    if (changedLoader || routingAction == empty) {
                        routingAction = new RoutingToggleAction(routingOptionsLoader, (byte) 0);
                        composer.k0(routingAction);
                    }
                    SwitchRows.switchRow(routingTitle, routingSummary, routingEnabled, false, (Callback3) routingAction, composer, 0, 8);
                    AppUi.BasicTextField(strings.configHeader(), null, null, composer, 0, 6);
                    String configTitle = strings.configTitle();
                    boolean configChecked = !l12.n((Boolean) configEnabled.getValue(), Boolean.FALSE);
                    // The ScopedLauncher depends on both configProvider and onBack; both checks
                    // always run because of the non-short-circuit |.
                    boolean changedConfig = composer.h(configProvider) | composer.h(onBack);
                    Object configAction = composer.O();
                    if (changedConfig || configAction == empty) {
                        configAction = new ScopedLauncher(configProvider, onBack, (byte) 1);
                        composer.k0(configAction);
                    }
                    SwitchRows.switchRow(configTitle, null, configChecked, false, (Callback3) configAction, composer, 48, 8);
                    String sessionOptionTitle = strings.sessionOptionTitle();
                    String sessionOptionSummary = strings.sessionOptionSummary();
                    boolean sessionOption = ((NotificationSettings) settingsState.getValue()).sessionOption;
                    boolean changedSessionOption = composer.h(sessionSettings);
                    Object sessionOptionAction = composer.O();
                    if (changedSessionOption || sessionOptionAction == empty) {
                        // SessionToggleAction code 0 drives the session option switch and code 1
                        // the opt-in switch below.
                        sessionOptionAction = new SessionToggleAction(sessionSettings, (byte) 0);
                        composer.k0(sessionOptionAction);
                    }
                    SwitchRows.switchRow(sessionOptionTitle, sessionOptionSummary, sessionOption, false, (Callback3) sessionOptionAction, composer, 0, 8);
                    AppUi.BasicTextField(strings.optInHeader(), null, null, composer, 0, 6);
                    String optInTitle = strings.optInTitle();
                    String optInSummary = strings.optInSummary();
                    boolean optIn = l12.n(((NotificationSettings) settingsState.getValue()).optIn, Boolean.TRUE);
                    boolean changedOptIn = composer.h(sessionSettings);
                    Object optInAction = composer.O();
                    if (changedOptIn || optInAction == empty) {
                        optInAction = new SessionToggleAction(sessionSettings, (byte) 1);
                        composer.k0(optInAction);
                    }
                    SwitchRows.switchRow(optInTitle, optInSummary, optIn, false, (Callback3) optInAction, composer, 0, 8);
                    // The restrictions item appears only when hasRestrictions() is true. As with
                    // the language menu, each branch makes an a0 call followed by p(false).
                    if (((NotificationSettings) settingsState.getValue()).hasRestrictions()) {
                        composer.a0(1187570371);
                        ow1 ban = AppUi.getBanIcon();
                        String restrictionsTitle = strings.restrictionsTitle();
                        boolean changedRestrictions = composer.f(restrictionsDialog);
                        Object restrictionsAction = composer.O();
                        if (changedRestrictions || restrictionsAction == empty) {
                            // Dialog actions use codes 1, 2 and 3 for the restrictions,
                            // clear-cache and last-item holders. Each is rebuilt only when f
                            // reports a change for its own holder.
                            restrictionsAction = new ShowDialogAction(restrictionsDialog, (byte) 1);
                            composer.k0(restrictionsAction);
                        }
                        SpacerHelper.actionItem(ban, restrictionsTitle, null, (Action2) restrictionsAction, composer, 384);
                        composer.p(false);
                    } else {
                        composer.a0(-1839949203);
                        composer.p(false);
                    }
                    AppUi.BasicTextField(strings.storageHeader(), null, null, composer, 0, 6);
                    ow1 deleteSweep = l12.w;
                    // Built on the first pass that finds l12.w null, then stored there for reuse,
                    // in the same way as the brightness icon above.
                    if (deleteSweep == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PainterDefaults.DEFAULT_FILL;
                        SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_COLOR);
                        gq1 path = new gq1((byte) 1);
                        path.o(15.0f, 16.0f);
                        path.l(4.0f);
                        path.u(2.0f);
                        path.l(-4.0f);
                        path.g();
                        PathHelpers.appendPoints(path, 15.0f, 8.0f, 7.0f, 2.0f);
                        path.l(-7.0f);
                        path.g();
                        path.o(15.0f, 12.0f);
                        path.l(6.0f);
                        path.u(2.0f);
                        path.l(-6.0f);
                        path.g();
                        path.o(3.0f, 18.0f);
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.l(6.0f);
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.m(13.0f, 8.0f);
                        path.m(3.0f, 8.0f);
                        path.u(10.0f);
                        path.g();
                        path.o(14.0f, 5.0f);
                        path.l(-3.0f);
                        path.n(-1.0f, -1.0f);
                        path.m(6.0f, 4.0f);
                        path.m(5.0f, 5.0f);
                        path.m(2.0f, 5.0f);
                        path.u(2.0f);
                        path.l(12.0f);
                        path.g();
                        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
                        deleteSweep = new ow1(builder.build());
                        l12.w = deleteSweep;
                    }
                    String clearCacheTitle = strings.clearCacheTitle();
                    // A negative current size gives no size text. For example, -1 yields null,
                    // while 0 or more is formatted by formatCacheSize.
                    String cacheSize = sizeSource.currentSize() >= 0L ? strings.formatCacheSize(sizeSource.currentSize()) : null;
                    boolean changedClearCache = composer.f(clearCacheDialog);
                    Object clearCacheAction = composer.O();
                    if (changedClearCache || clearCacheAction == empty) {
                        clearCacheAction = new ShowDialogAction(clearCacheDialog, (byte) 2);
                        composer.k0(clearCacheAction);
                    }
                    SpacerHelper.actionItem(deleteSweep, clearCacheTitle, cacheSize, (Action2) clearCacheAction, composer, 0);
                    ow1 lastIcon = ComposeRecomposer.lastItemIcon();
                    String lastTitle = strings.lastItemTitle();
                    boolean changedLastItem = composer.f(lastItemDialog);
                    Object lastItemAction = composer.O();
                    if (changedLastItem || lastItemAction == empty) {
                        lastItemAction = new ShowDialogAction(lastItemDialog, (byte) 3);
                        composer.k0(lastItemAction);
                    }
                    SpacerHelper.actionItem(lastIcon, lastTitle, null, (Action2) lastItemAction, composer, 384);
                    composer.a0(-1838565363);
                    composer.p(false);
                    // A 24-unit-high spacer ends the column before the closing p(true).
                    SpacerHelper.spacer(composer, DialogColors.height(base, 24.0f));
                    composer.p(true);
                    return unit;
                }
                composer.U();
                return unit;
            }
            case 1: {
                // Kind 1: the item list, callbacks and holders are cast back from the shared
                // fields; storedState is read as a StateFlowHolder through a ChannelHolder cast.
                ArrayList items = (ArrayList) sourceValue;
                Callback3 onItemAction = (Callback3) callbackValue;
                ConfigProvider configProvider = (ConfigProvider) selectValue;
                OfflineStore offlineStore = (OfflineStore) contextValue;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) scopeValue;
                ChannelHolder usageState = (ChannelHolder) changeValue;
                StateFlowHolder storedState = (ChannelHolder) androidContextValue;
                ChannelHolder selectionState = (ChannelHolder) optionsValue;
                ChannelHolder dismissState = (ChannelHolder) dismissValue;
                sl1 composer = (sl1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // No bit is added from arg here, unlike kinds 0 and 2. With intValue 16, (16 & 17)
                // is 16, so the argument is false. With 0 or 1 it differs from 16, so it is true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The stored List is read from its holder again on each pass that takes this
                    // branch.
                    List stored = (List) storedState.getValue();
                    StateFlowHolder settingsState = this.settingsState;
                    boolean changedSettings = composer.f(settingsState);
                    StateFlowHolder profileState = this.profileState;
                    boolean changedProfile = changedSettings | composer.f(profileState);
                    AppContainer onBack = this.onBack;
                    boolean changedBack = changedProfile | composer.h(onBack);
                    // The checks over settingsState, profileState, onBack, onItemAction,
                    // configProvider, offlineStore, mapSearchViewModel, strings and items are
                    // joined with |, so every check runs on each pass. A true result from any one
                    // of them rebuilds the OfflineItemAction.
                    boolean changedDeps = changedBack | composer.f(onItemAction) | composer.h(configProvider) | composer.h(offlineStore) | composer.h(mapSearchViewModel);
                    ExtendedContext strings = this.strings;
                    boolean changedStrings = changedDeps | composer.h(strings);
                    boolean changedItems = changedStrings | composer.h(items);
                    Object itemAction = composer.O();
                    if (changedItems || itemAction == empty) {
                        OfflineItemAction action = new OfflineItemAction(items, onBack, settingsState, profileState, selectionState, onItemAction, configProvider, mapSearchViewModel, strings, offlineStore);
                        composer.k0(action);
                        itemAction = action;
                    }
                    Action2 onItem = (Action2) itemAction;
                    boolean changedUsage = composer.f(usageState);
                    Object usageAction = composer.O();
                    if (changedUsage || usageAction == empty) {
                        // DualStateAction pairs dismissState with usageState under code 2, and
                        // only the usageState check can trigger a rebuild.
                        usageAction = new DualStateAction(dismissState, usageState, (byte) 2);
                        composer.k0(usageAction);
                    }
                    // The stored list, the item list, the strings, the item action and the usage
                    // action all go to the bar in one call.
                    AccountContent.StorageUsageBar(stored, items, strings, onItem, (Action2) usageAction, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Route kind: runs for kind 2 and for any other kind value that is not 0 or 1.
                RouteState routeScreenState = (RouteState) sourceValue;
                RouteViewModel routeViewModel = (RouteViewModel) contextValue;
                cy2 navBackStack = (cy2) callbackValue;
                StateFlowHolder scopeState = (StateFlowHolder) scopeValue;
                Action2 onSelect = (Action2) selectValue;
                Action2 onChange = (Action2) changeValue;
                Context context = (Context) androidContextValue;
                Set selected = (Set) optionsValue;
                Callback3 onDismiss = (Callback3) dismissValue;
                // The column scope is Modifier3 (ScreenContent's default kind reads the same list this way).
                Modifier3 columnScope = (Modifier3) arg;
                sl1 composer = (sl1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This uses the same bit rule as kind 0: with neither bit 2 nor 4 set,
                // f(columnScope) adds 4 when true or 2 when false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(columnScope) ? 4 : 2;
                }
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The list is given full width inside the column scope through
                    // Modifier3.withScope.
                    Modifier2 listModifier = Modifier3.withScope(columnScope, DialogColors.fillWidth(base, 1.0f));
                    // The same 24-unit padding is used on all four sides.
                    ContentPadding contentPadding = new ContentPadding(24.0f, 24.0f, 24.0f, 24.0f);
                    boolean changedRoute = composer.h(routeScreenState) | composer.h(routeViewModel);
                    ExtendedContext strings = this.strings;
                    boolean changedStrings = changedRoute | composer.h(strings);
                    StateFlowHolder settingsState = this.settingsState;
                    boolean changedSettings = changedStrings | composer.f(settingsState);
                    StateFlowHolder profileState = this.profileState;
                    // Each of the 13 values given to RouteListContent has its own f or h check.
                    // They are all joined with |, so every check runs, and any single change
                    // rebuilds the content.
                    boolean changedDeps = changedSettings | composer.f(profileState) | composer.h(navBackStack) | composer.f(scopeState) | composer.f(onSelect) | composer.f(onChange) | composer.h(context);
                    AppContainer onBack = this.onBack;
                    boolean changedAll = changedDeps | composer.h(onBack) | composer.h(selected) | composer.f(onDismiss);
                    Object content = composer.O();
                    if (changedAll || content == empty) {
                        content = new RouteListContent(routeScreenState, routeViewModel, strings, selected, onDismiss, settingsState, profileState, navBackStack, onSelect, scopeState, onChange, context, onBack);
                        composer.k0(content);
                    }
                    // The cached RouteListContent is the content callback of the card, together
                    // with the width modifier and the 24-unit padding.
                    ListBase.card(listModifier, null, contentPadding, null, null, null, false, null, (Callback3) content, composer, 384, 506);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}

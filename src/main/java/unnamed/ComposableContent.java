/*
 * Holds one class whose single entry point b picks a branch by a byte kind and reads four Object
 * fields cast to the types that branch expects. Thirteen branches are Jetpack Compose content
 * lambdas: each takes a scope, a composer and an Integer of changed bits, and emits layout nodes,
 * text and remembered callbacks. Kind 5 instead takes three strings and starts a verification call
 * on an AuthClient. Kind 6 builds a kind 7 instance for its nested content, and kinds 10, 14 and
 * 15 go to private helper methods. The constructor and the kind must match the casts in the chosen
 * branch, or the cast throws ClassCastException on first use.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.FriendLocationItem;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.TransitRoute;

/**
 * All five fields are final and set only in the constructors, so an instance's kind and captured
 * values never change after it is built.
 */
public final class ComposableContent implements xk1 {
    /**
     * Picks the branch in b, which handles kinds 1 to 3 and 5 to 15; kind 4 and every other value
     * reach the default branch and throw IllegalStateException.
     */
    public final byte kind;
    /**
     * Type depends on kind: strings for kinds 1, 8, 10, 13 and 14, a navigator for 2 and 12, a
     * List for 3 and 9, the AuthClient for 5, a FriendLocationItem for 6, a String for 7, a
     * RouteViewModel for 11 and a state for 15.
     */
    public final Object first;
    /**
     * For kind 5 this holds the loading flag that b sets to false; for other kinds it holds a
     * state, a navigator, the strings or a route, as read back by that kind's branch.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Builds only kind 5: b reads the client and entity for the verify call, then clears fourth
     * (loading) and third (error).
     */
    public ComposableContent(AuthClient first, FavoriteEntity second, cu2 fourth, cu2 third) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Renders the map-layers card for kind 10: a column with a title, up to five LayerToggle rows,
     * a spacer, an icon-and-header row and a nested vr0.d block, all built from the strings, the
     * container and two states held in the fields.
     */
    private final Object renderTrafficCard(Object receiver, Object composerArg, Object changedArg) {
        MapStrings strings = (ExtendedContext) this.first;
        AppContainer container = (AppContainer) this.second;
        ds4 configState = (ds4) this.third;
        ds4 uiState = (ds4) this.fourth;
        m80 column = (m80) receiver;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        // getClass on the scope throws NullPointerException when it is null; the same check opens
        // every composable branch.
        column.getClass();
        // Worked bits: for changed = 16, 16 & 0x11 is 16, so the second argument is false; for
        // changed = 0 it is true. When R returns false, the else branch calls U and nothing is
        // emitted.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            gr2 modifier = gr2.b;
            // Full-width column with eo2.N applied to the state from eo2.I, then v9.U with v9.P,
            // then ut3.K with 12.0 as the only non-zero value.
            jr2 columnModifier = ut3.K(v9.U(eo2.N(zm4.d(modifier, 1.0F), eo2.I(composer), true), v9.P), 0.0F, 0.0F,
                    0.0F, 12.0F, 7);
            l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vh3 locals = composer.l();
            jr2 materialized = k12.E(composer, columnModifier);
            qb0.d.getClass();
            // Opens the column node; it is balanced by the final p(true) after the vr0.d block, so
            // every step in between belongs to this column.
            composer.d0();
            boolean inserting = composer.S;
            f72 nodeFactory = m72.X;
            // When S is set, the node is created through nodeFactory; otherwise n0 is called. The
            // same branch appears before every layout node in this class.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The four gt1 setters are applied in a fixed order (policy, locals, key hash, then
            // modifier, with gj4.m between the last two); every node in this class uses the same
            // sequence.
            cb0 setPolicy = gt1.K;
            gj4.n(setPolicy, composer, columnPolicy);
            cb0 setLocals = gt1.J;
            gj4.n(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            cb0 setKeyHash = gt1.L;
            gj4.n(setKeyHash, composer, keyHashValue);
            gj4.m(composer);
            cb0 setModifier = gt1.I;
            gj4.n(setModifier, composer, materialized);
            String title = strings.getMapTitle();
            gx0 typographyLocal = id5.a;
            // Reads the typography local and takes its g style; the header row further down uses
            // the j style of the same local.
            y45 titleStyle = ((gd5) composer.j(typographyLocal)).g;
            g45.b(title, ut3.H(modifier, 20.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 131068);
            // The config state may hold null before any config is loaded, and that case is handled
            // below.
            AppConfig config = (AppConfig) configState.getValue();
            Object empty = wb0.a;
            Features features;
            // The traffic toggle is hidden only when a config and its features are both present
            // and traffic is false. Example: config null shows it; features.traffic = true shows
            // it; features.traffic = false hides it.
            if (config != null && (features = config.features) != null && !features.traffic) {
                // Each branch opens with its own a0 key and closes with p(false), so the hidden
                // and shown paths each form one balanced group.
                composer.a0(-1234890927);
                composer.p(false);
            } else {
                composer.a0(-1235032194);
                ow1 trafficIcon = li4.d;
                // li4.d is a static field, so once the vector is built it is shared by every
                // instance and every later render.
                if (trafficIcon == null) {
                    // Builds the "Filled.Traffic" vector once and caches it.
                    nw1 builder = new nw1("Filled.Traffic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = new gq1((byte) 1);
                    path.o(20.0F, 10.0F);
                    path.l(-3.0F);
                    path.m(17.0F, 8.86F);
                    path.i(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
                    path.l(-3.0F);
                    path.m(17.0F, 4.0F);
                    path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.m(8.0F, 3.0F);
                    path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.u(1.0F);
                    path.m(4.0F, 5.0F);
                    path.i(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
                    path.m(7.0F, 10.0F);
                    path.m(4.0F, 10.0F);
                    path.i(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
                    path.m(7.0F, 15.0F);
                    path.m(4.0F, 15.0F);
                    path.i(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F);
                    path.m(7.0F, 20.0F);
                    path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.l(8.0F);
                    path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.u(-1.14F);
                    path.i(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
                    path.l(-3.0F);
                    path.u(-1.14F);
                    path.i(1.72F, -0.45F, 3.0F, -2.0F, 3.0F, -3.86F);
                    path.g();
                    path.o(12.0F, 19.0F);
                    path.i(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.q(0.89F, -2.0F, 2.0F, -2.0F);
                    path.i(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    path.q(-0.89F, 2.0F, -2.0F, 2.0F);
                    path.g();
                    path.o(12.0F, 14.0F);
                    path.i(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.q(0.89F, -2.0F, 2.0F, -2.0F);
                    path.i(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    path.q(-0.89F, 2.0F, -2.0F, 2.0F);
                    path.g();
                    path.o(12.0F, 9.0F);
                    path.i(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.i(0.0F, -1.11F, 0.89F, -2.0F, 2.0F, -2.0F);
                    path.i(1.1F, 0.0F, 2.0F, 0.89F, 2.0F, 2.0F);
                    path.i(0.0F, 1.1F, -0.89F, 2.0F, -2.0F, 2.0F);
                    path.g();
                    // Adds the finished path with the fill brush to the builder, and builder.b
                    // produces the ow1 that is kept in li4.d.
                    nw1.a(builder, path.a, 0, fill);
                    trafficIcon = builder.b();
                    li4.d = trafficIcon;
                }
                String trafficLabel = strings.getTrafficLabel();
                // uiState is read again for each toggle, so every row reflects the current
                // settings value on this pass.
                boolean trafficEnabled = ((NotificationSettings) uiState.getValue()).trafficEnabled;
                // The callback is rebuilt only when the container check reports a change or the
                // slot read by O still holds the wb0.a marker; otherwise the earlier SwitchAction2
                // is reused.
                boolean containerChanged = composer.h(container);
                Object onTrafficClick = composer.O();
                if (containerChanged || onTrafficClick == empty) {
                    // Each toggle gets its own SwitchAction2 byte tag: 4 for traffic, 5 for
                    // weather, 6 for taxi, 7 for friends and 8 for OTP.
                    onTrafficClick = new SwitchAction2(container, (byte) 4);
                    composer.k0(onTrafficClick);
                }
                LayerToggle.render(trafficIcon, trafficLabel, trafficEnabled, (Callback3) onTrafficClick, composer, 0);
                composer.p(false);
            }
            // Unlike traffic, the weather, taxi, friends and OTP toggles are always emitted and
            // are not checked against the config features.
            ow1 weatherIcon = iu0.r();
            String weatherLabel = strings.getWeatherLabel();
            boolean weatherEnabled = ((NotificationSettings) uiState.getValue()).weatherEnabled;
            boolean weatherChanged = composer.h(container);
            Object onWeatherClick = composer.O();
            if (weatherChanged || onWeatherClick == empty) {
                onWeatherClick = new SwitchAction2(container, (byte) 5);
                composer.k0(onWeatherClick);
            }
            LayerToggle.render(weatherIcon, weatherLabel, weatherEnabled, (Callback3) onWeatherClick, composer, 0);
            ow1 taxiIcon = rr0.q();
            String taxiLabel = strings.getTaxiLabel();
            boolean taxiEnabled = ((NotificationSettings) uiState.getValue()).taxiEnabled;
            boolean taxiChanged = composer.h(container);
            Object onTaxiClick = composer.O();
            if (taxiChanged || onTaxiClick == empty) {
                onTaxiClick = new SwitchAction2(container, (byte) 6);
                composer.k0(onTaxiClick);
            }
            LayerToggle.render(taxiIcon, taxiLabel, taxiEnabled, (Callback3) onTaxiClick, composer, 0);
            ow1 friendsIcon = vt0.a0();
            String friendsLabel = strings.getFriendsLabel();
            boolean friendsEnabled = ((NotificationSettings) uiState.getValue()).friendsEnabled;
            boolean friendsChanged = composer.h(container);
            Object onFriendsClick = composer.O();
            if (friendsChanged || onFriendsClick == empty) {
                onFriendsClick = new SwitchAction2(container, (byte) 7);
                composer.k0(onFriendsClick);
            }
            LayerToggle.render(friendsIcon, friendsLabel, friendsEnabled, (Callback3) onFriendsClick, composer, 0);
            ow1 otpIcon = rk4.u();
            String otpLabel = strings.getOtpLabel();
            boolean otpEnabled = ((NotificationSettings) uiState.getValue()).otpEnabled;
            boolean otpChanged = composer.h(container);
            Object onOtpClick = composer.O();
            if (otpChanged || onOtpClick == empty) {
                onOtpClick = new SwitchAction2(container, (byte) 8);
                composer.k0(onOtpClick);
            }
            LayerToggle.render(otpIcon, otpLabel, otpEnabled, (Callback3) onOtpClick, composer, 0);
            // An 8.0 spacer separates the toggles from the header row.
            dk4.g(composer, zm4.f(modifier, 8.0F));
            // Row with horizontal padding 16.0, laid out with mj.a and the gt1.s vertical
            // alignment.
            jr2 rowModifier = ut3.I(modifier, 16.0F, 0.0F, 2);
            lq verticalAlignment = gt1.s;
            s64 rowPolicy = p64.a(mj.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            vh3 rowLocals = composer.l();
            jr2 rowMaterialized = k12.E(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            gj4.n(setPolicy, composer, rowPolicy);
            gj4.n(setLocals, composer, rowLocals);
            // The row sets its key hash through z63.t instead of the gj4.n and gj4.m pair that the
            // column uses.
            z63.t(rowKeyHash, composer, setKeyHash, composer);
            gj4.n(setModifier, composer, rowMaterialized);
            // Leading icon from ap2.y, tinted with the s value of the z70 read from the b80.a
            // local.
            uv1.a(ap2.y(), null, null, ((z70) composer.j(b80.a)).s, composer, 48, 4);
            dk4.g(composer, zm4.o(modifier, 12.0F));
            String headerText = strings.getHeaderText();
            y45 headerStyle = ((gd5) composer.j(typographyLocal)).j;
            // The c82(1.0F, true) modifier is the same one that kind 2 stores as weight for its
            // text column.
            g45.b(headerText, new c82(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    headerStyle, composer, 0, 0, 131068);
            // Closes the row here, so the vr0.d block below becomes a child of the column, not of
            // the row.
            composer.p(true);
            // The nested LayersCardContent (tag 7) gets the same container, uiState and strings,
            // and it is wrapped with v9.O under a fixed key.
            vr0.d(ut3.H(modifier, 16.0F, 4.0F), null, null, null, 0, 0,
                    v9.O(942154828, new LayersCardContent(container, uiState, strings, (byte) 7), composer), composer,
                    1572870, 62);
            // Closes the column opened before the title.
            composer.p(true);
        } else {
            composer.U();
        }
        // Every composable branch returns the te5.a unit object; the result carries no data.
        return te5.a;
    }

    /**
     * Renders one rubric header for kind 14: a list item whose title combines the rubric label
     * with the rubric name and whose subtitle is shown only for positive levels.
     */
    private final Object renderTitle(Object receiver, Object composerArg, Object changedArg) {
        ExtendedContext strings = (ExtendedContext) this.first;
        Rubric rubric = (Rubric) this.second;
        AppContainer container = (AppContainer) this.third;
        cy2 navigator = (cy2) this.fourth;
        m80 column = (m80) receiver;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            String title = zo2.p(strings.getRubricLabel(), ": ", rubric.name);
            int level = rubric.level;
            // Example: level 3 gives getLevelLabel(3); level 0 or a negative level gives a null
            // subtitle.
            String subtitle = level > 0 ? strings.getLevelLabel(level) : null;
            ra0 icon = RubricIcons.leadingIcon;
            // The checks are joined with | rather than ||, so all three h calls run on every pass
            // whatever the earlier results were.
            boolean keysChanged = composer.h(container) | composer.h(rubric) | composer.h(navigator);
            Object onClick = composer.O();
            if (keysChanged || onClick == wb0.a) {
                // The click callback captures the container, navigator and rubric with tag 16 and
                // is kept between passes until one of the keys changes.
                onClick = new GroupedCallback(container, navigator, rubric, (byte) 16);
                composer.k0(onClick);
            }
            AppUi.listItem(title, null, subtitle, icon, null, null, 0, (gk1) onClick, composer, 3072, 114);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Renders the kind 15 card as a k70.k list with 12/8 padding and 8.0 spacing, and hands the
     * four captured values to ArgumentTask 15 as its item content.
     */
    private final Object renderCard(Object receiver, Object composerArg, Object changedArg) {
        ds4 state = (ds4) this.first;
        // Only keyed and handed on to ArgumentTask 15, whose rubric chips (LazyListItemRenderer 10, EntranceTask) read
        // them as the rubric list's model and the handle disposed before navigating.
        RubricHolder model = (RubricHolder) this.second;
        DisposableHandle selection = (DisposableHandle) this.third;
        cy2 navigator = (cy2) this.fourth;
        i92 scope = (i92) receiver;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            nc3 contentPadding = new nc3(12.0F, 8.0F, 12.0F, 8.0F);
            kj arrangement = new kj(8.0F, true, new l8((byte) 19));
            // The state and the selection are checked with f, and the model and the navigator with
            // h; the | operators make all four checks run on every pass.
            boolean keysChanged = composer.f(state) | composer.h(model) | composer.f(selection) | composer.h(navigator);
            Object content = composer.O();
            if (keysChanged || content == wb0.a) {
                content = new ArgumentTask(state, model, selection, navigator, (byte) 15);
                composer.k0(content);
            }
            // The flags 24960 and 491 are the same pair that kind 3 passes for its k70.k list.
            k70.k(null, null, contentPadding, arrangement, null, null, false, null, (ik1) content, composer, 24960, 491);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Dispatches on kind: each case casts the four fields and the three arguments to that kind's
     * types and returns te5.a. The shared locals below are read once before the switch, and each
     * is used only by the cases that need it.
     */
    @Override
    public final Object b(Object o, Object o1, Object o2) {
        byte currentKind = this.kind;
        hj rowStart = mj.a;
        f72 nodeFactory = m72.X;
        gr2 modifier = gr2.b;
        // Used only by kinds 1 and 9: it is the bit that is set when f reports the scope, with 2
        // set otherwise.
        int changedBit = 4;
        // Only kind 12 writes this, when it falls back to the rubric's name.
        String rubricName = null;
        // Marker compared with the value from O to tell whether a slot still holds no remembered
        // callback.
        Object empty = wb0.a;
        te5 unit = te5.a;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (currentKind) {
            // Bottom-sheet content: a search section title, a language selector, the voice row, a
            // recent-items title and a volume slider, all inside one scrollable column.
            case 1:
                {
                    ExtendedContext strings = (ExtendedContext) firstValue;
                    RoutingOptionsLoader loader = (RoutingOptionsLoader) secondValue;
                    ds4 searchState = (ds4) thirdValue;
                    ds4 uiState = (ds4) fourthValue;
                    lc3 scope = (lc3) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    // If neither bit 2 nor bit 4 is set yet, one is added from f on the scope.
                    // Example: changed = 0 and f returns true gives 4, and 4 & 0x13 = 0, which is
                    // not 18, so the content is emitted.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedBit;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The column fills the scope's size (ut3.F with zm4.c) and is made
                        // scrollable through eo2.N with the state from eo2.I.
                        jr2 sheetModifier = eo2.N(ut3.F(zm4.c, scope), eo2.I(composer), true);
                        l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, sheetModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, columnPolicy);
                        gj4.n(gt1.J, composer, locals);
                        Integer keyHashValue = keyHash;
                        gj4.n(gt1.L, composer, keyHashValue);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        AppUi.sectionTitle(strings.getSearchHint(), null, null, composer, 0, 6);
                        String groupLabel = strings.getGroupLabel();
                        // The first option has a null code with the group label, so a null
                        // languageCode in searchState matches it.
                        List defaultOption = mm0.y(new pd3(null, groupLabel));
                        java.util.List languages = Language.entries;
                        ArrayList languageOptions = new ArrayList<>(o70.L(languages, 10));
                        // One pd3 per Language entry is added in declaration order, pairing its
                        // code with its display name, after the null-code option.
                        for (Language language : (Iterable<Language>) languages) {
                            String code = language.code;
                            String displayName = language.displayName;
                            languageOptions.add(new pd3(code, displayName));
                        }
                        List options = n70.n0(defaultOption, languageOptions);
                        // The current code is read from searchState and passed as the selection;
                        // the SearchCallback with tag 1 is what reacts to a pick.
                        String languageCode = ((RoutingOptions) searchState.getValue()).languageCode;
                        boolean loaderChanged = composer.h(loader);
                        Object onSelect = composer.O();
                        if (loaderChanged || onSelect == empty) {
                            onSelect = new SearchCallback(loader, (byte) 1);
                            composer.k0(onSelect);
                        }
                        LanguageSelector.render(options, languageCode, null, false, (ik1) onSelect, composer, 0, 12);
                        VoiceRow.render(((NotificationSettings) uiState.getValue()).voiceActive, composer, 0);
                        AppUi.sectionTitle(strings.getRecentLabel(), null, null, composer, 0, 6);
                        // Keying on the volume value means a new be3 slider state starting at that
                        // value is created whenever the stored volume changes.
                        boolean valueChanged = composer.c(((RoutingOptions) searchState.getValue()).volume);
                        Object rememberedSlider = composer.O();
                        if (valueChanged || rememberedSlider == empty) {
                            float initialValue = ((RoutingOptions) searchState.getValue()).volume;
                            rememberedSlider = new be3(initialValue);
                            composer.k0(rememberedSlider);
                        }
                        be3 sliderState = (be3) rememberedSlider;
                        float sliderPosition = sliderState.h();
                        // Slider range 0.2 to 1.0, so a stored volume outside it is shown against
                        // these bounds.
                        i60 range = new i60(0.2F, 1.0F);
                        boolean voiceActive = ((NotificationSettings) uiState.getValue()).voiceActive;
                        jr2 sliderModifier = ut3.I(zm4.d(modifier, 1.0F), 16.0F, 0.0F, 2);
                        boolean stringsChanged = composer.h(strings);
                        Object semantics = composer.O();
                        // The ExtendedContextLambda built from the strings is applied through
                        // ih4.b to the slider modifier and rebuilt only when the strings change.
                        if (stringsChanged || semantics == empty) {
                            semantics = new ExtendedContextLambda(strings, (byte) 1);
                            composer.k0(semantics);
                        }
                        jr2 labeledModifier = ih4.b(sliderModifier, false, (ik1) semantics);
                        boolean sliderChanged = composer.f(sliderState);
                        Object rememberedChange = composer.O();
                        if (sliderChanged || rememberedChange == empty) {
                            // onValueChange is an AnimatableLambda on the slider state, so drags
                            // update sliderState and do not reach the loader directly.
                            rememberedChange = new AnimatableLambda(sliderState, (byte) 2);
                            composer.k0(rememberedChange);
                        }
                        ik1 onValueChange = (ik1) rememberedChange;
                        // The finish callback pairs the loader with the slider state, so the final
                        // position can be passed to the loader once the drag ends.
                        boolean finishChanged = composer.h(loader) | composer.f(sliderState);
                        Object onValueChangeFinished = composer.O();
                        if (finishChanged || onValueChangeFinished == empty) {
                            onValueChangeFinished = new SearchLambda(loader, sliderState, (byte) 28);
                            composer.k0(onValueChangeFinished);
                        }
                        // voiceActive is passed in the fourth argument position, so that argument
                        // follows the voice row's active setting.
                        un4.a(sliderPosition, onValueChange, labeledModifier, voiceActive, range,
                                (gk1) onValueChangeFinished, null, null, composer, 0, 416);
                        dk4.g(composer, zm4.f(modifier, 24.0F));
                        // Closes the column after a trailing 24.0 spacer.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Header row for a detail screen: a back button, then a weighted column holding a
            // description and an optional details line.
            case 2:
                {
                    cy2 navigator = (cy2) firstValue;
                    ExtendedContext strings = (ExtendedContext) secondValue;
                    CheckedHolder checked = (CheckedHolder) thirdValue;
                    ds4 countState = (ds4) fourthValue;
                    m80 column = (m80) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    column.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Full-width row with horizontal padding 4.0.
                        jr2 rowModifier = ut3.I(zm4.d(modifier, 1.0F), 4.0F, 0.0F, 2);
                        s64 rowPolicy = p64.a(rowStart, gt1.s, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, rowModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cb0 setPolicy = gt1.K;
                        gj4.n(setPolicy, composer, rowPolicy);
                        cb0 setLocals = gt1.J;
                        gj4.n(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        cb0 setKeyHash = gt1.L;
                        gj4.n(setKeyHash, composer, keyHashValue);
                        gj4.m(composer);
                        cb0 setModifier = gt1.I;
                        gj4.n(setModifier, composer, materialized);
                        boolean navigatorChanged = composer.h(navigator);
                        Object onBack = composer.O();
                        // StopSheetClose with tag 0 is kept until the navigator changes.
                        if (navigatorChanged || onBack == empty) {
                            onBack = new StopSheetClose(navigator, (byte) 0);
                            composer.k0(onBack);
                        }
                        ap2.f((gk1) onBack, null, false, null, null,
                                v9.O(-321431936, new IconSlot(strings, (byte) 14), composer), composer, 1572864, 62);
                        // The weight makes the text column take the row's remaining width after
                        // the button.
                        c82 weight = new c82(1.0F, true);
                        l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        vh3 columnLocals = composer.l();
                        jr2 columnMaterialized = k12.E(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(setPolicy, composer, columnPolicy);
                        gj4.n(setLocals, composer, columnLocals);
                        z63.t(columnKeyHash, composer, setKeyHash, composer);
                        gj4.n(setModifier, composer, columnMaterialized);
                        String description = strings.getDescription();
                        gx0 typographyLocal = id5.a;
                        g45.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((gd5) composer.j(typographyLocal)).g, composer, 0, 0, 131070);
                        // The details array holds the checked title and, only when the count is
                        // above 0, the count label; with count 0 that slot is null. The parts are
                        // joined with " · ".
                        String details = n70.f0(bk.a0(new String[]{checked.title,
                                ((CountHolder) countState.getValue()).count > 0
                                        ? strings.getCountLabel(((CountHolder) countState.getValue()).count) : null}),
                                " \u00b7 ", null, null, null, 62);
                        // When nt4.X is true for the joined text, nothing is drawn, but an a0
                        // group is still opened and then closed by p(false).
                        if (!nt4.X(details)) {
                            composer.a0(-950673023);
                            y45 detailsStyle = ((gd5) composer.j(typographyLocal)).l;
                            g45.b(details, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 2, false,
                                    1, 0, null, detailsStyle, composer, 0, 24960, 110586);
                        } else {
                            composer.a0(-950525990);
                        }
                        // The first p(false) ends the details group, and the two p(true) calls
                        // close the text column and then the row, in the reverse order of opening.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // A k70.k list with 16/4 padding and 8.0 spacing, whose item content is an
            // ArgumentTask with tag 0.
            case 3:
                {
                    List items = (List) firstValue;
                    cu2 expandedState = (cu2) fourthValue;
                    ItemsViewModel viewModel = (ItemsViewModel) secondValue;
                    ExtendedContext strings = (ExtendedContext) thirdValue;
                    i92 scope = (i92) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        nc3 contentPadding = new nc3(16.0F, 4.0F, 16.0F, 4.0F);
                        kj arrangement = new kj(8.0F, true, new l8((byte) 19));
                        boolean keysChanged = composer.h(items) | composer.f(expandedState) | composer.h(viewModel)
                                | composer.h(strings);
                        Object content = composer.O();
                        if (keysChanged || content == empty) {
                            // The argument order differs from the field reads: the view model goes
                            // second and the expanded state third.
                            ArgumentTask task = new ArgumentTask(items, viewModel, expandedState, strings, (byte) 0);
                            composer.k0(task);
                            content = task;
                        }
                        k70.k(null, null, contentPadding, arrangement, null, null, false, null, (ik1) content, composer,
                                24960, 491);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Not composable: here o, o1 and o2 are the phone, full name and code of a sign-in
            // form.
            case 5:
                {
                    AuthClient client = (AuthClient) firstValue;
                    FavoriteEntity entity = (FavoriteEntity) secondValue;
                    cu2 isLoading = (cu2) fourthValue;
                    cu2 error = (cu2) thirdValue;
                    String phone = (String) o;
                    String fullName = (String) o1;
                    String code = (String) o2;
                    // Each string is checked for null by getClass before the request, so a null
                    // argument throws NullPointerException and verify is never called.
                    phone.getClass();
                    fullName.getClass();
                    code.getClass();
                    // The VerifyCallback captures the client and the entity with tag 22. The
                    // loading flag and the error are reset right after verify returns, not inside
                    // the callback.
                    client.verify(null, phone, fullName, code, new VerifyCallback(client, entity, (byte) 22));
                    isLoading.setValue(Boolean.FALSE);
                    error.setValue(null);
                    return unit;
                }
            // Wraps a friend's coordinates in an AppUi container whose content is a nested kind 7
            // instance.
            case 6:
                {
                    FriendLocationItem item = (FriendLocationItem) firstValue;
                    Context context = (Context) secondValue;
                    FriendCallback callback = (FriendCallback) thirdValue;
                    ExtendedContext strings = (ExtendedContext) fourthValue;
                    i92 scope = (i92) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Example: lat 1.5 and lon 2.25 give "1.5, 2.25"; this string becomes the
                        // nested item's text.
                        String coordinates = item.lat + ", " + item.lon;
                        // ut3.K with 10.0 as the only non-zero value is applied to gr2.b before it
                        // is passed to the container.
                        AppUi.container(ut3.K(gr2.b, 0.0F, 10.0F, 0.0F, 0.0F, 13),
                                v9.O(-286202857,
                                        new ComposableContent(coordinates, context, callback, strings, (byte) 7),
                                        composer),
                                composer, 54, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Single list item: the text from kind 6 as its title, the FriendIcons leading icon
            // and a DelegateFunction as the click.
            case 7:
                {
                    String text = (String) firstValue;
                    Context context = (Context) secondValue;
                    FriendCallback callback = (FriendCallback) thirdValue;
                    ExtendedContext strings = (ExtendedContext) fourthValue;
                    m80 column = (m80) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    column.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        ra0 icon = FriendIcons.leadingIcon;
                        // The text is checked with f and the other three with h; a change in any
                        // of them rebuilds the DelegateFunction.
                        boolean keysChanged = composer.h(context) | composer.f(text) | composer.h(callback)
                                | composer.h(strings);
                        Object onClick = composer.O();
                        if (keysChanged || onClick == empty) {
                            DelegateFunction delegate = new DelegateFunction(context, text, callback, strings, (byte) 0);
                            composer.k0(delegate);
                            onClick = delegate;
                        }
                        AppUi.listItem(text, null, null, icon, null, null, 0, (gk1) onClick, composer, 3072, 118);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Header row with a weighted bold section title and, under the rules below, a
            // pill-shaped button that opens a dialog.
            case 8:
                {
                    ExtendedContext strings = (ExtendedContext) firstValue;
                    cu2 dialogState = (cu2) fourthValue;
                    // The second field is cast to cu2 and read only through ds4.getValue, for the
                    // sign-in check.
                    ds4 signInState = (cu2) secondValue;
                    ds4 configState = (ds4) thirdValue;
                    m80 column = (m80) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    column.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // ut3.K gives this row 16.0 and 12.0 horizontally and 4.0 at the bottom,
                        // with 2 as the last argument.
                        jr2 rowModifier = ut3.K(zm4.d(modifier, 1.0F), 16.0F, 0.0F, 12.0F, 4.0F, 2);
                        s64 rowPolicy = p64.a(rowStart, gt1.s, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, rowModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, rowPolicy);
                        gj4.n(gt1.J, composer, locals);
                        Integer keyHashValue = keyHash;
                        gj4.n(gt1.L, composer, keyHashValue);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        String sectionTitle = strings.getSectionTitle();
                        y45 titleStyle = ((gd5) composer.j(id5.a)).g;
                        mc1 fontWeight = mc1.l;
                        g45.b(sectionTitle, new c82(1.0F, true), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 1572864, 0, 131004);
                        // The button needs the user to be signed in and the friends feature not to
                        // be off. Example: signed out hides it; signed in with a null config shows
                        // it; signed in with features.friends = false hides it.
                        if (((NotificationSettings) signInState.getValue()).isSignedIn()) {
                            AppConfig config = (AppConfig) configState.getValue();
                            Features features;
                            if (config != null && (features = config.features) != null && !features.friends) {
                                // Both hidden paths use the same a0 key, 1388314989, and the shown
                                // path uses 1387763375.
                                composer.a0(1388314989);
                                composer.p(false);
                            } else {
                                composer.a0(1387763375);
                                // The InstallLambda with tag 15 is keyed only on the dialog state,
                                // which it receives as its captured value.
                                boolean stateChanged = composer.f(dialogState);
                                Object onClick = composer.O();
                                if (stateChanged || onClick == empty) {
                                    onClick = new InstallLambda(dialogState, (byte) 15);
                                    composer.k0(onClick);
                                }
                                gk1 onButtonClick = (gk1) onClick;
                                x14 defaultShape = y14.a;
                                // All four corners use rh3(50.0F), so the button takes the pill
                                // shape; padding is 14/10/18/10.
                                rh3 cornerSize = new rh3(50.0F);
                                ie0.b(onButtonClick, null, false, new x14(cornerSize, cornerSize, cornerSize, cornerSize),
                                        null, null, null, new nc3(14.0F, 10.0F, 18.0F, 10.0F),
                                        v9.O(982210218, new ButtonLabelLambda(strings, (byte) 29), composer), composer,
                                        805306368, 374);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(1388314989);
                            composer.p(false);
                        }
                        // Closes the row after the title and the optional button.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Segmented buttons, one per option: each pd3's f value is a ContactType and its g
            // value is the label.
            case 9:
                {
                    List options = (List) firstValue;
                    ds4 selectedState = (cu2) fourthValue;
                    cu2 selectionTarget = (cu2) secondValue;
                    cu2 lockState = (cu2) thirdValue;
                    androidx.compose.material3.SingleChoiceSegmentedButtonRowScope row = (androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    row.getClass();
                    // Same bit completion as kind 1, using f on the segmented row scope.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(row) ? 2 : changedBit;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        Iterator iterator = options.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index is negative only after an int overflow past
                            // Integer.MAX_VALUE items; in that case mm0.I is called and the loop
                            // throws NullPointerException.
                            if (index < 0) {
                                mm0.I();
                                throw null;
                            }
                            pd3 option = (pd3) next;
                            ContactType filter = (ContactType) option.f;
                            String label = (String) option.g;
                            // Compared by reference with ==, which works here because ContactType
                            // values are compared by identity.
                            boolean selected = (ContactType) selectedState.getValue() == filter;
                            // Every button is disabled while k70.b reports the lock state as set.
                            boolean enabled = !k70.b(lockState);
                            zf4 defaults = zf4.a;
                            // zf4.c takes the index and the option count, so the first and last
                            // buttons can get a different shape from the middle ones.
                            kk4 shape = zf4.c(index, options.size(), composer);
                            // The key uses filter.ordinal through d, so each button's callback is
                            // rebuilt only for its own filter or when either state changes.
                            boolean keysChanged = composer.f(selectedState) | composer.d(filter.ordinal())
                                    | composer.f(selectionTarget);
                            Object onClick = composer.O();
                            if (keysChanged || onClick == empty) {
                                onClick = new NavigateToRoute(filter, lockState, selectedState, selectionTarget,
                                        (byte) 6);
                                composer.k0(onClick);
                            }
                            // changed & 0xe passes on only the scope's bits (2, 4 and 8) when
                            // drawing each button.
                            hs0.p(row, selected, (gk1) onClick, shape, null, enabled, null, null, null, bp5.g,
                                    v9.O(490922189, new TextCallback2(label, (byte) 6), composer), composer,
                                    changed & 0xe, 54, 488);
                            index = nextIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Delegated so that the long traffic card stays out of the switch.
            case 10:
                return renderTrafficCard(o, o1, o2);
            // Route action buttons: a bound save reference and a navigate callback are passed to
            // ie0.d.
            case 11:
                {
                    RouteViewModel viewModel = (RouteViewModel) firstValue;
                    Context context = (Context) secondValue;
                    ExtendedContext strings = (ExtendedContext) thirdValue;
                    TransitRoute route = (TransitRoute) fourthValue;
                    i92 scope = (i92) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        boolean viewModelChanged = composer.h(viewModel);
                        Object saveReference = composer.O();
                        if (viewModelChanged || saveReference == empty) {
                            // A c9 bound to viewModel.saveRoute with no arguments and tag 20,
                            // rebuilt only when the view model changes.
                            saveReference = new c9(0, viewModel, RouteViewModel.class, "saveRoute",
                                    "saveRoute()V", 0, (byte) 20);
                            composer.k0(saveReference);
                        }
                        // The remembered value is cast through hl1 to gk1 before it is passed on
                        // as the save action.
                        gk1 onSave = (gk1) (hl1) saveReference;
                        boolean keysChanged = composer.h(viewModel) | composer.h(context) | composer.h(strings)
                                | composer.h(route);
                        Object onNavigate = composer.O();
                        // NavigateCallback (tag 1) captures the strings, route, view model and
                        // context, and each of the four is a key.
                        if (keysChanged || onNavigate == empty) {
                            NavigateCallback navigateCallback = new NavigateCallback(strings, route, viewModel, context,
                                    (byte) 1);
                            composer.k0(navigateCallback);
                            onNavigate = navigateCallback;
                        }
                        ie0.d(null, onSave, (gk1) onNavigate, composer, 6);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Header row with a back button (StopSheetClose tag 21) and a one-line title chosen by
            // a fallback chain.
            case 12:
                {
                    cy2 navigator = (cy2) firstValue;
                    SummaryState summary = (SummaryState) secondValue;
                    Rubric rubric = (Rubric) thirdValue;
                    ExtendedContext strings = (ExtendedContext) fourthValue;
                    m80 column = (m80) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    column.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        jr2 rowModifier = ut3.I(zm4.d(modifier, 1.0F), 4.0F, 0.0F, 2);
                        s64 rowPolicy = p64.a(rowStart, gt1.s, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, rowModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, rowPolicy);
                        gj4.n(gt1.J, composer, locals);
                        Integer keyHashValue = keyHash;
                        gj4.n(gt1.L, composer, keyHashValue);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        boolean navigatorChanged = composer.h(navigator);
                        Object onBack = composer.O();
                        if (navigatorChanged || onBack == empty) {
                            onBack = new StopSheetClose(navigator, (byte) 21);
                            composer.k0(onBack);
                        }
                        ap2.f((gk1) onBack, null, false, null, null,
                                v9.O(-1736737882, new TitleSlot(strings, (byte) 6), composer), composer, 1572864, 62);
                        // Title order: summary.label if not null, then rubric.name if the rubric
                        // and its name are both non-null, then getDefaultTitle. Example: label
                        // null, rubric null gives the default title.
                        String title = summary.label;
                        if (title == null) {
                            if (rubric != null) {
                                rubricName = rubric.name;
                            }
                            if (rubricName == null) {
                                title = strings.getDefaultTitle();
                            } else {
                                title = rubricName;
                            }
                        }
                        y45 titleStyle = ((gd5) composer.j(id5.a)).g;
                        // The 2 and 1 passed here match the details line in kind 2, and the same
                        // 24960 flag is used there too.
                        g45.b(title, new c82(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 24960, 110588);
                        // Closes the row opened for the back button and the title.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // A single link button titled from getCardTitle whose click runs a GroupedCallback
            // built from the config, container and flag with tag 15.
            case 13:
                {
                    ExtendedContext strings = (ExtendedContext) firstValue;
                    ConfigProvider config = (ConfigProvider) secondValue;
                    AppContainer container = (AppContainer) thirdValue;
                    cu2 flag = (cu2) fourthValue;
                    i92 scope = (i92) o;
                    sl1 composer = (sl1) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String cardTitle = strings.getCardTitle();
                        boolean keysChanged = composer.h(config) | composer.h(container);
                        Object onClick = composer.O();
                        if (keysChanged || onClick == empty) {
                            onClick = new GroupedCallback(config, container, flag, (byte) 15);
                            composer.k0(onClick);
                        }
                        // The two leading int arguments and the null come before the callback, and
                        // the title comes last in this AppUi.linkButton call.
                        AppUi.linkButton(0, 2, (gk1) onClick, composer, null, cardTitle);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 14:
                // Kinds 14 and 15 live in helper methods that read the same four fields
                // themselves.
                return renderTitle(o, o1, o2);
            case 15:
                return renderCard(o, o1, o2);
            default:
                // Reached by kind 4 and by any value outside the listed cases; the message
                // includes the unexpected kind.
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Argument order differs from field order: the second parameter goes to fourth, and the third
     * and fourth go to second and third. Callers whose fourth slot is a state (the sign-in form's contact type) pass it in that
     * second position.
     */
    public ComposableContent(Object first, InstallFlag fourth, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fields are set in argument order; the kind 7 instance built by kind 6 reads its text,
     * context, callback and strings back from these same positions.
     */
    public ComposableContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

/*
 * Draws one of two map overlays from the callback b, chosen by the mode byte that each constructor
 * fixes. Mode 0 lays out a column. It holds a fading ScreenContent overlay, a compass shown when
 * the camera is rotated or tilted, and a row with an optional location-fix badge and the location
 * button. Mode 1 lays out a column with a row of weather chip, traffic chip and layers button,
 * then an optional notice card and a loading bar. Both constructors fill the same fields, so a
 * field's value type depends on the mode: configState holds a CameraState in mode 0 but an
 * AppConfig in mode 1. Click handlers are fetched from the composer and rebuilt only when a
 * checked input changes or nothing is stored yet.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.TrafficScore;
import tm.takmyn.core.model.Weather;

public final class MapScreenContent implements xk1 {
    /**
     * Set to 0 or 1 by the constructor used and never changed, so an instance always takes the
     * same branch of b; any value other than 0 takes the default branch.
     */
    public final byte mode;
    /**
     * An ItemStorage in mode 0; in mode 1 a gk1 passed straight to the layers button as its click
     * handler.
     */
    public final Object owner;
    /**
     * Supplies the location button label in mode 0 and the layers text in mode 1, and is captured
     * by the location and weather click handlers.
     */
    public final ExtendedContext viewModel;
    /**
     * In mode 1 holds the nullable Weather that gates and feeds the weather chip; in mode 0 it is
     * only forwarded to ScreenContent.
     */
    public final ds4 weatherState;
    /**
     * Mode 0 reads locationTracker.lastFix from it for the badge and forwards it to ScreenContent;
     * mode 1 only captures it in the traffic chip handler.
     */
    public final AppContainer locationSource;
    /**
     * Read as a CameraState (bearing, tilt) in mode 0 and as a nullable AppConfig in mode 1,
     * despite the name.
     */
    public final ds4 configState;
    /**
     * Holds a PermissionState in mode 0 and a nullable TrafficScore in mode 1.
     */
    public final ds4 locationState;
    /**
     * Holds a TrackingMode in mode 0 and a NotificationSettings in mode 1.
     */
    public final ds4 mapMode;
    /**
     * This is a LocationPermissionRequester in mode 0 and a ds4 of MapNotice in mode 1.
     */
    public final Object extra;
    /**
     * Captured by LocationButtonClick in mode 0 and by the weather and notice handlers in mode 1.
     */
    public final FriendCallback actions;
    /**
     * A cu2 click state handed to LocationButtonClick in mode 0; an Android Context captured by
     * the notice card's second handler in mode 1.
     */
    public final Object context;
    /**
     * In mode 0 decides whether the fading overlay is shown; in mode 1 decides whether the loading
     * bar is drawn.
     */
    public final boolean visible;

    /**
     * Mode 0 constructor. Each cu2 argument is stored in a ds4 field, so cu2 values must be
     * assignable to ds4. clickState lands in context and the permission requester in extra.
     */
    public MapScreenContent(boolean visible, ItemStorage itemStorage, ExtendedContext viewModel, cu2 weatherState, AppContainer locationSource, cu2 configState, cu2 locationState, cu2 mapMode, LocationPermissionRequester permissionRequester, FriendCallback actions, cu2 clickState) {
        this.mode = (byte) 0;
        this.visible = visible;
        this.owner = itemStorage;
        this.viewModel = viewModel;
        this.weatherState = weatherState;
        this.locationSource = locationSource;
        this.configState = configState;
        this.locationState = locationState;
        this.mapMode = mapMode;
        this.extra = permissionRequester;
        this.actions = actions;
        this.context = clickState;
    }

    /**
     * Mode 1 constructor; it assigns all twelve fields as well, putting the layers click handler
     * in owner and the notice state in extra.
     */
    public MapScreenContent(boolean visible, cu2 weatherState, cu2 configState, cu2 locationState, ExtendedContext viewModel, gk1 owner, FriendCallback actions, AppContainer locationSource, cu2 mapMode, cu2 noticeState, Context context) {
        this.mode = (byte) 1;
        this.visible = visible;
        this.weatherState = weatherState;
        this.configState = configState;
        this.locationState = locationState;
        this.viewModel = viewModel;
        this.owner = owner;
        this.actions = actions;
        this.locationSource = locationSource;
        this.mapMode = mapMode;
        this.extra = noticeState;
        this.context = context;
    }

    /**
     * Casts its three arguments to a dg scope, an sl1 composer and an Integer flag word, and both
     * branches return te5.a. When composer.R returns false, only composer.U() runs and nothing is
     * drawn on that pass.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                // These casts match the argument types of the mode 0 constructor.
                ItemStorage itemStorage = (ItemStorage) this.owner;
                LocationPermissionRequester permissionRequester = (LocationPermissionRequester) this.extra;
                cu2 clickState = (cu2) this.context;
                dg scope = (dg) obj;
                sl1 composer = (sl1) obj2;
                int intValue = (Integer) obj3;
                // The scope is only dereferenced here, so a null scope fails with a
                // NullPointerException before anything is drawn.
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // Opens the outer column: j80.a gives its policy, d0 starts the node, and
                    // composer.k(m72.X) runs when S is true while n0 runs otherwise. The gj4 calls
                    // then store policy, locals, hash and modifier. The two p(true) calls at the
                    // end close the row and then this column.
                    l80 columnPolicy = j80.a(new kj(10.0F, true, new l8((byte) 19)), gt1.w, composer, 54);
                    int columnHash = Long.hashCode(composer.T);
                    vh3 columnLocals = composer.l();
                    jr2 columnModifier = k12.E(composer, gr2.b);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, columnPolicy);
                    gj4.n(gt1.J, composer, columnLocals);
                    gj4.n(gt1.L, composer, Integer.valueOf(columnHash));
                    gj4.m(composer);
                    gj4.n(gt1.I, composer, columnModifier);
                    q11 fadeIn = l11.e(null, 3);
                    t31 fadeOut = l11.f(null, 3);
                    ExtendedContext viewModel = this.viewModel;
                    AppContainer locationSource = this.locationSource;
                    ds4 configState = this.configState;
                    // The fading part is ScreenContent kind 3 (zoom buttons and the 3D toggle): same captures in this order.
                    ra0 overlay = v9.O(1586349163, new ScreenContent(itemStorage, viewModel, this.weatherState, locationSource, configState), composer);
                    // The overlay is shown while visible is true, entering with fadeIn and leaving
                    // with fadeOut.
                    b14.c(this.visible, null, fadeIn, fadeOut, null, overlay, composer, 1600518);
                    // Bearing is read once and passed to CompassContent too, so the compass draws
                    // the same value the visibility test used. Example: bearing 359.5 gives
                    // |359.5| > 1 but |359.5 − 360| = 0.5, so with tilt 0 the compass stays
                    // hidden. Bearing 45 or tilt 2 shows it.
                    double bearing = ((CameraState) configState.getValue()).bearing;
                    // The compass shows while the map is rotated away from north or tilted.
                    boolean rotated = (Math.abs(bearing) > 1.0 && Math.abs(bearing - 360.0) > 1.0) || ((CameraState) configState.getValue()).tilt > 1.0;
                    // scaleIn and scaleOut are built from identical arguments, so the compass
                    // enters and leaves with the same ja4 and k12.N settings.
                    q11 scaleIn = new q11(new ya5(null, null, null, new ja4(0.0F, k95.b, k12.N(0.0F, 400.0F, null, 5)), null, 119));
                    t31 scaleOut = new t31(new ya5(null, null, null, new ja4(0.0F, k95.b, k12.N(0.0F, 400.0F, null, 5)), null, 119));
                    b14.c(rotated, null, scaleIn, scaleOut, null, v9.O(-1987916780, new CompassContent(viewModel, bearing, itemStorage), composer), composer, 1600518);
                    ds4 locationState = this.locationState;
                    ds4 mapMode = this.mapMode;
                    // Icon and tint of the location button follow the permission state and the tracking mode.
                    pd3 iconAndTint;
                    // NO_PERMISSION and DISABLED both take the final else and get the disabled
                    // icon. Other permission states pick by tracking mode first, so SEARCHING with
                    // FOLLOW shows the follow icon, not the searching one.
                    if ((PermissionState) locationState.getValue() != PermissionState.NO_PERMISSION && (PermissionState) locationState.getValue() != PermissionState.DISABLED) {
                        if ((TrackingMode) mapMode.getValue() == TrackingMode.COMPASS) {
                            // Each branch opens with a0 under its own key and closes with p(false)
                            // before leaving, so every path keeps the composer's start and end
                            // calls paired.
                            composer.a0(1254446748);
                            ow1 explore = tr0.c;
                            // The icon is built on first use and kept in the static tr0.c; null
                            // means it has not been built yet, and later passes reuse the stored
                            // one.
                            if (explore == null) {
                                nw1 builder = new nw1("Filled.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = kh5.a;
                                eq4 fill = new eq4(u70.b);
                                gq1 path = z63.d(12.0F, 10.9F);
                                path.i(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
                                path.q(0.49F, 1.1F, 1.1F, 1.1F);
                                path.i(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
                                path.q(-0.49F, -1.1F, -1.1F, -1.1F);
                                path.g();
                                path.o(12.0F, 2.0F);
                                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.q(4.48F, 10.0F, 10.0F, 10.0F);
                                path.q(10.0F, -4.48F, 10.0F, -10.0F);
                                path.p(17.52F, 2.0F, 12.0F, 2.0F);
                                ur0.r(path, 14.19F, 14.19F, 6.0F, 18.0F);
                                path.n(3.81F, -8.19F);
                                path.m(18.0F, 6.0F);
                                path.n(-3.81F, 8.19F);
                                path.g();
                                // nw1.a adds the finished path with its fill to the builder, and
                                // b() produces the icon that is cached and returned.
                                nw1.a(builder, path.a, 0, fill);
                                explore = builder.b();
                                tr0.c = explore;
                            }
                            // The compass icon is tinted with field a of the b80.a value, the same
                            // tint as the follow icon.
                            iconAndTint = new pd3(explore, new u70(((z70) composer.j(b80.a)).a));
                            composer.p(false);
                        } else if ((TrackingMode) mapMode.getValue() != TrackingMode.FOLLOW && (TrackingMode) mapMode.getValue() != TrackingMode.NAVIGATION) {
                            // Reached only for a tracking mode other than COMPASS, FOLLOW and
                            // NAVIGATION; SEARCHING then gets its own icon and every other state
                            // gets the qu0.y() icon.
                            if ((PermissionState) locationState.getValue() == PermissionState.SEARCHING) {
                                composer.a0(1254455301);
                                // Same build-once cache as above, held in sr0.j.
                                ow1 searching = sr0.j;
                                if (searching == null) {
                                    nw1 builder = new nw1("Filled.LocationSearching", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = kh5.a;
                                    eq4 fill = new eq4(u70.b);
                                    gq1 path = z63.d(20.94F, 11.0F);
                                    path.i(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                                    path.t(1.0F);
                                    path.l(-2.0F);
                                    path.u(2.06F);
                                    path.h(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                                    path.k(1.0F);
                                    path.u(2.0F);
                                    path.l(2.06F);
                                    path.i(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                                    path.t(23.0F);
                                    path.l(2.0F);
                                    path.u(-2.06F);
                                    path.i(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                                    path.k(23.0F);
                                    path.u(-2.0F);
                                    path.l(-2.06F);
                                    path.g();
                                    path.o(12.0F, 19.0F);
                                    path.i(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                                    path.q(3.13F, -7.0F, 7.0F, -7.0F);
                                    path.q(7.0F, 3.13F, 7.0F, 7.0F);
                                    path.q(-3.13F, 7.0F, -7.0F, 7.0F);
                                    path.g();
                                    nw1.a(builder, path.a, 0, fill);
                                    searching = builder.b();
                                    sr0.j = searching;
                                }
                                // The searching and idle icons are both tinted with field f of the
                                // e55.d value.
                                iconAndTint = new pd3(searching, new u70(((z31) composer.j(e55.d)).f));
                                composer.p(false);
                            } else {
                                composer.a0(1254458334);
                                ow1 idle = qu0.y();
                                iconAndTint = new pd3(idle, new u70(((z31) composer.j(e55.d)).f));
                                composer.p(false);
                            }
                        } else {
                            composer.a0(1254451611);
                            // FOLLOW and NAVIGATION share this icon.
                            ow1 following = vr0.H();
                            iconAndTint = new pd3(following, new u70(((z70) composer.j(b80.a)).a));
                            composer.p(false);
                        }
                    } else {
                        composer.a0(1254442542);
                        // The disabled icon is cached in qu0.e the same way.
                        ow1 disabled = qu0.e;
                        if (disabled == null) {
                            nw1 builder = new nw1("Filled.LocationDisabled", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = kh5.a;
                            eq4 fill = new eq4(u70.b);
                            gq1 path = z63.d(20.94F, 11.0F);
                            path.i(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                            z63.C(path, 13.0F, 1.0F, -2.0F, 2.06F);
                            path.i(-1.13F, 0.12F, -2.19F, 0.46F, -3.16F, 0.97F);
                            path.n(1.5F, 1.5F);
                            path.h(10.16F, 5.19F, 11.06F, 5.0F, 12.0F, 5.0F);
                            path.i(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
                            path.i(0.0F, 0.94F, -0.19F, 1.84F, -0.52F, 2.65F);
                            path.n(1.5F, 1.5F);
                            path.i(0.5F, -0.96F, 0.84F, -2.02F, 0.97F, -3.15F);
                            path.m(23.0F, 13.0F);
                            path.u(-2.0F);
                            path.l(-2.06F);
                            path.g();
                            path.o(3.0F, 4.27F);
                            path.n(2.04F, 2.04F);
                            path.h(3.97F, 7.62F, 3.25F, 9.23F, 3.06F, 11.0F);
                            zo2.y(path, 1.0F, 11.0F, 2.0F, 2.06F);
                            path.i(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                            z63.C(path, 11.0F, 23.0F, 2.0F, -2.06F);
                            path.i(1.77F, -0.2F, 3.38F, -0.91F, 4.69F, -1.98F);
                            path.m(19.73F, 21.0F);
                            path.m(21.0F, 19.73F);
                            zo2.t(path, 4.27F, 3.0F, 3.0F, 4.27F);
                            path.o(16.27F, 17.54F);
                            path.h(15.09F, 18.45F, 13.61F, 19.0F, 12.0F, 19.0F);
                            path.i(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                            path.i(0.0F, -1.61F, 0.55F, -3.09F, 1.46F, -4.27F);
                            path.n(9.81F, 9.81F);
                            path.g();
                            nw1.a(builder, path.a, 0, fill);
                            disabled = builder.b();
                            qu0.e = disabled;
                        }
                        // Disabled uses field s of the b80.a value rather than the field a used by
                        // the compass and follow icons.
                        iconAndTint = new pd3(disabled, new u70(((z70) composer.j(b80.a)).s));
                        composer.p(false);
                    }
                    // f holds the icon and g the u70 tint; every branch above assigns iconAndTint,
                    // so both are set here.
                    ow1 icon = (ow1) iconAndTint.f;
                    long tint = ((u70) iconAndTint.g).a;
                    // Opens the inner row with the same d0, k-or-n0 and gj4 sequence as the
                    // column, with z63.t handling the hash. It holds the optional badge followed
                    // by the location button.
                    s64 rowPolicy = p64.a(mj.a, gt1.s, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    vh3 rowLocals = composer.l();
                    jr2 rowModifier = k12.E(composer, gr2.b);
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, rowPolicy);
                    gj4.n(gt1.J, composer, rowLocals);
                    z63.t(rowHash, composer, gt1.L, composer);
                    gj4.n(gt1.I, composer, rowModifier);
                    // The value starts as null until fixes emits, and then no badge is drawn.
                    // The tracker's estimates (GpsFix) carry the source and the mock flag read below.
                    GpsFix fix = (GpsFix) k70.w(locationSource.locationTracker.lastFix, null, composer, 7).getValue();
                    // A badge appears only when permission is OK and the fix is STALE, comes from
                    // SENSORS, is mocked, or MapWidgets.isDegraded says so. For example, a
                    // non-mock fix from another source that is not degraded shows nothing. The
                    // badge is followed by an 8.0F spacer before the button.
                    if (fix != null && (PermissionState) locationState.getValue() == PermissionState.OK && (fix.source == LocationStatus.STALE || fix.source == LocationStatus.SENSORS || fix.mock || MapWidgets.isDegraded(fix))) {
                        composer.a0(291599915);
                        MapWidgets.locationFixBadge(fix, composer, 8);
                        dk4.g(composer, zm4.o(gr2.b, 8.0F));
                        composer.p(false);
                    } else {
                        composer.a0(291715235);
                        composer.p(false);
                    }
                    // The label is fetched from the viewModel on every pass.
                    String label = viewModel.locationButtonLabel();
                    // The permission and tracking states and the requester are checked with
                    // composer.f, and itemStorage, actions and viewModel with composer.h. Any
                    // reported change, or wb0.a meaning nothing stored, builds a new handler and
                    // stores it with k0; otherwise the stored one is reused.
                    boolean changed = composer.f(locationState) | composer.f(permissionRequester) | composer.f(mapMode) | composer.h(itemStorage);
                    FriendCallback actions = this.actions;
                    boolean changedAll = composer.h(actions) | changed | composer.h(viewModel);
                    Object onClick = composer.O();
                    if (changedAll || onClick == wb0.a) {
                        // The handler also captures clickState, which is not among the inputs
                        // checked above.
                        LocationButtonClick click = new LocationButtonClick(permissionRequester, itemStorage, actions, viewModel, locationState, clickState, mapMode);
                        composer.k0(click);
                        onClick = click;
                    }
                    // The button gets the chosen icon, label, tint and handler, with null in the
                    // other object slots.
                    MapWidgets.mapIconButton(icon, label, null, tint, null, (gk1) onClick, composer, 0, 20);
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Skip path taken when composer.R returns false.
                    composer.U();
                }
                return te5.a;
            }
            default: {
                // Mode 1 view of the shared fields: owner is the layers click handler, extra the
                // notice state, context an Android Context.
                gk1 onLayersClick = (gk1) this.owner;
                ds4 noticeState = (ds4) this.extra;
                Context context = (Context) this.context;
                dg scope = (dg) obj;
                sl1 composer = (sl1) obj2;
                int intValue = (Integer) obj3;
                // As in mode 0, this dereference is the only use of the scope.
                scope.getClass();
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // Unlike mode 0, the column gets a modifier derived from gr2.b before k12.E
                    // materializes it; the p(true) after the loading bar closes it.
                    jr2 columnModifier = ut3.H(v9.U(zm4.d(gr2.b, 1.0F), v9.N), 12.0F, 8.0F);
                    l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    vh3 columnLocals = composer.l();
                    jr2 columnMaterialized = k12.E(composer, columnModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, columnPolicy);
                    gj4.n(gt1.J, composer, columnLocals);
                    gj4.n(gt1.L, composer, Integer.valueOf(columnHash));
                    gj4.m(composer);
                    gj4.n(gt1.I, composer, columnMaterialized);
                    ds4 weatherState = this.weatherState;
                    ds4 configState = this.configState;
                    // A missing config or feature set leaves the chips enabled.
                    boolean showWeather;
                    // A chip needs its data plus a feature flag that is not off. Example: Weather
                    // present with a null config gives true. A config whose features.weather is
                    // false gives false, and no Weather always gives false.
                    if ((Weather) weatherState.getValue() != null) {
                        AppConfig config = (AppConfig) configState.getValue();
                        if (config != null) {
                            Features features = config.features;
                            showWeather = features == null || features.weather;
                        } else {
                            showWeather = true;
                        }
                    } else {
                        showWeather = false;
                    }
                    ds4 locationState = this.locationState;
                    boolean showTraffic;
                    // Same rule for traffic: a null TrafficScore hides the chip whatever the
                    // config holds, while a null config or null features shows it.
                    if ((TrafficScore) locationState.getValue() != null) {
                        AppConfig config = (AppConfig) configState.getValue();
                        if (config != null) {
                            Features features = config.features;
                            showTraffic = features == null || features.traffic;
                        } else {
                            showTraffic = true;
                        }
                    } else {
                        showTraffic = false;
                    }
                    // Opens the row holding the weather chip, the traffic box and the layers
                    // button; the p(true) after the layers button closes it.
                    s64 rowPolicy = p64.a(mj.a, gt1.s, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    vh3 rowLocals = composer.l();
                    jr2 rowModifier = k12.E(composer, gr2.b);
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, rowPolicy);
                    gj4.n(gt1.J, composer, rowLocals);
                    z63.t(rowHash, composer, gt1.L, composer);
                    gj4.n(gt1.I, composer, rowModifier);
                    // viewModel is used only as the string table here.
                    ExtendedContext labels = this.viewModel;
                    FriendCallback actions = this.actions;
                    // The outer check uses showWeather and the inner one re-reads weatherState,
                    // each under its own a0 key. The 8.0F spacer follows whenever showWeather is
                    // true, even if the inner read found no weather.
                    if (showWeather) {
                        composer.a0(-2059148941);
                        Weather weather = (Weather) weatherState.getValue();
                        if (weather == null) {
                            composer.a0(-2059121228);
                            composer.p(false);
                        } else {
                            composer.a0(-2059121227);
                            boolean changed = composer.h(actions) | composer.h(labels);
                            Object onWeatherClick = composer.O();
                            if (changed || onWeatherClick == wb0.a) {
                                // The trailing byte differs per handler: 14 here, and 15, 16 and
                                // 17 for the traffic, notice action and notice context handlers
                                // below.
                                onWeatherClick = new MapClickHandler(actions, labels, (byte) 14);
                                composer.k0(onWeatherClick);
                            }
                            MapWidgets.weatherChip(weather, (gk1) onWeatherClick, composer, 0);
                            composer.p(false);
                        }
                        dk4.g(composer, zm4.o(gr2.b, 8.0F));
                        composer.p(false);
                    } else {
                        composer.a0(-2058985571);
                        composer.p(false);
                    }
                    // The traffic chip sits inside this box, which is opened with the usual node
                    // sequence and closed by the p(true) after the traffic branch.
                    jr2 boxModifier = ut3.K(new c82(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    no2 boxPolicy = cs.c(gt1.l, false);
                    int boxHash = Long.hashCode(composer.T);
                    vh3 boxLocals = composer.l();
                    jr2 boxMaterialized = k12.E(composer, boxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, boxPolicy);
                    gj4.n(gt1.J, composer, boxLocals);
                    z63.t(boxHash, composer, gt1.L, composer);
                    gj4.n(gt1.I, composer, boxMaterialized);
                    if (showTraffic) {
                        composer.a0(-1071173171);
                        TrafficScore trafficScore = (TrafficScore) locationState.getValue();
                        if (trafficScore == null) {
                            composer.a0(1153370068);
                            composer.p(false);
                        } else {
                            composer.a0(1153370069);
                            ds4 mapMode = this.mapMode;
                            // In this mode mapMode carries the settings (NotificationSettings), whose
                            // traffic layer flag feeds the chip.
                            boolean active = ((NotificationSettings) mapMode.getValue()).trafficEnabled;
                            AppContainer locationSource = this.locationSource;
                            // The traffic handler captures locationSource and the settings state
                            // and is rebuilt when either is reported changed.
                            boolean changed = composer.h(locationSource) | composer.f(mapMode);
                            Object onTrafficClick = composer.O();
                            if (changed || onTrafficClick == wb0.a) {
                                onTrafficClick = new MapClickHandler(locationSource, mapMode, (byte) 15);
                                composer.k0(onTrafficClick);
                            }
                            MapWidgets.trafficChip(trafficScore, active, null, (gk1) onTrafficClick, composer, 0);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1153620611);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The layers icon uses the same build-once static cache, kept in iu0.c.
                    ow1 layers = iu0.c;
                    if (layers == null) {
                        nw1 builder = new nw1("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = kh5.a;
                        eq4 fill = new eq4(u70.b);
                        gq1 path = ur0.w(11.99F, 18.54F, -7.37F, -5.73F);
                        path.m(3.0F, 14.07F);
                        path.n(9.0F, 7.0F);
                        path.n(9.0F, -7.0F);
                        path.n(-1.63F, -1.27F);
                        path.n(-7.38F, 5.74F);
                        path.g();
                        path.o(12.0F, 16.0F);
                        path.n(7.36F, -5.73F);
                        path.m(21.0F, 9.0F);
                        path.n(-9.0F, -7.0F);
                        path.n(-9.0F, 7.0F);
                        ur0.y(path, 1.63F, 1.27F, 12.0F, 16.0F);
                        nw1.a(builder, path.a, 0, fill);
                        layers = builder.b();
                        iu0.c = layers;
                    }
                    // The layers button takes owner directly as its handler, with no
                    // stored-handler lookup, and a tint of 0L.
                    MapWidgets.mapIconButton(layers, labels.layers(), null, 0L, null, onLayersClick, composer, 0, 28);
                    composer.p(true);
                    // The notice card appears only while noticeState holds a MapNotice; z63.w gets
                    // the card's key, gr2.b and 8.0F ahead of the card.
                    MapNotice notice = (MapNotice) noticeState.getValue();
                    if (notice == null) {
                        composer.a0(-68840797);
                        composer.p(false);
                    } else {
                        z63.w(composer, -68840796, gr2.b, 8.0F, composer);
                        // Both notice handlers are rebuilt when the notice changes; the first also
                        // tracks actions and the second the Android context.
                        boolean changed = composer.h(actions) | composer.h(notice);
                        Object onAction = composer.O();
                        if (changed || onAction == wb0.a) {
                            onAction = new MapClickHandler(actions, notice, (byte) 16);
                            composer.k0(onAction);
                        }
                        gk1 onNoticeAction = (gk1) onAction;
                        boolean changedContext = composer.h(notice) | composer.h(context);
                        Object onContextAction = composer.O();
                        if (changedContext || onContextAction == wb0.a) {
                            onContextAction = new MapClickHandler(notice, context, (byte) 17);
                            composer.k0(onContextAction);
                        }
                        MapWidgets.noticeCard(notice, onNoticeAction, (gk1) onContextAction, composer, 0);
                        composer.p(false);
                    }
                    // In this mode visible only toggles the loading bar after the notice. Both
                    // branches share the single p(false) that follows.
                    if (this.visible) {
                        composer.a0(967621108);
                        LoadingIndicators.loadingBar(null, composer, 0);
                    } else {
                        composer.a0(-68506151);
                    }
                    composer.p(false);
                    // Closes the outer column opened at the top of this branch.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return te5.a;
            }
        }
    }
}

/*
 * Renders one of two composable panels, chosen by which constructor built the object. Mode 0 lays
 * out a menu of six RouteCard items (home, route sections, add business, rating, report and
 * account), and mode 1 draws a single TransitRoute row with its selection and actions. invoke
 * receives the enclosing scope, the Composer and the changed flags, then either runs the body or
 * tells the composer to skip to the group end. The generic fields route, scope, state, cardA and
 * cardB hold different types in each mode and are cast back inside the matching branch. Each click
 * handler is kept among the composer's remembered values and rebuilt only when the inputs it
 * captures change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

import tm.takmyn.core.model.TransitRoute;

public final class RoutePanelFactory implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; no other value is ever set, so the
     * default branch serves mode 1.
     */
    public final byte mode;
    /**
     * In mode 0 the ArrayList of RouteSection items; in mode 1 the TransitRoute being shown.
     */
    public final Object route;
    /**
     * The EventSink that menu callbacks are built around in mode 0; the RouteLoad holder in mode
     * 1.
     */
    public final Object scope;
    public final Clock3 strings;
    /**
     * AppContainer in mode 0, RouteState in mode 1.
     */
    public final Object state;
    /**
     * Passed to the home subtitle in mode 0; in mode 1 it is the row's position, compared with the
     * selected index.
     */
    public final int routeIndex;
    /**
     * The report ChannelHolder in mode 0 and the RouteViewModel in mode 1; cardB likewise holds
     * the account ChannelHolder or the Context.
     */
    public final Object cardA;
    public final Object cardB;

    public RoutePanelFactory(Clock3 strings, int routeIndex, EventSink sink, ArrayList list, AppContainer appContainer, ChannelHolder directAction, ChannelHolder directAction2) {
        this.mode = (byte) 0;
        this.strings = strings;
        this.routeIndex = routeIndex;
        this.scope = sink;
        this.route = list;
        this.state = appContainer;
        this.cardA = directAction;
        this.cardB = directAction2;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit2 unit = Unit2.INSTANCE;
        // Marker that rememberedValue yields when nothing has been stored yet, which forces each
        // callback to be created on first composition.
        Object empty = EmptyMarker.EMPTY;
        Object stateRef = this.state;
        int index = this.routeIndex;
        Object routeRef = this.route;
        Object scopeRef = this.scope;
        switch (mode) {
            case 0:
                EventSink sink = (EventSink) scopeRef;
                ArrayList list = (ArrayList) routeRef;
                AppContainer appContainer = (AppContainer) stateRef;
                ChannelHolder directAction = (ChannelHolder) this.cardA;
                ChannelHolder directAction2 = (ChannelHolder) this.cardB;
                ModifierScope columnScope = (ModifierScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Fails fast with NullPointerException if no column scope is passed.
                columnScope.getClass();
                // The body runs when the composer allows it; (intValue & 0x11) != 16 is false only
                // when bit 4 is set and bit 0 is clear, for example flags of 16, which permits
                // skipping. When skipped, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ImageVector homeIcon = BundleFactory.getHomeIcon();
                    Clock3 ek = this.strings;
                    String title = ek.title();
                    String subtitle = ek.subtitle(index);
                    boolean sinkChanged = composer.changedInstance(sink);
                    Object onHome = composer.rememberedValue();
                    // Reuses the stored home callback unless the sink instance changed or nothing
                    // is stored yet, in which case a fresh RouteCallback for the current sink is
                    // built and stored.
                    if (sinkChanged || onHome == empty) {
                        onHome = new RouteCallback(sink, (byte) 12);
                        composer.updateRememberedValue(onHome);
                    }
                    RouteCard.menuItem(homeIcon, title, subtitle, 0L, false, (Clock) onHome, composer, 0, 24);
                    ImageVector sectionsIcon = SectionIcons.listIcon();
                    String sectionsTitle = ek.sectionsTitle();
                    String sectionsSubtitle;
                    // With no sections the subtitle is the empty-state text. Otherwise it shows
                    // the count and the summed durations; for example, two sections of 300 and 600
                    // give sectionsCount(2, formatDuration(900)).
                    if (list.isEmpty()) {
                        sectionsSubtitle = ek.noSections();
                    } else {
                        int count = list.size();
                        int total = list.size();
                        long duration = 0L;
                        int position = 0;
                        while (position < total) {
                            Object section = list.get(position);
                            position++;
                            duration += ((RouteSection) section).duration;
                        }
                        sectionsSubtitle = ek.sectionsCount(count, ek.formatDuration(duration));
                    }
                    boolean sinkChanged2 = composer.changedInstance(sink);
                    Object onSections = composer.rememberedValue();
                    if (sinkChanged2 || onSections == empty) {
                        onSections = new RouteCallback(sink, (byte) 13);
                        composer.updateRememberedValue(onSections);
                    }
                    RouteCard.menuItem(sectionsIcon, sectionsTitle, sectionsSubtitle, 0L, false, (Clock) onSections, composer, 0, 24);
                    // The vector is built only by the first composition that finds this static
                    // cache empty, then stored in ColorMath.addBusinessIcon so later runs reuse
                    // the same object.
                    ImageVector imageVector = ColorMath.addBusinessIcon;
                    if (imageVector == null) {
                        // Every path in this icon is filled with ColorConstants.DEFAULT_FILL.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddBusiness", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PainterDefaults.defaultFillType;
                        long color;
                        SolidColorBrush fill = new SolidColorBrush(color = ColorConstants.DEFAULT_FILL);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(15.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineToRelative(-1.0f, -5.0f);
                        path.horizontalLineTo(2.0f);
                        path.lineToRelative(-1.0f, 5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineTo(17.0f);
                        path.close();
                        path.moveTo(9.0f, 18.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineTo(18.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        SolidColorBrush fill2 = new SolidColorBrush(color);
                        // The second path is assembled directly as a node list, not through a
                        // PathBuilder, and added with the same fill.
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new PathMoveTo(2.0f, 4.0f));
                        pathNodes.add(new HorizontalNode(15.0f));
                        pathNodes.add(new RelativeVerticalLineTo(2.0f));
                        pathNodes.add(new HorizontalNode(-15.0f));
                        pathNodes.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, pathNodes, 0, fill2);
                        SolidColorBrush fill3 = new SolidColorBrush(color);
                        // The third path starts through ColorUtils.startPathWithLine at (20, 18)
                        // and is closed after ten relative line segments.
                        PathBuilder plus = ColorUtils.startPathWithLine(20.0f, 18.0f, 0.0f, -3.0f);
                        plus.lineToRelative(-2.0f, 0.0f);
                        plus.lineToRelative(0.0f, 3.0f);
                        plus.lineToRelative(-3.0f, 0.0f);
                        plus.lineToRelative(0.0f, 2.0f);
                        plus.lineToRelative(3.0f, 0.0f);
                        plus.lineToRelative(0.0f, 3.0f);
                        plus.lineToRelative(2.0f, 0.0f);
                        plus.lineToRelative(0.0f, -3.0f);
                        plus.lineToRelative(3.0f, 0.0f);
                        plus.lineToRelative(0.0f, -2.0f);
                        plus.close();
                        ImageVectorBuilder.addPath(builder, plus.nodes, 0, fill3);
                        imageVector = builder.build();
                        ColorMath.addBusinessIcon = imageVector;
                    }
                    String s4 = ek.addBusinessTitle();
                    // The single | keeps both changedInstance checks running every time, so the
                    // add-business callback is rebuilt when either the sink or the app container
                    // changes.
                    boolean addBusinessChanged = composer.changedInstance(sink) | composer.changedInstance(appContainer);
                    Object onAddBusiness = composer.rememberedValue();
                    if (addBusinessChanged || onAddBusiness == empty) {
                        onAddBusiness = new RouteSectionCallback(sink, appContainer, (byte) 3);
                        composer.updateRememberedValue(onAddBusiness);
                    }
                    // This item and the rating and report items pass null as subtitle and 384 as
                    // the flags argument, where the subtitled items pass 0.
                    RouteCard.menuItem(imageVector, s4, null, 0L, false, (Clock) onAddBusiness, composer, 384, 24);
                    ImageVector ratingIcon = MapHelper.ratingIcon();
                    String s5 = ek.ratingTitle();
                    boolean sinkChanged3 = composer.changedInstance(sink);
                    Object onRating = composer.rememberedValue();
                    if (sinkChanged3 || onRating == empty) {
                        onRating = new RouteCallback(sink, (byte) 14);
                        composer.updateRememberedValue(onRating);
                    }
                    RouteCard.menuItem(ratingIcon, s5, null, 0L, false, (Clock) onRating, composer, 384, 24);
                    // Uses the same lazy caching as the add-business icon, here in
                    // DrawableUtils.feedbackIcon, with one filled path that is closed three times.
                    ImageVector imageVector2 = DrawableUtils.feedbackIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PainterDefaults.defaultFillType;
                        SolidColorBrush fill4 = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                        PathBuilder bubble = ColorUtils.startPathWithHorizontal(20.0f, 2.0f, 4.0f, 2.0f);
                        bubble.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        bubble.lineTo(2.0f, 22.0f);
                        bubble.lineToRelative(4.0f, -4.0f);
                        bubble.horizontalLineToRelative(14.0f);
                        bubble.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        bubble.lineTo(22.0f, 4.0f);
                        bubble.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        bubble.close();
                        bubble.moveTo(13.0f, 14.0f);
                        bubble.horizontalLineToRelative(-2.0f);
                        bubble.verticalLineToRelative(-2.0f);
                        bubble.horizontalLineToRelative(2.0f);
                        bubble.verticalLineToRelative(2.0f);
                        bubble.close();
                        bubble.moveTo(13.0f, 10.0f);
                        bubble.horizontalLineToRelative(-2.0f);
                        bubble.lineTo(11.0f, 6.0f);
                        bubble.horizontalLineToRelative(2.0f);
                        bubble.verticalLineToRelative(4.0f);
                        bubble.close();
                        ImageVectorBuilder.addPath(builder2, bubble.nodes, 0, fill4);
                        imageVector2 = builder2.build();
                        DrawableUtils.feedbackIcon = imageVector2;
                    }
                    String s6 = ek.reportTitle();
                    // The report and account callbacks key on their ChannelHolder with changed
                    // rather than changedInstance.
                    boolean reportChanged = composer.changed(directAction);
                    Object onReport = composer.rememberedValue();
                    if (reportChanged || onReport == empty) {
                        onReport = new AccountCallback(directAction, (byte) 3);
                        composer.updateRememberedValue(onReport);
                    }
                    RouteCard.menuItem(imageVector2, s6, null, 0L, false, (Clock) onReport, composer, 384, 24);
                    ImageVector accountIcon = AccountIcons.accountIcon();
                    String s7 = ek.accountTitle();
                    String s8 = ek.accountSubtitle();
                    boolean accountChanged = composer.changed(directAction2);
                    Object onAccount = composer.rememberedValue();
                    if (accountChanged || onAccount == empty) {
                        onAccount = new AccountCallback(directAction2, (byte) 4);
                        composer.updateRememberedValue(onAccount);
                    }
                    RouteCard.menuItem(accountIcon, s7, s8, 0L, false, (Clock) onAccount, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Mode 1 casts the shared fields back to the route-row types; the holder must also
                // be a TransitResult for the cast in the next step to succeed.
                RouteLoad holder = (RouteLoad) scopeRef;
                TransitRoute route = (TransitRoute) routeRef;
                RouteState routeState = (RouteState) stateRef;
                RouteViewModel viewModel = (RouteViewModel) this.cardA;
                Context context = (Context) this.cardB;
                ItemScope itemScope = (ItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // When the result holds more than one route, the row shows the route as given;
                    // with one route or none, it shows a copy made by TransitRoute.copy with
                    // EmptyList.INSTANCE.
                    TransitRoute copy$default = ((TransitResult) holder).routes.size() > 1 ? route
                            : TransitRoute.copy(route, null, EmptyList.INSTANCE, 126975);
                    // The row is selected when its index equals the state's selectedIndex; for
                    // example, index 2 with selectedIndex 2 is selected, while index 1 is not.
                    boolean selected = index == routeState.selectedIndex;
                    // The select action is rebuilt when the index, the route state or the view
                    // model changes; all three checks run because | does not short-circuit.
                    boolean allow = composer2.changed(index) | composer2.changedInstance(routeState) | composer2.changedInstance(viewModel);
                    Object obj13 = composer2.rememberedValue();
                    if (allow || obj13 == empty) {
                        obj13 = new RouteSelectAction(index, routeState, viewModel, (byte) 1);
                        composer2.updateRememberedValue(obj13);
                    }
                    Clock selectAction = (Clock) obj13;
                    boolean allow2 = composer2.changedInstance(viewModel) | composer2.changed(index);
                    Object obj14 = composer2.rememberedValue();
                    if (allow2 || obj14 == empty) {
                        // This action captures only the view model and the index.
                        obj14 = new RouteIndexAction(viewModel, index, (byte) 4);
                        composer2.updateRememberedValue(obj14);
                    }
                    Clock indexAction = (Clock) obj14;
                    boolean viewModelChanged = composer2.changedInstance(viewModel);
                    Object obj16 = composer2.rememberedValue();
                    if (viewModelChanged || obj16 == empty) {
                        // A bound reference to the view model's saveRoute, recreated only when the
                        // view model instance changes.
                        MethodReference saveRoute = new MethodReference(0, viewModel, RouteViewModel.class, "saveRoute", "saveRoute()V", 0, (byte) 21);
                        composer2.updateRememberedValue(saveRoute);
                        obj16 = saveRoute;
                    }
                    Clock saveAction = (Clock) (RouteFunction) obj16;
                    boolean allow3 = composer2.changedInstance(viewModel) | composer2.changedInstance(context);
                    Clock3 strings = this.strings;
                    // The context action depends on four inputs: the strings table, the route, the
                    // view model and the Context.
                    boolean allow4 = composer2.changedInstance(strings) | allow3 | composer2.changedInstance(route);
                    Object obj18 = composer2.rememberedValue();
                    if (allow4 || obj18 == empty) {
                        RouteContextAction contextAction = new RouteContextAction(strings, route, viewModel, context, (byte) 0);
                        composer2.updateRememberedValue(contextAction);
                        obj18 = contextAction;
                    }
                    Clock routeAction = (Clock) obj18;
                    TransitRoute.Companion companion = TransitRoute.Companion;
                    // The row displays the possibly trimmed copy, while the context action still
                    // captures the original route.
                    TransitRouteUi.routeItem(copy$default, selected, selectAction, indexAction, saveAction, routeAction, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Mode 1 constructor. The holder, view model and context go into scope, cardA and cardB.
     */
    // RouteScreenLambda kind 1 passes its RouteLoad (TransitResult here), RouteState and string table.
    public RoutePanelFactory(RouteLoad holder, TransitRoute route, int routeIndex, RouteState state, RouteViewModel viewModel, Context context, ExtendedContext strings) {
        this.mode = (byte) 1;
        this.scope = holder;
        this.route = route;
        this.routeIndex = routeIndex;
        this.state = state;
        this.cardA = viewModel;
        this.cardB = context;
        // The ExtendedContext passed in must also be a Clock3, or construction fails with
        // ClassCastException.
        this.strings = (Clock3) strings;
    }
}

package unnamed;

import java.util.List;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.TransitSection;

/*
 * The names RouteScreenLambda kind 1 (the route screen list) reads whose first-commit classes are lost. Nothing builds
 * kind 1 (RouteComposables2 fills the route screen its own way), so each item class throws when made. Its state is
 * the view model's RouteState and RouteLoad, its points LatLng2 and its shape LocaleStrings.decodePolyline's.
 */
final class ManeuverItem {
    ManeuverItem(String key, Maneuver maneuver, LatLng2 point, boolean legEnd) {
        throw new UnsupportedOperationException("route screen maneuver item: class lost");
    }
}

final class ManeuverKeyFunction implements kotlin.jvm.functions.Function1 {
    ManeuverKeyFunction(List items, byte kind) {
        throw new UnsupportedOperationException("route screen maneuver keys: class lost");
    }

    public Object invoke(Object index) {
        throw new UnsupportedOperationException("route screen maneuver keys: class lost");
    }
}

final class RouteRepositoryDefaults {
}

final class KeyFormat {
    static String joinIndices(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    static String wrapIndex(String prefix, int index, String suffix) {
        return prefix + index + suffix;
    }
}

final class RouteHeaderContent {
    RouteHeaderContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item RouteHeaderContent: class lost");
    }
}

final class QuickPlacesContent {
    QuickPlacesContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item QuickPlacesContent: class lost");
    }
}

final class TransitEntryContent {
    TransitEntryContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item TransitEntryContent: class lost");
    }
}

final class HistoryItemContent {
    HistoryItemContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item HistoryItemContent: class lost");
    }
}

final class DetailHeaderContent {
    DetailHeaderContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item DetailHeaderContent: class lost");
    }
}

final class RouteActionsContent {
    RouteActionsContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item RouteActionsContent: class lost");
    }
}

final class ManeuverRowContent {
    ManeuverRowContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item ManeuverRowContent: class lost");
    }
}

final class TransitActionsContent {
    TransitActionsContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item TransitActionsContent: class lost");
    }
}

final class NoticeContent {
    NoticeContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item NoticeContent: class lost");
    }
}

final class TransitEndpointContent {
    TransitEndpointContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item TransitEndpointContent: class lost");
    }
}

final class TransitStepContent {
    TransitStepContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item TransitStepContent: class lost");
    }
}

final class BoardingContent {
    BoardingContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item BoardingContent: class lost");
    }
}

final class AlightingContent {
    AlightingContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item AlightingContent: class lost");
    }
}

final class NavigatorAction {
    NavigatorAction(Object... captures) {
        throw new UnsupportedOperationException("route screen list item NavigatorAction: class lost");
    }
}

final class NavigatorHandler {
    NavigatorHandler(Object... captures) {
        throw new UnsupportedOperationException("route screen list item NavigatorHandler: class lost");
    }
}

// Names the first-commit TransitSectionContent reads whose classes are lost. Only kind 1 reaches it (nothing builds
// kind 1): the ride item's body keeps its captures, and the component it is drawn in (two colours from the section's
// colour, then flags) is unknown, so it throws.
final class RegisteredCopyableKey {
    static void provideValues(ColorConstants first, ColorConstants second, Object p2, boolean p3, boolean p4, boolean p5, Object p6, boolean p7, boolean p8, Object content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("transit ride item: its component is lost");
    }
}

final class TransitSectionBody {
    final TransitSection section;
    final Callback1 onSelect;
    final int index;
    final NavigatorHandler style;
    final ExtendedContext strings;
    final java.util.Set expanded;

    TransitSectionBody(TransitSection section, Callback1 onSelect, int index, NavigatorHandler style, ExtendedContext strings, java.util.Set expanded) {
        this.section = section;
        this.onSelect = onSelect;
        this.index = index;
        this.style = style;
        this.strings = strings;
        this.expanded = expanded;
    }
}

// Names the first-commit RoutePanelFactory reads whose classes are lost. Its menu-card kind (0) is built nowhere and
// its route-item kind (1) only by RouteScreenLambda kind 1, which nothing builds: the icons and actions throw when made.
final class RouteSection {
    long duration;
}

final class RouteCallback {
    RouteCallback(EventSink sink, byte kind) {
        throw new UnsupportedOperationException("menu card tap: class lost");
    }
}

final class RouteSectionCallback {
    RouteSectionCallback(EventSink sink, AppContainer container, byte kind) {
        throw new UnsupportedOperationException("add business tap: class lost");
    }
}

final class AccountCallback {
    AccountCallback(ChannelHolder action, byte kind) {
        throw new UnsupportedOperationException("report or account tap: class lost");
    }
}

final class SectionIcons {
    static androidx.compose.ui.graphics.vector.ImageVector listIcon() {
        throw new UnsupportedOperationException("sections menu icon: lost");
    }
}

final class MapHelper {
    static androidx.compose.ui.graphics.vector.ImageVector ratingIcon() {
        throw new UnsupportedOperationException("rating menu icon: lost");
    }
}

final class AccountIcons {
    static androidx.compose.ui.graphics.vector.ImageVector accountIcon() {
        throw new UnsupportedOperationException("account menu icon: lost");
    }
}

// A route card's tap (kind 0 a road card, TaxiEstimateFunction; kind 1 a transit card, RoutePanelFactory, which reads it
// as a Clock and so still fails there): on the selected card it opens the details, on another it selects that route.
final class RouteSelectAction implements Action2 {
    final int index;
    final RouteState state;
    final RouteViewModel viewModel;

    RouteSelectAction(int index, RouteState state, RouteViewModel viewModel, byte kind) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
    }

    public Object invoke() {
        if (state.selectedIndex == index) {
            viewModel.openRouteDetails(index);
        } else {
            viewModel.selectRoute(index);
        }
        return UnitValue.INSTANCE;
    }
}

// A route card's steps button (kind 3 road, kind 4 transit): opens that route's details.
final class RouteIndexAction implements Action2 {
    final RouteViewModel viewModel;
    final int index;

    RouteIndexAction(RouteViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
    }

    public Object invoke() {
        viewModel.openRouteDetails(index);
        return UnitValue.INSTANCE;
    }
}

// What RoutePanelFactory casts its remembered save reference to before Clock.
interface RouteFunction {
}

// A route card's share button (kind 1 a road route, kind 0 a transit one): shares the trip, summed up as the options
// sheet sums it up (RouteComposables2.shareRoute).
final class RouteContextAction implements Action2 {
    final ExtendedContext strings;
    final Object route;
    final RouteViewModel viewModel;
    final android.content.Context context;

    RouteContextAction(ExtendedContext strings, Object route, RouteViewModel viewModel, android.content.Context context, byte kind) {
        this.strings = strings;
        this.route = route;
        this.viewModel = viewModel;
        this.context = context;
    }

    public Object invoke() {
        String summary = route instanceof tm.takmyn.core.model.Route ? strings.formatDuration(((tm.takmyn.core.model.Route) route).durationS)
                : TransitRouteUi.formatRouteSummary(strings, (tm.takmyn.core.model.TransitRoute) route);
        RouteComposables2.shareRoute(viewModel, context, strings, summary);
        return UnitValue.INSTANCE;
    }
}

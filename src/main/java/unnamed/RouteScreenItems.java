package unnamed;

import java.util.List;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.TransitSection;

/*
 * The names RouteScreenLambda kind 1 (the route screen list, which ak4 shows in the route results sheet) reads whose
 * first-commit classes are lost: its maneuver rows' data and keys and its navigation actions here, the item contents in
 * RouteScreenItems.kt. Its state is the view model's RouteState and RouteLoad, its points LatLng2 and its shape
 * LocaleStrings.decodePolyline's.
 */
// One row of the steps list: its key, the maneuver, where it is (null when neither the maneuver nor the shape tells)
// and whether it ends a leg (a stop follows).
final class ManeuverItem {
    final String key;
    final Maneuver maneuver;
    final LatLng2 point;
    final boolean legEnd;

    ManeuverItem(String key, Maneuver maneuver, LatLng2 point, boolean legEnd) {
        this.key = key;
        this.maneuver = maneuver;
        this.point = point;
        this.legEnd = legEnd;
    }
}

// The steps list's keys (kind 3): the row's own key.
final class ManeuverKeyFunction implements kotlin.jvm.functions.Function1 {
    final List items;

    ManeuverKeyFunction(List items, byte kind) {
        this.items = items;
    }

    public Object invoke(Object index) {
        return ((ManeuverItem) items.get((Integer) index)).key;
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

// Back stack actions, by kind: 18 the public transport row's tap (opens the city's lines list), 22 the search header's
// back button (EditScreenLambda, drops the top screen).
final class NavigatorAction implements gk1, Action2 {
    final cy2 navigator;
    final byte kind;

    NavigatorAction(cy2 navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    public Object a() {
        if (kind == 18) {
            ((NavBackStack) navigator).push(new TransitList(null));
        } else {
            navigator.a();
        }
        return UnitValue.INSTANCE;
    }

    public Object invoke() {
        return a();
    }
}

// A ride's line badge tapped (kind 12, handed to the ride item): opens the lines list of that line's kind.
final class NavigatorHandler implements Callback1 {
    final NavBackStack navigator;

    NavigatorHandler(NavBackStack navigator, byte kind) {
        this.navigator = navigator;
    }

    public Object invoke(Object line) {
        navigator.push(new TransitList(((tm.takmyn.core.model.TransitRouteRef) line).kind));
        return UnitValue.INSTANCE;
    }
}

// Names the first-commit RoutePanelFactory reads whose classes are lost. Its menu-card kind (0) is built nowhere (the
// icons and actions throw when made); its route-item kind (1) by RouteScreenLambda kind 1 for transit routes.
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

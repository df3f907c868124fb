package unnamed;

import java.util.List;
import tm.takmyn.core.model.Maneuver;

/*
 * The names RouteScreenLambda kind 1 (the route screen list) reads whose first-commit classes are lost. Nothing builds
 * kind 1 (RouteComposables2 fills the route screen its own way), so each item class throws when made; the state
 * classes carry just the fields kind 1 reads.
 */
final class RouteScreenState {
    RouteStatus status;
    boolean detailed;
    int selectedIndex;
    String mode;
    List places;
}

interface RouteStatus {
}

final class RouteStatusIdle implements RouteStatus {
    static final RouteStatusIdle INSTANCE = new RouteStatusIdle();
}

final class RouteStatusLoading implements RouteStatus {
    static final RouteStatusLoading INSTANCE = new RouteStatusLoading();
}

final class RouteStatusFailed implements RouteStatus {
}

final class RouteStatusRoutes implements RouteStatus {
    boolean offline;
    List routes;
}

final class RouteStatusTransit implements RouteStatus {
    boolean offline;
    List routes;
}

final class LatLngPoint {
    LatLngPoint(double lat, double lon) {
        throw new UnsupportedOperationException("route screen maneuver point: class lost");
    }
}

final class ManeuverItem {
    ManeuverItem(String key, Maneuver maneuver, LatLngPoint point, boolean legEnd) {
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

final class PolylineDecoder {
    static List decode(String shape) {
        throw new UnsupportedOperationException("route screen shape decoding: class lost");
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

final class RouteCardContent {
    RouteCardContent(Object... captures) {
        throw new UnsupportedOperationException("route screen list item RouteCardContent: class lost");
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

// Stand-ins while RoutePanelFactory.java, OpenStopAction.java and TransitSectionContent.java are on excluded.txt (their
// first-commit constructors take other types); delete each when its file comes in.
final class RoutePanelFactory {
    RoutePanelFactory(Object... captures) {
        throw new UnsupportedOperationException("transit route card: RoutePanelFactory.java is excluded");
    }
}

final class OpenStopAction {
    OpenStopAction(Object... captures) {
        throw new UnsupportedOperationException("stop tap: OpenStopAction.java is excluded");
    }
}

final class TransitSectionContent {
    TransitSectionContent(Object... captures) {
        throw new UnsupportedOperationException("transit ride item: TransitSectionContent.java is excluded");
    }
}

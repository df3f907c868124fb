package unnamed;

/** The action of a review's menu (ScreenContent kind 9) or a maneuver row's click (kind 10). */
public final class ManeuverInfo implements Function0 {
    public final Object a;
    public final Object b;
    public final byte kind;

    public ManeuverInfo(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 8) {
            // The review's menu: the screen's menu state (a MutableState) takes the review, which shows its sheet.
            ((androidx.compose.runtime.MutableState) b).setValue(a);
            return kotlin.Unit.INSTANCE;
        }
        // A maneuver row's click: the route's maneuver action (SwitchAction2 kind 13) shows the row's point on the map.
        LatLng2 point = ((ManeuverRow) a).point;
        ((SwitchAction2) b).invoke(new GeoPoint(point.latitude, point.longitude));
        return kotlin.Unit.INSTANCE;
    }
}

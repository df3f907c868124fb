/*
 * Stores the arguments of one route-label draw and replays them through
 * RouteComposables.drawRouteLabel when invoked with a Composer. The second argument is only cast
 * to Integer.
 */
package unnamed;

public final class RouteLabelLambda implements Function2 {
    public final String name;
    public final Integer number;
    public final long id;
    public final boolean selected;
    public final boolean enabled;
    public final Action2 action;

    public RouteLabelLambda(String str, Integer num, long j, boolean z, boolean z2, Action2 action2, int i) {
        this.name = str;
        this.number = num;
        this.id = j;
        this.selected = z;
        this.enabled = z2;
        this.action = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is always built from the constant 1, whatever the stored fields hold.
        int interleaveBits = UiHelpers2.interleaveBits(1);
        RouteComposables.drawRouteLabel(this.name, this.number, this.id, this.selected, this.enabled, this.action, composer, interleaveBits);
        return UnitValue.INSTANCE;
    }
}

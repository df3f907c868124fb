/*
 * Places the target node inside the draw scope it receives, offset by minus amount along one axis
 * picked by direction, and returns the unit value.
 */
package unnamed;

public final class ShiftFunction implements Callback3 {
    public final byte direction;
    public final MeasuredNode target;
    public final int amount;

    public ShiftFunction(MeasuredNode target, int amount, byte direction) {
        this.direction = direction;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object obj) {
        byte b = this.direction;
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.amount;
        MeasuredNode measuredNode = this.target;

        DrawScope3 scope = (DrawScope3) obj;
        // Direction 0 shifts along y; any other byte shifts along x, so amount 8 places the node
        // at (-8, 0).
        switch (b) {
            case 0:
                DrawScope3.place(scope, measuredNode, 0, -i);
                break;
            default:
                DrawScope3.place(scope, measuredNode, -i, 0);
                break;
        }
        return unit;
    }
}

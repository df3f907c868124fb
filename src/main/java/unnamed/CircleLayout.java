/*
 * Places measured nodes on a circle when invoked with a DrawScope2: an optional background at 0, 0
 * first, then each item in list order, then an optional center node. Every node goes to
 * DrawScope2.i with two offsets. Each item sits angleStep further round than the previous one.
 */
package unnamed;

import java.util.ArrayList;

public final class CircleLayout implements Function1 {
    public final MeasuredNode background;
    public final ArrayList items;
    public final MeasuredNode center;
    public final long constraints;
    public final float radius;
    public final float angleStep;

    public CircleLayout(MeasuredNode background, ArrayList items, MeasuredNode center, long constraints, float radius, float angleStep) {
        this.background = background;
        this.items = items;
        this.center = center;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope2 scope = (DrawScope2) scopeArg;
        int index = 0;
        MeasuredNode background = this.background;
        if (background != null) {
            DrawScope2.i(scope, background, 0, 0);
        }
        ArrayList items = this.items;
        int size = items.size();
        long constraints;
        while (true) {
            // This is read inside the loop so constraints is assigned before the break even when
            // items is empty, because the center placement after the loop uses it.
            constraints = this.constraints;
            if (index >= size) {
                break;
            }
            MeasuredNode item = (MeasuredNode) items.get(index);
            // left is half of ConstraintsArg.h less half of item.f, and top is half of
            // ConstraintsArg.g less half of item.g. left is added to x at placement, while top is
            // folded into y.
            int left = ConstraintsArg.h(constraints) / 2 - item.f / 2;
            int top = ConstraintsArg.g(constraints) / 2 - item.g / 2;
            double radius = this.radius;
            // Angles start a quarter turn back, so the first item sits at the top.
            double angle = angleStep * index - 1.5707963267948966;
            // Example: with radius 100 and angleStep π/2, index 1 gives angle 0, so x is 100 +
            // left and y is top.
            double x = Math.cos(angle) * radius;
            double y = Math.sin(angle) * radius + top;
            DrawScope2.i(scope, item, DensityUtils.K(x + left), DensityUtils.K(y));
            index++;
        }
        MeasuredNode center = this.center;
        if (center != null) {
            DrawScope2.i(scope, center, (ConstraintsArg.j(constraints) - center.f) / 2, (ConstraintsArg.i(constraints) - center.g) / 2);
        }
        return Unit2.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The lazy list content of the transit sheets (ScreenContent kind 16 the lines list, 17 a line's details, 18 a stop's
 * details): DispatchLambda's cases 12, 14 and 15 (its default), with the five captured values as ScreenContent passes
 * them.
 */
public final class ChipHelper implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final NavBackStack navBackStack;
    public final byte kind;

    public ChipHelper(Object first, Object second, Object third, Object fourth, NavBackStack navBackStack, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.navBackStack = navBackStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        // Case 12 reads the back stack from DispatchLambda's last slot; cases 14 and 15 read their state (the second
        // value) there and the back stack from the fourth.
        DispatchLambda content = kind == 12 ? new DispatchLambda(first, second, third, fourth, navBackStack, kind)
                : new DispatchLambda(first, (cu2) second, third, fourth, navBackStack, kind);
        content.e(new ua2(ListScope.of(listScope).real));
        return Unit.INSTANCE;
    }
}

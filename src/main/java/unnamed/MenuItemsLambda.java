package unnamed;

/**
 * The org card's overflow menu items (ComposableBlock kind 1): four items, each closing the menu (menuOpen) and
 * running its callback. Nothing names the four items' labels yet.
 */
public final class MenuItemsLambda implements Function3 {
    public final gk1 first;
    public final gk1 second;
    public final gk1 third;
    public final gk1 fourth;
    public final cu2 menuOpen;
    public final ExtendedContext strings;

    public MenuItemsLambda(gk1 first, gk1 second, gk1 third, gk1 fourth, cu2 menuOpen, ExtendedContext strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.menuOpen = menuOpen;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        throw new UnsupportedOperationException("org card menu: the four items' labels");
    }
}

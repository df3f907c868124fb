package unnamed;

/** The lazy list content of a StopScreenContent screen (kinds with a view model or a presence editor). Only the captured values are kept; what it does is not known. */
public final class ScrollContent implements ik1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ScrollContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object e(Object listScope) {
        throw new UnsupportedOperationException("The lazy list content of a StopScreenContent screen (kinds with a view model or a presence editor): unknown");
    }
}

package unnamed;

/**
 * The lazy list content of StopScreenContent's bodies, by kind: 4 the search results (the results sheet's list), 5 the
 * review form's photo row; what kind 3 does is not known.
 */
public final class ItemsContent implements ik1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final byte kind;

    public ItemsContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        if (this.kind == 4) {
            // StopScreenContent 5's list: the search results, OrgDetailsContent kind 4 over the same six values.
            return new OrgDetailsContent(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.kind).invoke(ListScope.of(listScope));
        }
        if (this.kind == 5) {
            // StopScreenContent 2's row: the review's photo row, OrgDetailsContent's default kind.
            return new OrgDetailsContent((java.util.List) this.first, this.second, this.third, this.fourth, (ExtendedContext) this.fifth, this.sixth, this.kind).invoke(ListScope.of(listScope));
        }
        throw new UnsupportedOperationException("The lazy list content of StopScreenContent kind 3: unknown");
    }
}

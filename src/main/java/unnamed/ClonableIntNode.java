/*
 * Holds one int inside a State record identified by a long. copyFrom overwrites it from another
 * record, and cloneAt builds a new record for another id that carries the current int.
 */
package unnamed;

/**
 * State record holding one int; {@code cloneAt} copies it into a record for another id.
 */
public final class ClonableIntNode extends State {
    public int index;

    public ClonableIntNode(final long n, final int index) {
        super(n);
        this.index = index;
    }

    @Override
    public final void copyFrom(final State state) {
        state.getClass();
        // getClass makes a null state throw NullPointerException, and any State other than
        // ClonableIntNode fails the cast.
        this.index = ((ClonableIntNode)state).index;
    }

    @Override
    public final State cloneAt(final long n) {
        return new ClonableIntNode(n, this.index);
    }
}

/*
 * Pairs an EditState and an EditHolder with a byte kind; the constructor sets all three final
 * fields once.
 */
package unnamed;

// The handle LambdaDispatcher kind 7 returns.
public final class ActionHandle {
    public final EditState state;
    public final EditHolder holder;
    public final byte kind;

    public ActionHandle(EditState state, EditHolder holder, byte kind) {
        this.state = state;
        this.holder = holder;
        this.kind = kind;
    }
}

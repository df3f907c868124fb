/*
 * Keeps the suspended state of RubricsLoader.refresh: on resumption it stores the incoming result,
 * sets the sign bit of label so refresh can tell a resumed call from a fresh one, and calls
 * refresh(false, this) again.
 */
package unnamed;

public final class ResultContinuation3 extends wg0 {
    public Object result;
    public int label;
    public final RubricsLoader loader;

    public ResultContinuation3(RubricsLoader rubricsLoader, vg0 continuation) {
        super(continuation);
        this.loader = rubricsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.refresh(false, this);
    }
}

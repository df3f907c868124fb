/*
 * Continuation state for pt0.t: invokeSuspend stores the result in j, sets the sign bit of k and
 * re-enters pt0.t(null, null, false, this).
 */
package unnamed;

public final class p81 extends wg0 {
    public l81 f;
    public e30 g;
    public tt h;
    public boolean i;
    public Object j;
    public int k;

    public p81(vg0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.j = obj;
        this.k |= Integer.MIN_VALUE;
        return pt0.t(null, null, false, this);
    }
}

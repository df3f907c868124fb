/*
 * Wraps the continuation f on behalf of owner g, and most calls simply forward to f. c and n also
 * clear owner's slot in ru2.n and give f a handler built from the owner. c clears that slot only
 * when E returns non-null, while n clears it before resuming.
 */
package unnamed;

public final class qu2 implements yy, vl5 {
    public final ru2 g;
    public final az f;

    public qu2(ru2 g, az f) {
        this.g = g;
        this.f = f;
    }

    @Override
    public final void a(tf4 cause, int context) {
        this.f.a(cause, context);
    }

    @Override
    public final t14 c(Object token, xk1 obj) {
        te5 unit = (te5) token;
        ru2 owner = this.g;
        // The handler pairs the owner with this wrapper, not with the inner f.
        zy handler = new zy(owner, this);
        t14 result = this.f.E(unit, handler);
        // A successful resume leaves no pending owner.
        if (result != null) {
            ru2.n.set(owner, null);
        }
        return result;
    }

    @Override
    public final xh0 getContext() {
        return this.f.j;
    }

    @Override
    public final void n(Object value, xk1 obj) {
        te5 unit = (te5) value;
        ru2 owner = this.g;
        // Cleared unconditionally, before B is called with f's own h and an onCancel handler built
        // from owner and this wrapper.
        ru2.n.set(owner, null);
        jy0 onCancel = new jy0(owner, this, (byte) 24);
        az cont = this.f;
        cont.B(unit, cont.h, new zy(onCancel, (byte) 0));
    }

    @Override
    public final boolean p(Throwable cause) {
        return this.f.p(cause);
    }

    @Override
    public final void resumeWith(Object result) {
        this.f.resumeWith(result);
    }

    @Override
    public final void t(Object value) {
        this.f.t(value);
    }
}

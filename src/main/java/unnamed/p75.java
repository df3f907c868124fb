/*
 * Holds the six values used to build and update an r75 node: e creates a fresh node from them, and
 * g copies them onto an existing node. equals and hashCode cover the same six fields, so two
 * instances carrying equal values compare equal and hash alike.
 */
package unnamed;

final class p75 extends or2 {
    public final boolean b;
    public final et2 c;
    public final boolean d;
    public final boolean e;
    public final t04 f;
    public final ik1 g;

    public p75(boolean b, et2 c, boolean d, boolean e, t04 f, ik1 g) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final ir2 e() {
        return new r75(this.b, this.c, this.d, this.e, this.f, this.g);
    }

    @Override
    public final void g(ir2 node) {
        r75 toggleNode = (r75) node;
        boolean z = this.b;
        // iu0.v is called only when b actually changes, so repeated updates with the same b skip
        // it; the other values are written on every update, with the node's own T passed back into
        // Z0.
        if (toggleNode.R != z) {
            toggleNode.R = z;
            iu0.v(toggleNode);
        }
        toggleNode.S = this.g;
        toggleNode.Z0(this.c, null, this.d, this.e, null, this.f, toggleNode.T);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && p75.class == obj.getClass()) {
            p75 other = (p75) obj;
            if (this.b != other.b) {
                return false;
            }
            if (!l12.n(this.c, other.c) || this.d != other.d || this.e != other.e || !this.f.equals(other.f) || this.g != other.g) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.b) * 31;
        hash = zo2.f(zo2.f((hash + (this.c != null ? this.c.hashCode() : 0)) * 961, this.d, 31), this.e, 31);
        return this.g.hashCode() + ur0.e(this.f.a, hash, 31);
    }
}

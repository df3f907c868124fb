package unnamed;

// A lambda group over the strings (shrunk name); kind 4, the only one built, is the label of another device's
// session sign-out button (ConditionalContent's session kind): the text the sessions row's button shows.
public final class vj4 implements xk1 {
    public final ExtendedContext strings;
    public final byte kind;

    public vj4(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 4) {
            throw new IllegalStateException("kind " + this.kind);
        }
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            g45.b(this.strings.signOut(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return te5.a;
    }
}

package unnamed;

/** Content of a phone menu item's label (ComposableScreenLambda kind 10), by kind: 0 is the phone's number. */
public final class PhoneAction implements Function2 {
    public final tm.takmyn.core.model.Phone phone;
    public final byte kind;

    public PhoneAction(tm.takmyn.core.model.Phone phone, byte kind) {
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sl1 composer = (sl1) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Skipped when nothing changed (changed 2), as the other composable lambdas do.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g45.b(phone.value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return te5.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

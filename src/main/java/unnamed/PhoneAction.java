package unnamed;

/** Content of a phone menu item's label (ComposableScreenLambda kind 10); that kind is not built. */
public final class PhoneAction implements Function3 {
    public final tm.takmyn.core.model.Phone phone;
    public final byte kind;

    public PhoneAction(tm.takmyn.core.model.Phone phone, byte kind) {
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        throw new UnsupportedOperationException("text of the phone menu item");
    }
}

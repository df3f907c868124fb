package unnamed;

/** rememberSaveable's initial value for the settings screen's language menu (kind 14): closed. */
public final class InitialValueFactory implements Action2 {
    public final byte kind;

    public InitialValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return li4.m(Boolean.FALSE);
    }
}

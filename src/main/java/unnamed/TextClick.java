package unnamed;

/** The click on a text chip or an open-org button. Only the captured values are kept; what it does is not known. */
public final class TextClick implements Action2 {
    public final Object target;
    public final Object value;
    public final Object extra;
    public final byte kind;

    public TextClick(Object target, Object value, Object extra, byte kind) {
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            // A review's "open org" button: the reviewed org's card (as ArgumentTask 5 opens an ad's org).
            ((NavBackStack) this.target).push(new OrgCard(((tm.takmyn.ui.account.OrgRefLite) this.value).id, null));
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("The click on a text chip: unknown");
    }
}

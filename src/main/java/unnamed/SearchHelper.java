package unnamed;

/** ContentLambda6 kind 9's click action; its body is not known yet. */
public final class SearchHelper implements Action2 {
    public final Object target;
    public final byte kind;

    public SearchHelper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("search action kind " + this.kind + " unknown");
    }
}

package unnamed;

/** The button content ContentLambda6 builds from a captured value and a kind (only kind 28 is built); its body is not known. */
public final class ComposableChildLambda2 implements ComposableChild {
    public final Object data;
    public final byte kind;

    public ComposableChildLambda2(Object data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("button content of kind " + kind);
    }
}

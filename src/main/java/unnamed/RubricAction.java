package unnamed;

/** Content of a rubric row's leading icon (ComposableScreenLambda kind 5); that kind is not built. */
public final class RubricAction implements Function3 {
    public final tm.takmyn.core.model.Rubric rubric;
    public final byte kind;

    public RubricAction(tm.takmyn.core.model.Rubric rubric, byte kind) {
        this.rubric = rubric;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        throw new UnsupportedOperationException("icon of the rubric row");
    }
}

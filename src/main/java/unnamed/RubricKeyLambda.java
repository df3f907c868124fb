package unnamed;

import tm.takmyn.core.model.Rubric;

/** A lazy list's item key by kind. Kind 11: a rubric row is keyed by its rubric's key. */
public final class RubricKeyLambda implements Function1 {
    public final byte kind;

    public RubricKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 11) {
            return ((Rubric) item).key;
        }
        throw new UnsupportedOperationException("list key of kind " + this.kind + ": unknown");
    }
}

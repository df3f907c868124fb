/*
 * Sets a ConditionScope's enabled flag to true only when disabled is false and the predicate
 * currently returns true.
 */
package unnamed;

public final class ConditionLambda extends CancelBase implements ik1 {

    public final boolean disabled;

    public final gk1 predicate;

    public ConditionLambda(boolean disabled, gk1 predicate) {
        super(1);
        this.disabled = disabled;
        this.predicate = predicate;
    }

    @Override
    public final Object e(Object receiver) {
        ConditionScope conditionScope = (ConditionScope) receiver;
        // && short-circuits, so the predicate is not called while disabled is true.
        conditionScope.setEnabled(!this.disabled && ((Boolean) this.predicate.a()).booleanValue());
        return Unit2.INSTANCE;
    }
}

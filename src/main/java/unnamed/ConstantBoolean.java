/*
 * Condition that returns its stored flag from both getValue and test, ignoring the input; the
 * no-argument constructor leaves it false.
 */
package unnamed;

public final class ConstantBoolean implements BooleanCondition {
    public boolean value;

    public ConstantBoolean(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean getValue() {
        return this.value;
    }

    @Override
    public final boolean test(ConditionInput input) {
        return this.value;
    }

    public ConstantBoolean() {}
}

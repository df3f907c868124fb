package unnamed;

/**
 * A condition tested against an input, with the value it last gave (ConstantBoolean).
 */
public interface BooleanCondition {
    boolean getValue();

    boolean test(ConditionInput input);
}

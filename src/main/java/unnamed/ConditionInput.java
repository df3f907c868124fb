package unnamed;

/**
 * What a BooleanCondition is tested against; ConstantBoolean ignores it.
 */
public interface ConditionInput {
}

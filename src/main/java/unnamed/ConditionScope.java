package unnamed;

/**
 * The receiver ConditionLambda sets enabled on.
 */
public interface ConditionScope {
    void setEnabled(boolean enabled);
}

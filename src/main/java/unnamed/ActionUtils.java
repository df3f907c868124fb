package unnamed;

/**
 * Holder of the results sheet's top-level functions (OpenStopAction names it as the owner of
 * ResultsSheet$openStop); BaseLayer extends it. Members are added as their callers come in.
 */
public abstract class ActionUtils {
    protected ActionUtils() {
    }
}

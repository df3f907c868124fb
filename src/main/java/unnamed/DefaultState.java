package unnamed;

/**
 * Built only by AppUtils.newDefaultState, which nothing calls; what its one value holds is not told.
 */
public final class DefaultState {
    public final Object value;

    public DefaultState(Object value) {
        this.value = value;
    }
}

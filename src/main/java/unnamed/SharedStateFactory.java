/*
 * Modifier element whose nodes are SaverStateHolder instances pointing at the single
 * AppStrings.sharedState. create builds a new node, and update re-points an existing node at the
 * same state. equals treats any two instances as equal, and hashCode is a constant.
 */
package unnamed;

public final class SharedStateFactory extends ModifierElement {
    @Override
    public final ElementNode create() {
        StateValue state = AppStrings.sharedState;
        SaverStateHolder holder = new SaverStateHolder();
        holder.state = state;
        return holder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof SharedStateFactory ? (SharedStateFactory) o : null) == null) {
            return false;
        }
        // Every instance reads the same shared state, so any two instances compare equal.
        StateValue state = AppStrings.sharedState;
        return state.equals(state);
    }

    @Override
    public final void update(ElementNode node) {
        ((SaverStateHolder) node).state = AppStrings.sharedState;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash, which keeps hashCode consistent with equals.
        return Float.hashCode(0.0F);
    }
}

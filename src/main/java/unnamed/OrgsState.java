package unnamed;

/** A building's organization list state (ComposableScreenLambda kind 2): how many organizations it holds. */
public final class OrgsState {
    public final int totalCount;

    public OrgsState(int totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * Mutable holder of a spec, a scale and a packed offset, tied to a parent lambda fixed at
 * construction.
 */
package unnamed;

public final class LayoutState {
    public AccountStore spec;
    public float scale;
    public long packedOffset;
    public final ScopeUpdateLambda parent;

    public LayoutState(ScopeUpdateLambda passData) {
        this.parent = passData;
        this.packedOffset = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}

/*
 * Holds a ReviewStrings owner and two boolean flags on rr0.
 */
package unnamed;

public final class BuildingViewState extends rr0 {
    public ReviewStrings owner;
    public boolean firstFlag;
    public boolean secondFlag;
}

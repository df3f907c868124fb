/*
 * Presents a Timeline's insets as dp padding values: each getter asks insets for a raw side value
 * measured with density, then converts it with density.toDp. Start and end depend on the layout
 * direction passed in, while leading and trailing do not; equality and hashing cover both fields.
 */
package unnamed;

public final class InsetsPaddingValues implements SizeProvider2 {
    public final ComposeOwner density;
    public final Timeline insets;

    public InsetsPaddingValues(Timeline insets, ComposeOwner density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float getLeading() {
        return this.density.toDp(this.insets.leadingOf(this.density));
    }

    @Override
    public final float measureStart(DirectionKind layoutDirection) {
        return this.density.toDp(this.insets.startOf(this.density, layoutDirection));
    }

    @Override
    public final float measureEnd(DirectionKind layoutDirection) {
        return this.density.toDp(this.insets.endOf(this.density, layoutDirection));
    }

    @Override
    public final float getTrailing() {
        return this.density.toDp(this.insets.trailingOf(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        return ObjectChecks.areEqual(this.insets, insetsPaddingValues.insets) && ObjectChecks.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, as 31 times the insets hash plus the
        // density hash, so equal objects hash alike.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}

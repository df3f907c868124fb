/*
 * Adapts an IntrinsicMeasurePolicy to the LayoutMeasurePolicy interface. Every measuring and
 * intrinsic-size call forwards to the wrapped policy with the same scope and the same size or
 * constraint argument. Each of them drops the list it receives and passes
 * TopBarScope.children(scope) in its place. equals, hashCode and toString all rest on the wrapped
 * policy alone, so two adapters around equal policies are interchangeable.
 */
package unnamed;

import java.util.List;

public final class MultiContentPolicyAdapter implements LayoutMeasurePolicy {
    public final IntrinsicMeasurePolicy measurePolicy;

    public MultiContentPolicyAdapter(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        this.measurePolicy = intrinsicMeasurePolicy;
    }

    @Override
    public final int maxIntrinsicWidth(DirectionAware intrinsicMeasureScope, List list, int i) {
        // The incoming list is ignored here, and in every method below; the children are taken
        // from the scope instead.
        return this.measurePolicy.maxIntrinsicWidth(intrinsicMeasureScope, TopBarScope.children(intrinsicMeasureScope), i);
    }

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope measureScope, List list, long j) {
        // The long j is forwarded unchanged, so any constraint packing is left entirely to the
        // wrapped policy.
        return this.measurePolicy.measure(measureScope, TopBarScope.children(measureScope), j);
    }

    @Override
    public final int minIntrinsicWidth(DirectionAware intrinsicMeasureScope, List list, int i) {
        return this.measurePolicy.minIntrinsicWidth(intrinsicMeasureScope, TopBarScope.children(intrinsicMeasureScope), i);
    }

    @Override
    public final int maxIntrinsicHeight(DirectionAware intrinsicMeasureScope, List list, int i) {
        return this.measurePolicy.maxIntrinsicHeight(intrinsicMeasureScope, TopBarScope.children(intrinsicMeasureScope), i);
    }

    @Override
    public final int minIntrinsicHeight(DirectionAware intrinsicMeasureScope, List list, int i) {
        return this.measurePolicy.minIntrinsicHeight(intrinsicMeasureScope, TopBarScope.children(intrinsicMeasureScope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentPolicyAdapter)) {
            return false;
        }
        MultiContentPolicyAdapter other = (MultiContentPolicyAdapter) obj;
        // Equality depends only on the wrapped policy, which keeps it consistent with hashCode
        // below.
        if (!EqualityChecks.areEqual(this.measurePolicy, other.measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is MultiContentMeasurePolicyImpl rather than the class name, so log
        // searches must use that text.
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}

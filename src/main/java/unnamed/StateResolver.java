/*
 * Owns a StateHolder built from an Action2 and creates Resolution descriptions: one for a fixed
 * value through createResolution, or one for a computed source through createSource. resolveState
 * compares a resolution with the StateValue held before. It reuses that state when its kind still
 * fits and otherwise builds a new DynamicState, SourceState or ValueState.
 */
package unnamed;

public abstract class StateResolver {
    public final StateHolder stateHolder;

    public StateResolver(Action2 action2) {
        this.stateHolder = new StateHolder(action2);
    }

    public Resolution createResolution(Object obj) {
        // A null obj sets explicitNull, which lets resolveState tell a deliberate null apart from
        // "no value".
        return new Resolution(this, obj, obj == null, null, null, true);
    }

    public StateValue getState() {
        return this.stateHolder;
    }

    public final Resolution createSource(ComputeFunction compute) {
        return new Resolution(this, null, false, null, compute, false);
    }

    /** Reuses the previous state where it still fits the resolution, else builds a new one. */
    public final StateValue resolveState(Resolution resolution, StateValue state) {
        StateValue reused = null;
        if (state instanceof DynamicState) {
            if (resolution.dynamic) {
                DynamicState dynamicState = (DynamicState) state;
                reused = dynamicState;
                // A reused DynamicState is updated in place: only its observable value changes,
                // and the same state object is kept.
                dynamicState.state.setValue(resolution.effectiveValue());
            }
        } else if (state instanceof ValueState) {
            // A ValueState is reused only for a non-dynamic resolution that carries a value or an
            // explicit null, and only when that value equals the old one under areEqual.
            if ((resolution.explicitNull || resolution.value != null) && !resolution.dynamic) {
                Object objA = resolution.effectiveValue();
                ValueState valueState = (ValueState) state;
                if (EqualityChecks.areEqual(objA, valueState.value)) {
                    reused = valueState;
                }
            }
        } else if (state instanceof SourceState) {
            ComputeFunction compute = resolution.compute;
            SourceState sourceState = (SourceState) state;
            // Reference comparison: passing a new compute lambda each time always forces a new
            // SourceState.
            if (compute == sourceState.compute) {
                reused = sourceState;
            }
        }
        if (reused == null) {
            if (resolution.dynamic) {
                Object value = resolution.value;
                MutationPolicy policy = resolution.policy;
                // A missing policy falls back to MutationPolicies.DEFAULT.
                MutationPolicy effectivePolicy = policy == null ? MutationPolicies.DEFAULT : policy;
                ObservableValue observableValue = new ObservableValue(value, effectivePolicy);
                return new DynamicState(observableValue);
            }
            ComputeFunction compute = resolution.compute;
            if (compute != null) {
                return new SourceState(compute);
            }
            // A resolution that is neither dynamic nor computed becomes a ValueState holding its
            // effective value.
            Object objA = resolution.effectiveValue();
            return new ValueState(objA);
        }
        return reused;
    }
}

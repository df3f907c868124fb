/*
 * Exposes a state holding a Number as a float reading, with equality and hashing delegated to the
 * wrapped state.
 */
package unnamed;

public final class StateFloatAdapter implements FloatState, KeyProvider {
    public final MutableState2 state;

    public StateFloatAdapter(MutableState2 state) {
        this.state = state;
    }

    @Override
    public final float getFloat() {
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final CallableRef getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both FloatState and KeyProvider is equal when its getState() equals
        // this state, whatever its class.
        if (obj instanceof FloatState && obj instanceof KeyProvider) {
            CallableRef other = ((KeyProvider) obj).getState();
            return this.state.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}

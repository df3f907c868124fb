package unnamed;

/** A float read when needed (a progress), the functional interface StateFloatAdapter implements over a state. */
public interface FloatState {
    float getFloat();
}

package unnamed;

// A value read together with an enabled flag (ValueHolder2 holds both, fixed).
public interface ValueWithFlag {
    boolean isEnabled();

    Object getValue();
}

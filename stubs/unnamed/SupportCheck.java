package unnamed;

// Stands for a shrunk one-method capability check that ErrorHelper's instances answer (always false);
// no caller reads it through this type.
public interface SupportCheck {
    boolean isSupported();
}

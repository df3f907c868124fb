package unnamed;

/** The transform a TypedValuePair holds with its value (nothing reads more of it). */
public interface ci4 {
}

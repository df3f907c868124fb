package unnamed;

// kotlin.jvm.internal.Ref.FloatRef under the callers' name: the box of a captured Float that a lambda updates.
public final class FloatHolder {
    public float value;
}

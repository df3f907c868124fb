package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under the callers' name: a mutable box that a lambda or a
// continuation captures and writes through (value, starting null).
public final class CursorState {
    public Object value;
}

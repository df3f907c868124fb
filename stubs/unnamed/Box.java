package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under the callers' name: a mutable cell a lambda captures.
public final class Box {
    public Object element;
}

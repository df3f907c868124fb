package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef under the callers' name: a mutable cell a lambda captures.
public final class Box {
    public Object element;

    // The same cell read as `drawable` by the Kotlin collectors (the language they last saw).
    public Object getDrawable() {
        return element;
    }

    public void setDrawable(Object value) {
        element = value;
    }

    // The same cell read as `value` by other Kotlin readers (OfflineSyncCollector, SuspendActionHandler).
    public Object getValue() {
        return element;
    }

    public void setValue(Object value) {
        element = value;
    }
}

package unnamed;

// kotlin.jvm.internal.Ref.IntRef under the callers' name: the box of a captured Int that a lambda
// or listener updates.
public final class Counter {
    public int value;

    // The same box read as `count` by the Kotlin collectors.
    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        value = count;
    }
}

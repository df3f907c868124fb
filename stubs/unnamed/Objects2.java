package unnamed;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics under the callers' name: the equality and lateinit checks of data classes.
public final class Objects2 {
    private Objects2() {
    }

    // An empty stack trace for cancellation exceptions that skip filling one in.
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static boolean equal(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static boolean equalsSafe(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}

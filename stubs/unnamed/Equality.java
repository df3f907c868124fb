package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class Equality {
    // throwMissingField: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // throwMissingFieldException: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // missingFieldError: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void missingFieldError(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // rememberSaveable(*inputs) { init() } (androidx.compose.runtime.saveable): the app's states are
    // ChannelHolder, which is saved and restored as itself.
    public static Object rememberSaveable(Object[] inputs, Object init, Object composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (kotlin.jvm.functions.Function0) init, Composer.real(composer), changed);
    }

    // kotlin.jvm.internal.Intrinsics.areEqual: the null-safe equality of data classes.
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // Intrinsics.areEqual on two strings: the null-safe field equality of data classes.
    public static boolean equal(String first, String second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // Intrinsics.areEqual on two other values (lists, maps): the null-safe field equality of data classes.
    public static boolean equal(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}

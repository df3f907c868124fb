package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// kotlinx.serialization's throwMissingFieldException(seen, goldenMask, descriptor), which generated
// deserializers call when a required field is absent.
public final class MissingFieldErrors {
    private MissingFieldErrors() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}

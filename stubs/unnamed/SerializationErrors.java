package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class SerializationErrors {
    // unknownField: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // throwUnknownField: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // unknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // throwUnknownFieldException: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownFieldException(int index) {
        throw new UnknownFieldException(index);
    }

    // missingFields: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // throwMissingFields: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}

package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class Assertions {
    // unknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // throwBadIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwBadIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // throwUnknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // throwUnknownField: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // failUnknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // A when with no matching branch (kotlin.NoWhenBranchMatchedException).
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

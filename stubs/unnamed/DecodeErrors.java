package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class DecodeErrors {
    // badIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void badIndex(int index) {
        throw new UnknownFieldException(index);
    }
}

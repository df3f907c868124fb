package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class sw {
    // e: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void e(int index) {
        throw new UnknownFieldException(index);
    }

    // indexOutOfBounds: a list read past its size (kotlin.collections' IndexOutOfBoundsException).
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // d: a `when` over a closed set met none of its cases (kotlin.NoWhenBranchMatchedException).
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

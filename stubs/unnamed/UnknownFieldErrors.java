package unnamed;

import kotlinx.serialization.UnknownFieldException;

// kotlinx.serialization's UnknownFieldException thrown by a generated $serializer that meets an
// element index its descriptor lacks.
public final class UnknownFieldErrors {
    private UnknownFieldErrors() {
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}

package unnamed;

import kotlinx.serialization.SerializationException;

// kotlinx.serialization's SerializationException, the base of the copied MissingFieldException.
public class SerializationFailure extends SerializationException {
    public SerializationFailure(String message, Throwable cause) {
        super(message, cause);
    }
}

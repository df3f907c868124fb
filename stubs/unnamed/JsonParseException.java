package unnamed;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's internal JsonDecodingException under the callers' name: the failure
 *  that the inlined JsonPrimitive.longOrNull catches when a primitive is not a long. */
public class JsonParseException extends SerializationException {
    public JsonParseException(String message) {
        super(message);
    }
}

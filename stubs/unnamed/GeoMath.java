package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Grab-bag of library checks under an invented name: Intrinsics.checkNotNull(value, message) and
 * kotlinx.serialization.json's asJsonDecoder/asJsonEncoder (the JSON element serializers work only
 * with the Json format).
 */
public final class GeoMath {
    private GeoMath() {
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static JsonDecoder checkDecoder(Decoder decoder) {
        if (decoder instanceof JsonDecoder json) return json;
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    public static JsonEncoder checkEncoder(Encoder encoder) {
        if (encoder instanceof JsonEncoder json) return json;
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
    }

    public static JsonDecoder requireJsonDecoder(Decoder decoder) {
        return checkDecoder(decoder);
    }

    public static JsonEncoder requireJsonEncoder(Encoder encoder) {
        return checkEncoder(encoder);
    }
}

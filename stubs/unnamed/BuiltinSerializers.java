package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// kotlinx.serialization.builtins (BuiltinSerializersKt) under an invented name: nullable is the .nullable property.
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

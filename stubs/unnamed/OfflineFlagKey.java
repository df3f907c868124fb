package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class OfflineFlagKey {
    // nullable: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // W: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer W(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // getNullable: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // G: the list serializer of an element serializer (kotlinx.serialization's ListSerializer).
    public static qj G(KSerializer element) {
        return new qj(element);
    }
}

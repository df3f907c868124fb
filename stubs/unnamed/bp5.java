package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class bp5 {
    // W: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer W(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // getNullable: the nullable form of a serializer (kotlinx.serialization's BuiltinSerializersKt.getNullable).
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    // G: a list serializer of the element serializer (kotlinx.serialization's BuiltinSerializersKt.ListSerializer).
    public static KSerializer G(KSerializer serializer) {
        return BuiltinSerializersKt.ListSerializer(serializer);
    }

    // g: what the compiled segmented-button calls pass at their icon slot, which their default mask leaves to the
    // library's own check icon (AppHelpers.segmentedButton); nothing reads it.
    public static final Object g = null;
}

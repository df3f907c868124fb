package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

// kotlinx.serialization.json's deferred element descriptors of JsonElementSerializer (its
// `defer { X.descriptor }` lambdas), picked by kind: 24 JsonPrimitive, 25 JsonNull, 26 JsonLiteral,
// 27 JsonObject, 28 JsonArray. JsonLiteralSerializer is not public, so kind 26 builds the same
// primitive descriptor it holds.
public final class SupplierDispatch implements kotlin.jvm.functions.Function0<SerialDescriptor> {
    public final byte kind;

    public SupplierDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final SerialDescriptor invoke() {
        switch (this.kind) {
            case 24:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 25:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 26:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 27:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}

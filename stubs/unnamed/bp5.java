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

    /**
     * D = material3's Checkbox(checked, onCheckedChange, modifier, enabled, colors) (the interaction source dropped): the
     * report form's consent row passes no change callback (the row is toggleable) and leaves the rest to the defaults.
     */
    public static void D(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int mask) {
        androidx.compose.material3.CheckboxKt.Checkbox(checked, onCheckedChange == null ? null : value -> {
                    ((kotlin.jvm.functions.Function1) onCheckedChange).invoke(value);
                    return kotlin.Unit.INSTANCE;
                }, modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier2.unwrap((androidx.compose.ui.Modifier) modifier),
                enabled, (androidx.compose.material3.CheckboxColors) colors, null, Composer.real(composer), 0, mask | 32);
    }
}

package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Static helpers merged under one name; createDescriptor is kotlinx's buildClassSerialDescriptor(name, *typeParameters). */
public final class RememberHelper {
    private RememberHelper() {
    }

    public static SerialDescriptor createDescriptor(String serialName, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builder -> Unit.INSTANCE);
    }
}

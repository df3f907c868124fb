package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor, the descriptor that each
// generated $serializer builds: (serial name, the serializer, element count).
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    // ClassSerialDescriptorBuilder.element(name, descriptor) with its defaults (no annotations, not
    // optional), as the descriptor-building lambdas call it.
    public static void element(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder, String elementName,
            kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}

package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor, the descriptor that each
// generated $serializer builds: (serial name, the serializer, element count).
public class ObjectDescriptor extends PluginGeneratedSerialDescriptor {
    public ObjectDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}

package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor, the descriptor that each
// generated $serializer builds: (serial name, the serializer, element count).
public class jm3 extends PluginGeneratedSerialDescriptor {
    public jm3(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    // l = addElement(name, isOptional).
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}

package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor, the descriptor that each
// generated $serializer builds: (serial name, the serializer, element count).
public class SerialDescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public SerialDescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    // addAnnotation = pushAnnotation (an annotation on the element added last).
    public final void addAnnotation(Annotation annotation) {
        pushAnnotation(annotation);
    }
}

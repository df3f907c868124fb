package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface PluginSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}

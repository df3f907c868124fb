package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface StructSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}

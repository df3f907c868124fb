package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface ClassSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}

package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface ObjectSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}

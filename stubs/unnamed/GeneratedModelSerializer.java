package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface GeneratedModelSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}

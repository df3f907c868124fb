package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface SerializerSpec extends kotlinx.serialization.internal.GeneratedSerializer {
}

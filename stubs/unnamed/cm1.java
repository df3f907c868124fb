package unnamed;

// Stands for kotlinx.serialization's GeneratedSerializer, which each generated $serializer implements.
public interface cm1 extends kotlinx.serialization.internal.GeneratedSerializer {
}

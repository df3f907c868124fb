package unnamed;

// Stands for kotlin's @Deprecated(level = HIDDEN, "This synthesized declaration should not be used
// directly") that the serialization plugin puts on each generated $serializer.
public @interface Serializable {
}

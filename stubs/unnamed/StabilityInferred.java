package unnamed;

// Stands for Compose's @StabilityInferred marker, here written without its parameters value.
public @interface StabilityInferred {
}

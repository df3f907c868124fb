// Stands for Play services phenotype's context registry (not served here): ContextHolder only makes it
// before finding no context was set, so it holds nothing.
package unnamed;

public final class ContextRegistry {
}

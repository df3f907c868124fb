package unnamed;

// Shrunk kotlin.Lazy: the type the shrunk code names its lazies by; every lazy made here is one.
public interface f82<T> extends kotlin.Lazy<T> {
}

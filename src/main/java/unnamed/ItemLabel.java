package unnamed;

/** A label ComposeLambda3 kind 21 resolves to text. */
public final class ItemLabel {
}

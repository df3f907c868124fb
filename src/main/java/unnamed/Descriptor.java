package unnamed;

// What PairHolder keeps beside its RouteUiUtils; it only holds it.
public interface Descriptor {
}

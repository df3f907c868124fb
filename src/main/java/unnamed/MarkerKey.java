package unnamed;

// The key type SingletonKey stands for: a plain marker, whose keys compare by equals and hashCode
// alone, so it declares nothing of its own.
public interface MarkerKey {
}

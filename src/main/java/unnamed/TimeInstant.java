package unnamed;

/** A point in time, as an InstantConvertible gives itself (nothing reads more of it). */
public interface TimeInstant {
}

/*
 * Contract for values that can produce a TimeInstant through toInstant.
 */
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}

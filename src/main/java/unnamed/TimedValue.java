/*
 * A mutable holder of a Double value, its HostHealth source, a count and a timestamp.
 */
package unnamed;

public final class TimedValue {

    public Double value;
    public HostHealth source;
    public int count;
    public long timestamp;
}

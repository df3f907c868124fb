package unnamed;

/** The clock of one transit plan while its legs are laid out: seconds of the service day. */
public final class TimeCounter {
    public double value;
}

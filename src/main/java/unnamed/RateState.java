package unnamed;

/** The rate ScreenContent kind 3 compares against 10 to turn its toggle on. */
public final class RateState {
    public final double value;

    public RateState(double value) {
        this.value = value;
    }
}

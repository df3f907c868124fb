package unnamed;

/** What the error body's retry reloads (ComposableScreenLambda kind 14, BoundMethodReference kind 26). */
public interface Loader {
    void load();
}

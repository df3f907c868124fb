package unnamed;

/** What the error body's retry reloads (ComposableScreenLambda kind 15, BoundMethodReference kind 27). */
public interface LoadableSource {
    void load();
}

package unnamed;

/** A feature an overlay found under a tap: data is what the overlay hands on (an item, a route, a friend). */
public class FeatureResult extends HitResult {
    public final Object data;

    public FeatureResult(Object data) {
        this.data = data;
    }
}

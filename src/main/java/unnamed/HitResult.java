package unnamed;

/** What an overlay's hit test found under a tap: a feature (FeatureResult) or a tap it handled itself (HandledHit). */
public abstract class HitResult {
}

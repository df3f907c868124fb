package unnamed;

/** A chip's label text (ComposableScreenLambda kind 8): ValueLabel's text label under the chip's name. */
public final class SubtitleAction extends ValueLabel {
    public SubtitleAction(String value, byte kind) {
        super(value, kind);
    }
}

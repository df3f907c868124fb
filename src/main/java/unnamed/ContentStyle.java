package unnamed;

/** The style ComposableParts.styledContent is redrawn with (MapLayerFunction kind 24). */
public enum ContentStyle {
    DEFAULT
}

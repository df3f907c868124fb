package unnamed;

/**
 * The colour the hours row's "closed" text is drawn in, read from LocalContentColors. The app's value of it is not
 * in the tree: nothing provides the local, so its default (0, the text's own colour) is read.
 */
public final class ContentColors {
    public final long color;

    public ContentColors(long color) {
        this.color = color;
    }
}

/*
 * Represents one kind of the user's own content as a details tab and a parsed link; instances
 * compare, hash and print only by their kind string.
 */
package unnamed;

/**
 * The user's own content of one kind ("my_content"): reviews, photos, edits...
 */
public final class MyContent extends DetailsTab implements ParsedLink {
    public final String kind;

    public MyContent(String kind) {
        super(kind);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyContent)) {
            return false;
        }
        MyContent o = (MyContent) other;
        return StringUtils.areEqual(this.kind, o.kind);
    }

    @Override
    public final int hashCode() {
        // A null kind hashes to 0, so hashing never throws on it.
        return (this.kind == null ? 0 : this.kind.hashCode());
    }

    @Override
    public final String toString() {
        return "MyContent(kind=" + this.kind + ")";
    }
}

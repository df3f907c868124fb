package unnamed;

/** A file's canonical absolute path (ProjectionSelector kind 17 builds it from a File). */
public final class PathRef {
    public final String path;

    public PathRef(String path) {
        this.path = path;
    }
}

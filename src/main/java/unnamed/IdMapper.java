package unnamed;

/**
 * Maps a rubric id to the SQL clause OfflineDirectory.rubricOrgs appends after its rubric_id IN list
 * (joined with no separator): an org listing the id among its extra rubric_ids also matches.
 */
public final class IdMapper implements ik1 {
    public final byte kind;

    public IdMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object id) {
        return " OR (',' || rubric_ids || ',') LIKE '%," + id + ",%'";
    }
}

/*
 * Value holder that pairs a directory database and one of its rows with a match score and an
 * optional distance; equality and hashing cover all four fields.
 */
package unnamed;

public final class OrgCandidate {
    public final DirectoryDatabase db;
    public final OrgRow row;
    public final double score;
    public final Double distance;

    public OrgCandidate(DirectoryDatabase db, OrgRow row, double score, Double distance) {
        // A null db throws NullPointerException here.
        db.getClass();
        this.db = db;
        this.row = row;
        this.score = score;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgCandidate)) {
            return false;
        }
        OrgCandidate other = (OrgCandidate) obj;
        // Double.compare treats two NaN scores as equal and tells 0.0 apart from -0.0.
        if (l12.n(this.db, other.db) && this.row.equals(other.row) && Double.compare(this.score, other.score) == 0 && l12.n(this.distance, other.distance)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.row.hashCode() + (this.db.hashCode() * 31)) * 31;
        int i = HashUtils.b(this.score, hashCode, 31);
        Double d = this.distance;
        int hashCode2 = 0;
        // A null distance adds 0 to the hash.
        if (d != null) {
            hashCode2 = d.hashCode();
        }
        return i + hashCode2;
    }

    @Override
    public final String toString() {
        return "OrgCandidate(db=" + this.db + ", row=" + this.row + ", score=" + this.score + ", distance=" + this.distance + ")";
    }
}

/*
 * Value holder for a fetched source, its MIME type and the origin of the data, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class SourceFetchResult implements FetchOutcome {

    public final FetchSource source;
    public final String mimeType;
    public final DataOrigin dataSource;

    public SourceFetchResult(FetchSource source, String mimeType, DataOrigin dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
        // source and mimeType are compared with StringUtils.equal, dataSource by identity.
        if (StringUtils.equal(this.source, sourceFetchResult.source) && StringUtils.equal(this.mimeType, sourceFetchResult.mimeType) && this.dataSource == sourceFetchResult.dataSource) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // source and dataSource must be non-null here, while a null mimeType counts as 0; e.g.
        // hash codes 2, none and 5 give (2*31 + 0)*31 + 5 = 1927.
        int hashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        return this.dataSource.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}

package unnamed;

public enum CompressionType {
    /**
     * extension is the short file suffix for each format, e.g. "gz" for GZIP.
     */
    GZIP("gz"),
    BROTLI("br");
    
    public final String extension;

    CompressionType(String str) {
        this.extension = str;
    }
}

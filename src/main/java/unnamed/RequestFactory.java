/*
 * Creates a ContinuationCallback from a fetched source and its request options.
 */
package unnamed;

public interface RequestFactory {
    ContinuationCallback create(SourceFetchResult source, RequestOptions options);
}

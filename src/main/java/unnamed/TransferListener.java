/*
 * Callback contract for the stages of a transfer: start, progress, completion, failure,
 * cancellation and retry.
 */
package unnamed;

public interface TransferListener {
    void onStart();
    void onProgress(long bytesRead, Checks totalBytes);
    void onComplete();
    void onFailure();
    void onCancel();
    void onRetry(long totalBytes);
}

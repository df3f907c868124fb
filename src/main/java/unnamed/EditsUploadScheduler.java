package unnamed;

import androidx.work.OneTimeWorkRequest;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import tm.takmyn.TakmynApp;
import tm.takmyn.ui.edit.EditsUploadWorker;

/** Schedules the upload of the user's edits. */
public final class EditsUploadScheduler {

    /**
     * Enqueues the unique "edits-upload" worker with a connected-network constraint, keeping an
     * already enqueued one. Never throws — any failure here must not affect the calling flow.
     */
    public static void enqueueEditsUpload(TakmynApp app) {
        try {
            // Only network connectivity is required, and the upload starts no earlier than two
            // minutes after it is enqueued.
            OneTimeWorkRequest request = (OneTimeWorkRequest) ((ClassCastTokenHolder) ((ClassCastTokenHolder) new ClassCastTokenHolder(EditsUploadWorker.class)
                    .withConstraints(new WorkConstraints(new NetworkRequestSpec(null),
                            NetworkRequirement.CONNECTED,
                            false, false, false, false,
                            -1, -1,
                            CollectionUtils.toSet(new LinkedHashSet<>()))))
                    .withDelay(2, TimeUnit.MINUTES))
                    .build();
            // KEEP leaves a pending "edits-upload" request in place, so calling this repeatedly
            // neither duplicates the upload nor restarts its two-minute delay.
            WorkScheduler.getInstance(app).enqueueUnique("edits-upload", UniqueWorkPolicy.KEEP, request);
        } catch (Throwable ignored) {
            // Best-effort: a failure to enqueue is ignored.
        }
    }

    /**
     * True only for an {@link HttpError} carrying a 4xx status that is a permanent client-side
     * rejection. 401, 408 (Request Timeout) and 429 (Too Many Requests) are treated as retryable,
     * as are all other statuses and every cause that is not an {@link HttpError}.
     */
    public static boolean isNonRetryableHttpError(AuthError error) {
        if (error instanceof HttpErrorType) {
            int code = ((HttpErrorType) error).status;
            // For example, 400, 403, 404 and 499 give true, while 401, 408, 429 and 503 give
            // false.
            if (400 <= code && code < 500 && code != 401 && code != 408 && code != 429) {
                return true;
            }
        }
        return false;
    }
}

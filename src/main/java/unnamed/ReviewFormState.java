package unnamed;

import java.util.List;
import tm.takmyn.core.model.Review;

/**
 * The write-review form as the review sheet shows it (held by ReviewViewModel): the review being edited
 * (null for a new one), the star rating (0 = none yet), the text, the tags offered and picked, and whether a
 * submit or photo upload is running or the last one failed with message.
 */
public final class ReviewFormState {
    public final Review existingReview;
    public final int rating;
    public final String text;
    public final List tagOptions;
    public final List selectedTags;
    public final boolean submitting;
    public final boolean uploading;
    public final boolean failed;
    public final String message;

    public ReviewFormState(Review existingReview, int rating, String text, List tagOptions, List selectedTags,
            boolean submitting, boolean uploading, boolean failed, String message) {
        this.existingReview = existingReview;
        this.rating = rating;
        this.text = text;
        this.tagOptions = tagOptions;
        this.selectedTags = selectedTags;
        this.submitting = submitting;
        this.uploading = uploading;
        this.failed = failed;
        this.message = message;
    }

    /**
     * The form as StopScreenContent 2 reads it from the write-review screen's state (UiHelpers hands it the
     * ScreenViewModel's WriteState flow): busy is a submit running, a non-null progress an upload. The two lists
     * the form reads as tags are the photo row's (OrgDetailsContent's default kind): the review's photos and the
     * uploaded ones.
     */
    public static ReviewFormState of(Object state) {
        WriteState write = (WriteState) state;
        return new ReviewFormState(write.existing, write.rating, write.text, write.existingPhotos,
                write.uploadedPhotos, write.busy, write.progress != null, write.loadFailed, write.error);
    }
}

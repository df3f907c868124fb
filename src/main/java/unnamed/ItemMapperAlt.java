package unnamed;

import android.net.Uri;

import tm.takmyn.core.model.Photo;

/**
 * Key lambdas of the review form's photo row (OrgDetailsContent's default kind); SwitchedFunction1 applies them
 * to the row's item. The row holds three lists and an "add" item in one lazy row, so each key carries its list's
 * prefix. Kind 0: a picked photo not yet uploaded (WriteState.newPhotos, its Uri). Kind 1: a photo the review
 * already has (the first list, Review.photos).
 */
public final class ItemMapperAlt implements UnaryCallback {
    public final byte kind;

    public ItemMapperAlt(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object item) {
        switch (this.kind) {
            case 0:
                return "new-" + ((Uri) item);
            default:
                return "existing-" + ((Photo) item).id;
        }
    }
}

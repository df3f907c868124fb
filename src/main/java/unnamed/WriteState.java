/*
 * Value holding the state of a review form: rating and text, an existing review with its photos,
 * uploaded and newly picked photos, load and busy flags, progress, and error and done messages.
 * Changes are made by building a new instance through copyWith, whose mask bits choose which
 * fields come from the old state instead of the arguments. Equality and hashing cover every field,
 * so two states with the same values compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.Review;

/**
 * UI state of the write-review screen.
 */
public final class WriteState {
    public final String done;
    public final List existingPhotos;
    public final Review existing;
    /**
     * Stored as given; no range is enforced here.
     */
    public final int rating;
    public final List newPhotos;
    public final String error;
    public final List uploadedPhotos;
    public final pd3 progress;
    public final String text;
    public final boolean busy;
    public final boolean loadFailed;
    public final boolean loadingExisting;

	public WriteState(int rating, String text, Review existing, List existingPhotos, List uploadedPhotos, List newPhotos, boolean loadingExisting, boolean loadFailed, boolean busy, pd3 progress, String error, String done) {
		// The three photo lists must be non-null, each checked with getClass before any field is
		// assigned; the strings, review and progress may be null.
		existingPhotos.getClass();
		uploadedPhotos.getClass();
		newPhotos.getClass();
		this.rating = rating;
		this.text = text;
		this.existing = existing;
		this.existingPhotos = existingPhotos;
		this.uploadedPhotos = uploadedPhotos;
		this.newPhotos = newPhotos;
		this.loadingExisting = loadingExisting;
		this.loadFailed = loadFailed;
		this.busy = busy;
		this.progress = progress;
		this.error = error;
		this.done = done;
	}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof WriteState writeState) {
            // Compares primitives directly and references with the null-aware Equality.areEqual;
            // the first mismatch falls through to false.
            if (this.rating == writeState.rating)
                if (Equality.areEqual(this.text, writeState.text))
                    if (Equality.areEqual(this.existing, writeState.existing))
                        if (Equality.areEqual(this.existingPhotos, writeState.existingPhotos))
                            if (Equality.areEqual(this.uploadedPhotos, writeState.uploadedPhotos))
                                if (Equality.areEqual(this.newPhotos, writeState.newPhotos))
                                    if (this.loadingExisting == writeState.loadingExisting)
                                        if (this.loadFailed == writeState.loadFailed)
                                            if (this.busy == writeState.busy)
                                                if (Equality.areEqual(this.progress, writeState.progress))
                                                    if (Equality.areEqual(this.error, writeState.error))
                                                        if (Equality.areEqual(this.done, writeState.done))
                                                            return true;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals: rating, text, existing, the three lists, the three
        // flags, progress, error and done, each step adding the field hash and multiplying by 31,
        // with nulls adding 0.
        int result = HashUtils.combineString(Integer.hashCode(this.rating) * 31, 31, this.text);
        Review review = this.existing;
        int result2 = (result + (review == null ? 0 : review.hashCode())) * 31;
        int result3 = HashUtils.combineFlag(HashUtils.combineFlag(HashUtils.combineFlag(HashUtils.combineList(HashUtils.combineList(HashUtils.combineList(result2, 31, this.existingPhotos), 31, this.uploadedPhotos), 31, this.newPhotos), this.loadingExisting, 31), this.loadFailed, 31), this.busy, 31);
        pd3 progress = this.progress;
        int result5 = (result3 + (progress == null ? 0 : progress.hashCode())) * 31;
        String str = this.error;
        int result6 = (result5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.done;
        return result6 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints fields in constructor order, with null references shown as the text null.
        StringBuilder builder = new StringBuilder("WriteState(rating=");
        builder.append(this.rating);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", existing=");
        builder.append(this.existing);
        builder.append(", existingPhotos=");
        builder.append(this.existingPhotos);
        builder.append(", uploadedPhotos=");
        builder.append(this.uploadedPhotos);
        builder.append(", newPhotos=");
        builder.append(this.newPhotos);
        builder.append(", loadingExisting=");
        // HashUtils.appendFlags receives loadingExisting, the loadFailed label and value and the
        // busy label, and busy's value is appended right after it.
        HashUtils.appendFlags(builder, this.loadingExisting, ", loadFailed=", this.loadFailed, ", busy=");
        builder.append(this.busy);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", done=");
        builder.append(this.done);
        builder.append(")");
        return builder.toString();
    }

    // copyWith under the name the review submission (SuspendTask) calls it by.
    public static WriteState withChanges(WriteState instance, int rating, String text, Review existing, List existingPhotos, ArrayList uploadedPhotos, ArrayList newPhotos, boolean loadingExisting, boolean loadFailed, boolean busy, pd3 progress, String error, String done, int mask) {
        return copyWith(instance, rating, text, existing, existingPhotos, uploadedPhotos, newPhotos, loadingExisting, loadFailed, busy, progress, error, done, mask);
    }

    /**
     * Bit n of mask, from 0x1 for rating to 0x800 for done in parameter order, keeps the old field
     * and ignores that argument, while a clear bit takes the argument. Example: mask 0xFFE keeps
     * everything except rating, so copyWith(s, 4, ...) changes only the rating.
     */
    public static WriteState copyWith(WriteState instance, int rating, String text, Review existing, List existingPhotos, List uploadedPhotos, List newPhotos, boolean loadingExisting, boolean loadFailed, boolean busy, pd3 progress, String error, String done, int mask) {
        List uploaded = uploadedPhotos;
        List added = newPhotos;
        if ((mask & 0x1) != 0) {
            rating = instance.rating;
        } if ((mask & 0x2) != 0) {
            text = instance.text;
        } if ((mask & 0x4) != 0) {
            existing = instance.existing;
        } if ((mask & 0x8) != 0) {
            existingPhotos = instance.existingPhotos;
        } if ((mask & 0x10) != 0) {
            uploaded = instance.uploadedPhotos;
        } if ((mask & 0x20) != 0) {
            added = instance.newPhotos;
        } if ((mask & 0x40) != 0) {
            loadingExisting = instance.loadingExisting;
        } if ((mask & 0x80) != 0) {
            loadFailed = instance.loadFailed;
        } if ((mask & 0x100) != 0) {
            busy = instance.busy;
        } if ((mask & 0x200) != 0) {
            progress = instance.progress;
        } if ((mask & 0x400) != 0) {
            error = instance.error;
        } if ((mask & 0x800) != 0) {
            done = instance.done;
        } instance.getClass();
        existingPhotos.getClass();
        uploaded.getClass();
        added.getClass();
        return new WriteState(rating, text, existing, existingPhotos, uploaded, added, loadingExisting, loadFailed, busy, progress, error, done);
    }
}

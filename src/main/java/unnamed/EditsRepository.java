package unnamed;

import tm.takmyn.ui.edit.EditUploader;

/**
 * The rejected-edits sheet's model (TaskDispatcher kind 7 discards through it): edits is the
 * uploader that keeps the list of edits the server rejected.
 */
public final class EditsRepository {
    public final EditUploader edits;

    public EditsRepository(EditUploader edits) {
        this.edits = edits;
    }
}

/*
 * Resumption state for EditUploader.saveRejected: invokeSuspend records the delivered result, sets
 * the top bit of label, and re-enters saveRejected with this object as its continuation.
 */
package unnamed;

import java.util.List;
import tm.takmyn.ui.edit.EditUploader;

public final class EditContinuation extends ContinuationImpl2 {
    public final EditUploader owner;
    public Object result;
    public int label;
    public List items;

    public EditContinuation(EditUploader owner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return owner.saveRejected(null, this);
    }
}

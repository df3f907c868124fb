/*
 * Keeps the resume state of a suspended EditUploader.uploadEdits call: invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls uploadEdits again with this object.
 */
package unnamed;

import tm.takmyn.ui.edit.EditUploader;

public final class EditorContinuation extends ContinuationImpl2 {
    public final EditUploader editor;
    public Object lastResult;
    public ValueCollector collector;
    public int label;

    public EditorContinuation(EditUploader receiver, ContinuationImpl2 completion) {
        super(completion);
        this.editor = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.editor.uploadEdits(this);
    }
}

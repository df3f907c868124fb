/*
 * Continuation frame for Controller.execute: invokeSuspend stores the resumed value in result and
 * re-enters owner.execute with this same object, carrying its fields along.
 */
package unnamed;

public final class TaskContinuation3 extends Continuation2 {
    public String tag;
    public Object result;
    public int label;
    public final Controller owner;

    public TaskContinuation3(Controller controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}

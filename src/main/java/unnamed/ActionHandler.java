/*
 * Runs one of two callbacks over a shared Animator, chosen by classId. Kind 0 marks the animation
 * done and fires its end signal. Any other kind draws the animator's drawBlock into the draw
 * scope, scaled by the animator's scaleX and scaleY.
 */
package unnamed;

public final class ActionHandler implements Callback3 {
    public final byte classId;
    public final Animator animator;

    public ActionHandler(Animator animator, byte classId) {
        this.classId = classId;
        this.animator = animator;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Animator animator = this.animator;
        switch (i) {
            case 0:
                ComponentHolder componentHolder = (ComponentHolder) obj;
                animator.done = true;
                animator.endSignal.signal();
                break;
            default:
                iw0 drawScope = (iw0) obj;
                Callback callback = animator.drawBlock;
                float scaleX = animator.scaleX;
                float scaleY = animator.scaleY;
                Transaction transaction = drawScope.e0();
                // The size is captured before save so that CancelSignal.restore gets the same
                // value on both the normal path and the throwing path of the draw.
                long size = transaction.size();
                transaction.canvas().save();
                try {
                    ((SharedStateHolder) transaction.transform).scale(scaleX, scaleY, 0L);
                    callback.draw(drawScope);
                    CancelSignal.restore(transaction, size);
                    break;
                } catch (Throwable th) {
                    CancelSignal.restore(transaction, size);
                    throw th;
                }
        }
        return unitValue;
    }
}

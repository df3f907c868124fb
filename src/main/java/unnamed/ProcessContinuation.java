/*
 * Continuation frame for the loader's suspending load. It keeps a buffer across suspension, and on
 * resume records the result, sets label's sign bit and calls load again with this frame.
 */
package unnamed;

public final class ProcessContinuation
extends BaseContinuation {
    public Buffer2 buffer;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public ProcessContinuation(ContentLoader contentLoader, BaseContinuation continuation) {
        super(continuation);
        this.loader = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}

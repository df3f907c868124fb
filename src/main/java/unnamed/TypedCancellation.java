package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TypedCancellation extends CancellationException {
    public final byte kind;

    public TypedCancellation(String str, byte b) {
        super(str);
        this.kind = b;
        fillInStackTrace();
    }

    /**
     * Sets a fixed stack instead of capturing one and never calls the superclass, so creating
     * these exceptions walks no stack. Kinds 0 and 1 use their own arrays; any other kind uses
     * RouteComposables2.EMPTY_STACK_TRACE.
     */
    @Override
    public final Throwable fillInStackTrace() {
        byte b = this.kind;
        switch (b) {
            case 0:
                setStackTrace(jz.cancelStack);
                return this;
            case 1:
                setStackTrace(ParamsHelper.cancelStack);
                return this;
            default:
                setStackTrace(RouteComposables2.EMPTY_STACK_TRACE);
                return this;
        }
    }
}

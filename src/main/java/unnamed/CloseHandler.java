/*
 * Turns a CallConfig's close into a one-argument callback that takes a failure cause and returns
 * UnitValue.INSTANCE. Kind 0 swallows any Throwable that close throws, while every other kind lets
 * it reach the caller.
 */
package unnamed;

public final class CloseHandler implements UnaryFunction {
    public final CallConfig callback;
    public final byte kind;

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) cause;

                // This variant ignores failures while closing.
                try {
                    this.callback.close();
                } catch (Throwable ignored) {
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) cause;
                // The cause is cast but not used, so a non-Throwable argument still fails here
                // with ClassCastException.
                this.callback.close();
                return UnitValue.INSTANCE;
            }
        }
    }

    public CloseHandler(CallConfig callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}

package unnamed;

/**
 * The app's () -> Float lambdas, picked by kind. Kind 1: the progress a row's indicator shows (ComposeLambda3's
 * default row remembers it per progress value).
 */
public final class FloatSupplier implements Action2 {
    public final Object value;
    public final byte kind;

    public FloatSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            return (Float) this.value;
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}

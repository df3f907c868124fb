package unnamed;

/**
 * The screens' one-argument bound method references (viewModel::setText) in one class; kind picks
 * the method called on the bound receiver with the argument. Only the receiver is kept: javac can't
 * join FunctionReferenceImpl's raw kotlin.Function with Function1, so this is a plain Function1.
 */
public final class MethodReference1 implements ik1 {
    public final Object receiver;
    public final byte kind;

    public MethodReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1) {
        Object receiver = this.receiver;
        switch (this.kind) {
            case 19:
                // The review form's text field (StopScreenContent kind 2).
                ((ScreenViewModel) receiver).setText((String) p1);
                break;
            default:
                throw new IllegalStateException("no bound reference of kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

// Stands for kotlin.jvm.internal.Ref.ObjectRef (the box a lambda-captured var lives in) under the name
// the shrunk code gives it; Ref.ObjectRef is final, so the box is kept here: FlingAnimator writes value,
// ActionTask2 kind 8 reads it back.
public final class ValueBox {
    public Object value;
}

package unnamed;

import java.io.Serializable;

// Shrunk kotlin.jvm.internal.Ref.ObjectRef: the box of a captured, reassigned variable (f = element).
public final class vv3 implements Serializable {
    public Object f;

    @Override
    public String toString() { return String.valueOf(this.f); }
}

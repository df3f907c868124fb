package unnamed;

import java.io.Serializable;

// Shrunk kotlin.jvm.internal.Ref.IntRef: the box of a captured, reassigned Int (f = element).
public final class tv3 implements Serializable {
    public int f;

    @Override
    public String toString() { return String.valueOf(this.f); }
}

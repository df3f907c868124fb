package unnamed;

// kotlin.LazyThreadSafetyMode under the callers' name (an enum cannot be extended; lazy() maps it by name).
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public final kotlin.LazyThreadSafetyMode toKotlin() { return kotlin.LazyThreadSafetyMode.valueOf(name()); }
}

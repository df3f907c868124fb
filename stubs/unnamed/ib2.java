package unnamed;

// Shrunk kotlin.LazyThreadSafetyMode (an enum cannot be extended; toKotlin() maps it by name).
public enum ib2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public final kotlin.LazyThreadSafetyMode toKotlin() { return kotlin.LazyThreadSafetyMode.valueOf(name()); }
}

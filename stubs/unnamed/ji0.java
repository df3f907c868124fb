package unnamed;

/** kotlinx.coroutines.CoroutineStart under its shrunk name; b14 maps it to the real mode by name. */
public enum ji0 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}

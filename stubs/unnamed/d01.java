package unnamed;

// Shrunk kotlin.collections.EmptyList (f = INSTANCE).
public final class d01 extends EmptyList {
    public static final d01 f = new d01();
}

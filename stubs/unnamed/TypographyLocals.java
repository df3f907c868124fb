package unnamed;

/** material3 LocalTypography (id5.a) under the name the weather chip reads it by. */
public final class TypographyLocals {
    public static final gx0 LOCAL = id5.a;

    private TypographyLocals() {
    }
}

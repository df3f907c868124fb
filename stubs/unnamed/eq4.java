package unnamed;

/**
 * Stands for androidx.compose.ui.graphics.SolidColor (shrunk name; the library's class is final): a = the
 * colour as its packed long (nw1 and the border/background stand-ins make the library's brush of it).
 */
public final class eq4 {
    public final long a;

    public eq4(long a) {
        this.a = a;
    }
}

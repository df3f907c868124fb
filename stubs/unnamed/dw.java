package unnamed;

/**
 * Stands for androidx.compose.material3.ButtonColors (shrunk name; its constructor takes Colors): a containerColor,
 * b contentColor, c disabledContainerColor, d disabledContentColor, as packed colours.
 */
public final class dw {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public dw(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

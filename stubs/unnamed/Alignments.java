package unnamed;

/** androidx.compose.foundation.layout.Arrangement's Top, Start and Center under the names the cards read (see mj). */
public final class Alignments {
    public static final VerticalArrangement TOP = mj.c;
    public static final HorizontalArrangement START = mj.a;
    public static final mj.BothRef CENTER = mj.d;

    private Alignments() {
    }
}

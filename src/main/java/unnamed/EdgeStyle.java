/*
 * Nine shared IntrinsicMax constants of type EdgeStyle, created once when the class loads. All of
 * them pass variant 0 to the superclass, so their state is identical. Code that must tell them
 * apart has to compare the objects by identity, not by variant.
 */
package unnamed;

public final class EdgeStyle extends IntrinsicMax {
    public static final EdgeStyle styleEight;
    public static final EdgeStyle styleFive;
    public static final EdgeStyle styleFour;
    public static final EdgeStyle styleNine;
    public static final EdgeStyle styleOne;
    public static final EdgeStyle styleSeven;
    public static final EdgeStyle styleSix;
    public static final EdgeStyle styleThree;
    public static final EdgeStyle styleTwo;

    static {
        styleOne = new EdgeStyle((byte)0);
        styleTwo = new EdgeStyle((byte)0);
        styleThree = new EdgeStyle((byte)0);
        styleFour = new EdgeStyle((byte)0);
        styleFive = new EdgeStyle((byte)0);
        styleSix = new EdgeStyle((byte)0);
        styleSeven = new EdgeStyle((byte)0);
        styleEight = new EdgeStyle((byte)0);
        styleNine = new EdgeStyle((byte)0);
    }

    /**
     * The variant goes to IntrinsicMax unchanged.
     */
    public EdgeStyle(final byte variant) {
        super(variant);
    }
}

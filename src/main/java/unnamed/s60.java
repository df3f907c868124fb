package unnamed;

/**
 * The collection form's colour chips (DetailsScreenContent kind 4), drawn with the icon chosen above them; how a chip
 * looks is in no file: not written.
 */
public final class s60 implements xk1 {
    public final cu2 selection;
    public final Object strings;
    public final cu2 iconSelection;

    public s60(cu2 selection, Object strings, cu2 iconSelection) {
        this.selection = selection;
        this.strings = strings;
        this.iconSelection = iconSelection;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("s60: the colour chips' look is unknown");
    }
}

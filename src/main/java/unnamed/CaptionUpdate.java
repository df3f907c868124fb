package unnamed;

/**
 * Restart block of ReportComponents.caption: composes the caption again with the captured text, modifier and
 * italic flag. changed2 is the defaults mask and goes back as it is.
 */
public final class CaptionUpdate implements wk1 {
    public final String text;
    public final jr2 modifier;
    public final boolean italic;
    public final int changed;
    public final int changed2;

    public CaptionUpdate(String text, jr2 modifier, boolean italic, int changed, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.italic = italic;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        ReportComponents.caption(this.text, this.modifier, this.italic, composer, vr0.a0(this.changed | 1), this.changed2);
        return te5.a;
    }
}

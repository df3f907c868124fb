package unnamed;

/** One choice of the settings screen's option rows (theme, map style): label, icon, marked, its weight in the row, tap. */
public final class OptionItem {
    public final String label;
    public final ow1 icon;
    public final boolean selected;
    public final float weight;
    public final Action2 onClick;

    public OptionItem(String label, ow1 icon, boolean selected, float weight, Action2 onClick) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.weight = weight;
        this.onClick = onClick;
    }
}

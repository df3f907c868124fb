package unnamed;

public final class ContentLambda implements xk1 {
    public final Handler2 navigationState;
    public final boolean isExpanded;
    public final boolean isCollapsed;
    public final Store theme;
    public final EventFlow colors;
    public final wk1 first;
    public final wk1 second;
    public final wk1 third;
    public final Slot modifier;
    public final TextStyleAttrs callbacks;

    public ContentLambda(Handler2 navigationState, boolean isExpanded, boolean isCollapsed, Store theme, EventFlow colors, wk1 first, wk1 second, wk1 third, Slot modifier, TextStyleAttrs callbacks) {
        this.navigationState = navigationState;
        this.isExpanded = isExpanded;
        this.isCollapsed = isCollapsed;
        this.theme = theme;
        this.colors = colors;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.callbacks = callbacks;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        wk1 content = (wk1) obj;
        sl1 composer = (sl1) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 are clear, this records whether content changed: 4 if composer.h reports a
        // change, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(content) ? 4 : 2;
        }
        // Flags whose 0x13 bits equal 18, such as 2|16, allow skipping. Otherwise the content is
        // drawn.
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            // Shifting by 3 and masking 112 moves content's flags into its parameter slot. For
            // example, 4 becomes 32.
            LocaleStrings.A.e(this.navigationState.a.g, content, this.isExpanded, this.isCollapsed, this.theme, this.colors, this.first, this.second, this.third, this.modifier, this.callbacks, null, null, composer, (intValue << 3) & 112);
        } else {
            composer.U();
        }
        return te5.a;
    }
}

/*
 * Holds every argument of one pt0.d call so the call can be replayed later with only a composer
 * and an Integer. invoke uses the Integer for nothing but a null check, passes the stored values
 * unchanged together with vr0.a0 of both flag fields, and returns te5.a.
 */
package unnamed;

public final class ContentLambda4 implements wk1 {
    public final jr2 modifier;
    public final f92 state;
    public final LayoutState layoutState;
    public final nc3 padding;
    public final Colors colors;
    public final boolean enabled;
    public final ChangedFlags action;
    public final BorderParams border;
    public final ThemeParams themeParams;
    public final ik1 content;
    public final int changed;
    public final int changedDefault;

    public ContentLambda4(jr2 modifier, f92 state, LayoutState layoutState, nc3 padding, Colors colors, boolean enabled, ChangedFlags action, BorderParams border, ThemeParams themeParams, ik1 content, int changed, int changedDefault) {
        this.modifier = modifier;
        this.state = state;
        this.layoutState = layoutState;
        this.padding = padding;
        this.colors = colors;
        this.enabled = enabled;
        this.action = action;
        this.border = border;
        this.themeParams = themeParams;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before conversion, so a stored changed of 4 reaches vr0.a0 as 5
        // while 5 stays 5; changedDefault goes through as is.
        int changedFlags = vr0.a0(this.changed | 1);
        int defaultFlags = vr0.a0(this.changedDefault);
        pt0.d(this.modifier, this.state, this.layoutState, this.padding, this.colors, this.enabled, this.action, this.border, this.themeParams, this.content, composer, changedFlags, defaultFlags);
        return te5.a;
    }
}

package unnamed;

/** The theme's ColorScheme local under the names some screens read it by (LocalColorScheme). */
public final class ThemeLocals {
    public static final LocalKey COLORS = new LocalKey(b80.a.local);
    public static final LocalKey colors = new LocalKey(b80.a.local);
    public static final LocalKey colorScheme = new LocalKey(b80.a.local);

    /** ColorScheme.fromToken: the scheme's colour for a colour-role token (UiTokens' roles read ThemeColors). */
    public static long colorFor(ThemeColors scheme, kotlin.jvm.functions.Function1 token) {
        return (Long) token.invoke(scheme);
    }
}

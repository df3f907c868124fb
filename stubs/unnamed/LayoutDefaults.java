package unnamed;

/** androidx.compose.foundation.layout.Arrangement's Top and Start under the names the edit screens read (see mj). */
public final class LayoutDefaults {
    public static final VerticalArrangement top = mj.c;
    public static final HorizontalArrangement start = mj.a;

    private LayoutDefaults() {
    }
}

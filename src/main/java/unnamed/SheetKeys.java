package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Unit-valued semantics markers a sheet's parts set on themselves (ByteTagFunction kinds 8 and 10); the
 * first one wins when nodes merge.
 */
public final class SheetKeys {
    public static final SemanticsPropertyKey WIDTH = new SemanticsPropertyKey("SheetWidth", (parent, child) -> parent != null ? parent : child);
    public static final SemanticsPropertyKey HEIGHT = new SemanticsPropertyKey("SheetHeight", (parent, child) -> parent != null ? parent : child);
}

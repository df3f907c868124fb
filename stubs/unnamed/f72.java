package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Shrunk Function0 lambda group (picked by a byte). CONSTRUCTOR is ComposeUiNode.Companion.getConstructor()
 * as the expanded Layout bodies read it (m72.X); kind 22 is the default of ComposeUtils.defaultTheme, the
 * navigation back stack local, which has no default: reading it unprovided fails, as Compose locals do.
 */
public final class f72 implements Function0<Object> {
    public static final f72 CONSTRUCTOR = new f72((byte) 0);

    public final byte kind;

    public f72(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            throw new IllegalStateException("CompositionLocal LocalNavBackStack not present");
        }
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

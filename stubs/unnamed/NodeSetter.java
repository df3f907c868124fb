package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion (SetModifier,
 * SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash), which the app's expanded Layout
 * bodies pass to Updater.set under many holder and type names. Each hands on to the real setter; a
 * modifier read as Modifier2 goes to the node as the library's own chain.
 */
public final class NodeSetter extends cb0 implements SlotKey, UpdateKey, ComposeSetter, ComposeKey, KeyHashSetter {
    public static final NodeSetter MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private final Function2 setter;

    private NodeSetter(Function2 setter) {
        super((byte) 0);
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value instanceof Modifier ? Modifier2.unwrap((Modifier) value) : value);
    }

    /** The expanded key-hash write: Updater.set(composer, keyHash, SetCompositeKeyHash). */
    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeUpdater.set(setter, composer, Integer.valueOf(keyHash));
    }
}

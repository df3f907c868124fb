package unnamed;

// androidx.compose.ui.Modifier.Node under the callers' name (same base as the shrunk ir2).
public abstract class ModifierNodeBase extends ir2 {
}

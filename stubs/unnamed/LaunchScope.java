package unnamed;

/** kotlinx.coroutines.CoroutineScope under the name the turn-by-turn panel keeps its remembered scope by; TaskScope is one. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}

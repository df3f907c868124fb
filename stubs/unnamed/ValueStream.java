package unnamed;

/** androidx.compose.runtime.State (a collected flow's state) under the name the turn-by-turn panel reads it by; ChannelHolder is one. */
public interface ValueStream extends androidx.compose.runtime.State<Object> {
}

package unnamed;

/** androidx.compose.runtime.MutableState under another invented name (a screen's remembered value, read as a ValueState); ChannelHolder is the one made. */
public interface MutableValueState extends MutableValue, ValueState {
}

package unnamed;

/** androidx.compose.runtime.MutableState under another invented name (the edit screens' saved query and picker flags); ChannelHolder is the one made. */
public interface SetterSlot extends MutableValue {
}

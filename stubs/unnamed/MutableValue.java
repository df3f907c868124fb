package unnamed;

import androidx.compose.runtime.MutableState;

/** androidx.compose.runtime.MutableState under an invented name (remembered screen flags and values); ChannelHolder is the one made. */
public interface MutableValue extends MutableState<Object> {
}

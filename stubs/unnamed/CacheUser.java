package unnamed;

/** Stands for androidx.compose.runtime.MutableState under the name ScreenContent holds it by; ChannelHolder is the one made. */
public interface CacheUser extends InstallFlag {
}

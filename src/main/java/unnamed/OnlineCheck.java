package unnamed;

// TileCacheInterceptor's online state (a Boolean), read with get().
public interface OnlineCheck extends Action2 {
}

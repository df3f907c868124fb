package unnamed;

// TileCacheInterceptor's source of the installed offline packs (an OfflinePackStore), read with get().
public interface DatabaseProvider extends Action2 {
}

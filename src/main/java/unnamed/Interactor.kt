package unnamed

/**
 * The favourites store: the local Room one (RouteController over AppDatabase's favorites table) and
 * SyncingFavoritesRepository, which delegates to it and syncs with v1/me/favorites. AppContainer
 * holds the current one as tokenProvider.
 */
interface Interactor {
    fun getFavorites(): k81

    fun observeFavoriteById(placeId: Long, type: String): k81

    suspend fun loadFavorites(key: String): Any?

    // The syncing repository's names for the local store's syncRoutes and fetchRouteById (the
    // store answers true when it added the target, and saves it into the given collection).
    suspend fun toggleFavorite(target: FavoriteTarget): Boolean = syncRoutes(target)

    suspend fun addFavorite(target: FavoriteTarget, collectionId: Long?): FavoriteEntity =
        fetchRouteById(target, collectionId)

    // Saved routes: home/work places and recent route queries.
    suspend fun syncRoutes(query: RouteQuery): Boolean

    suspend fun fetchRouteById(query: RouteQuery, groupId: Long?): FavoriteRoute

    suspend fun findLatestRoute(query: RouteQuery): FavoriteRoute?

    suspend fun saveFavoritePlace(location: String, query: RouteQuery): FavoriteRoute?

    // The names readers call the same operations by (search, car places, building card).
    fun a(): k81 = getFavorites()

    fun observeAll(): k81 = getFavorites()

    fun flowFor(placeId: Long, type: String): k81 = observeFavoriteById(placeId, type)

    suspend fun findByKind(kind: String): FavoriteEntity? = loadFavorites(kind) as FavoriteEntity?
}

/** RouteController names the same interface FavoritesRepository. */
typealias FavoritesRepository = Interactor

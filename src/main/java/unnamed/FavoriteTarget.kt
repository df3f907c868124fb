package unnamed

/**
 * What the user saves as a favourite: a place of a kind ("home", "work", "place", "route", ...)
 * with its title, position, the directory id when it has one, and the icon, colour and route key
 * stored beside it. The store matches a target against saved rows by id, position or route key.
 */
class FavoriteTarget(
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val placeId: Long?,
    @JvmField val details: String?,
    @JvmField val metadata: String?,
    @JvmField val routeKey: String?,
) {
    // The kind under the name the local store reads.
    val type: String get() = kind
}

// The local store (RouteController) names the target RouteQuery and the saved row FavoriteRoute.
typealias RouteQuery = FavoriteTarget
typealias FavoriteRoute = FavoriteEntity

// FavoriteEntity's columns under the names the favourites stores read them by.
val FavoriteEntity.id: String get() = clientId
val FavoriteEntity.groupId: Long? get() = collectionId
val FavoriteEntity.type: String get() = kind
val FavoriteEntity.placeId: Long? get() = refId
val FavoriteEntity.latitude: Double get() = lat
val FavoriteEntity.longitude: Double get() = lon
val FavoriteEntity.details: String? get() = icon
val FavoriteEntity.metadata: String? get() = color
val FavoriteEntity.routeKey: String? get() = payload
val FavoriteEntity.isDeleted: Boolean get() = deleted
val FavoriteEntity.isFavorite: Boolean get() = dirty

/** A changed copy, in the local store's names (clientId, kind and createdAt are kept). */
fun FavoriteEntity.copy(
    groupId: Long? = collectionId,
    placeId: Long? = refId,
    title: String = this.title,
    subtitle: String? = this.subtitle,
    latitude: Double = lat,
    longitude: Double = lon,
    details: String? = icon,
    metadata: String? = color,
    routeKey: String? = payload,
    isDeleted: Boolean = deleted,
    updatedAt: Long = this.updatedAt,
    isFavorite: Boolean = dirty,
): FavoriteEntity = FavoriteEntity(
    clientId, groupId, kind, placeId, title, subtitle, latitude, longitude, details, metadata, routeKey,
    isDeleted, updatedAt, createdAt, isFavorite
)

/** A changed copy, in the column names (the sync repository marks rows deleted or clean). */
fun FavoriteEntity.copy(
    collectionId: Long? = this.collectionId,
    deleted: Boolean = this.deleted,
    updatedAt: Long = this.updatedAt,
    dirty: Boolean = this.dirty,
): FavoriteEntity = FavoriteEntity(
    clientId, collectionId, kind, refId, title, subtitle, lat, lon, icon, color, payload, deleted, updatedAt,
    createdAt, dirty
)

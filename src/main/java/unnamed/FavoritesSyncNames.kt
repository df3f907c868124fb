package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.core.model.FavoritesResponse

// The favourites sync's names for the two sides of an API result.
typealias ApiSuccess = OkResult
typealias ApiFailure = Failure

// No network or a failed connection: the sync reports offline instead of an error.
fun AuthError.isNetworkError(): Boolean = this is NoneErrorType || this is UnavailableErrorType

fun HttpErrorType.isNotFound(): Boolean = statusCode == 404

/** Sent when a favourite is added outside a collection (not home or work): the UI offers to file it. */
class FavoriteAddedEvent(@JvmField val id: String, @JvmField val title: String)

// FavoriteEntity's and CollectionEntity's columns under the names the sync repository reads.
val FavoriteEntity.objectId: Long? get() = refId
val FavoriteEntity.address: String? get() = subtitle
val FavoriteEntity.extra: String? get() = payload
val CollectionEntity.remoteId: Long? get() = serverId

// FavoriteDto's fields under the same names.
val FavoriteDto.id: String get() = clientId
val FavoriteDto.type: String get() = kind
val FavoriteDto.objectId: Long? get() = refId
val FavoriteDto.address: String? get() = subtitle
val FavoriteDto.latitude: Double get() = lat
val FavoriteDto.longitude: Double get() = lon
val FavoriteDto.data: JsonElement? get() = payload

// The local store's change signal (RouteController over AppDatabase: emitted on each add, removal and home/work save).
@Suppress("UNCHECKED_CAST")
val RouteController.changes: SharedFlow<Unit> get() = fifth as SharedFlow<Unit>

// The response's favourites list (items) and collections, typed.
@Suppress("UNCHECKED_CAST")
val FavoritesResponse.favorites: List<FavoriteDto> get() = items as List<FavoriteDto>

/** A JSON request body of value. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiClient.encodeBody(serializer: KSerializer<T>, value: T): RequestBody =
    toJsonBody(serializer as KSerializer<Any?>, value)

/** FavoriteDto's generated serializer, for the Kotlin classes that hold FavoriteDto lists. */
@Suppress("UNCHECKED_CAST")
object FavoriteDtoSerializer : KSerializer<FavoriteDto> by (FavoriteDto.`$serializer`.INSTANCE as KSerializer<FavoriteDto>)

/**
 * Reads on the favorites table, run through RoomQueries.perform: kind 15 the rows with unsent
 * changes, kind 12 removes the deleted rows the server already has and returns them, kind 13 all rows
 * (FavoriteMerger), kind 1 the rows of collectionId.
 */
class FavoriteQuery(private val collectionId: Long?, private val kind: Int) : (Any) -> List<FavoriteEntity> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(connection: Any): List<FavoriteEntity> {
        val db = (connection as RoomConnection).connection
        return when (kind) {
            15 -> db.prepare("SELECT * FROM favorites WHERE dirty = 1").use { TertiaryDao.readAll(it) }
            13 -> db.prepare("SELECT * FROM favorites").use { TertiaryDao.readAll(it) }
            12 -> {
                val gone = db.prepare("SELECT * FROM favorites WHERE deleted = 1 AND dirty = 0")
                    .use { TertiaryDao.readAll(it) }
                db.prepare("DELETE FROM favorites WHERE deleted = 1 AND dirty = 0").use { it.step() }
                gone
            }
            else -> db.prepare("SELECT * FROM favorites WHERE collectionId = ?").use {
                it.bindLong(1, collectionId!!)
                TertiaryDao.readAll(it)
            }
        }
    }
}

/** Reads on the collections table: kind 13 the rows with unsent changes, kind 3 the row of serverId. */
class CollectionQuery(private val kind: Int, private val serverId: Long?) : (Any) -> List<CollectionEntity> {
    constructor(kind: Int) : this(kind, null)

    override fun invoke(connection: Any): List<CollectionEntity> {
        val db = (connection as RoomConnection).connection
        return if (kind == 13) {
            db.prepare("SELECT * FROM collections WHERE dirty = 1").use { QuaternaryDao.readAll(it) }
        } else {
            db.prepare("SELECT * FROM collections WHERE serverId = ?").use {
                it.bindLong(1, serverId!!)
                QuaternaryDao.readAll(it)
            }
        }
    }
}

/** A changed copy of a collection row, in its column names (id is kept). */
fun CollectionEntity.copy(
    serverId: Long? = this.serverId,
    name: String = this.name,
    icon: String? = this.icon,
    color: String? = this.color,
    sort: Int = this.sort,
    deleted: Boolean = this.deleted,
    updatedAt: Long = this.updatedAt,
    dirty: Boolean = this.dirty,
): CollectionEntity = CollectionEntity(id, serverId, name, icon, color, sort, deleted, updatedAt, dirty)

/** A renamed favourite, changed at updatedAt (the repository's rename marks it dirty). */
fun FavoriteEntity.copy(title: String, updatedAt: Long, dirty: Boolean): FavoriteEntity = FavoriteEntity(
    clientId, collectionId, kind, refId, title, subtitle, lat, lon, icon, color, payload, deleted, updatedAt,
    createdAt, dirty
)

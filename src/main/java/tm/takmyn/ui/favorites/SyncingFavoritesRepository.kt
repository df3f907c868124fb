/*
 * Keeps local Room tables of favorites and their collections in step with the server's v1/me
 * endpoints, and wraps the store's favorite writes. fetchFavorites drives a sync: it reads a
 * cursor and user id from stateHolder, downloads favorites and collections, pushes collection
 * edits, reconciles and saves favorites shifted by a clock offset, uploads remaining local rows in
 * chunks and then advances the cursor. syncForCurrentUser and performSync both hold syncMutex, so
 * those two never run at once, and syncState publishes each sync's outcome. toFavoriteEntity and
 * toFavoriteDto convert in opposite directions using the same offset. toggleFavorite and
 * addFavorite share writeMutex and signal new favorites on changes.
 */
@file:UseSerializers(FavoriteDtoSerializer::class)

package tm.takmyn.ui.favorites

import androidx.room.withTransaction
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import tm.takmyn.core.model.CollectionDto
import tm.takmyn.core.model.CollectionRequest
import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.core.model.FavoritesResponse
import tm.takmyn.core.model.User
import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppContainer
import unnamed.AppJson
import unnamed.AuthRepository
import unnamed.CollectionQuery
import unnamed.CollectionRemovalTransaction
import unnamed.CollectionSyncedTransaction
import unnamed.DateTimes
import unnamed.ErrorLog
import unnamed.FavoriteActionCoroutine
import unnamed.FavoriteAddedEvent
import unnamed.FavoriteEntity
import unnamed.FavoriteQuery
import unnamed.FavoriteTarget
import unnamed.FavoriteToggleCoroutine
import unnamed.FavoriteMerger
import unnamed.FavoritesSync
import unnamed.FavoritesSyncTask
import unnamed.FlagHolder2
import unnamed.HttpErrorType as HttpError
import unnamed.Interactor
import unnamed.SuspendFileTask
import unnamed.MarkPushedTransaction
import unnamed.OfflineFlagKey
import unnamed.ReconcileFavoritesTransaction
import unnamed.RoomQueries
import unnamed.RouteController
import unnamed.SessionChange
import unnamed.SharedStateHolder
import unnamed.SyncState
import unnamed.TakmynApiService
import unnamed.AuthError
import unnamed.FavoriteDtoSerializer
import unnamed.address
import unnamed.authSettings
import unnamed.isSignedIn
import unnamed.token
import unnamed.copy
import unnamed.data
import unnamed.encodeBody
import unnamed.extra
import unnamed.favorites
import unnamed.id
import unnamed.isNetworkError
import unnamed.isNotFound
import unnamed.latitude
import unnamed.longitude
import unnamed.objectId
import unnamed.remoteId
import unnamed.type

/**
 * Interactor calls go to store by delegation, except toggleFavorite and addFavorite, which are
 * overridden to lock writeMutex and emit FavoriteAddedEvent.
 */
class SyncingFavoritesRepository(
    @JvmField val container: AppContainer,
    @JvmField val store: RouteController,
    private val stateHolder: SharedStateHolder,
    @JvmField val session: AuthRepository
) : Interactor by store {

    private val network: TakmynApiService = container.cacheStore
    private val syncMutex = Mutex()
    /**
     * Starts IDLE; syncForUser sets RUNNING and then the result of fetchFavorites, and performSync
     * puts it back to IDLE.
     */
    private val syncState = MutableStateFlow(SyncState.IDLE)

    val syncStatus: StateFlow<SyncState> = syncState.asStateFlow()
    /**
     * Carries new favorites saved without a collection; tryEmit never suspends, so once the 2
     * extra slots are full for a slow collector, further events are dropped.
     */
    private val changeEvents = MutableSharedFlow<FavoriteAddedEvent>(extraBufferCapacity = 2)
    val changes: SharedFlow<FavoriteAddedEvent> = changeEvents.asSharedFlow()
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    // The repository's own row edits (moves, renames, collection edits), which FavoritesSyncTask kind 1
    // pushes with the store's changes.
    val changeFilter: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    /**
     * Seeded from the signed-in user at construction, set again by syncForUser, and read then
     * cleared by performSync when stateHolder has no stored sync user id.
     */
    @Volatile
    private var pendingUserId: Long? = session.userStore.currentUser.value?.id
    /**
     * Serializes toggleFavorite and addFavorite so the lookup and the write in each cannot
     * interleave with the other.
     */
    private val writeMutex = Mutex()

    /**
     * Each call fetches the DAO from the database again instead of holding one.
     */
    fun getCollectionDao() = container.getDatabase().getQuaternaryDao()
    fun getFavoriteDao() = container.getDatabase().getTertiaryDao()

    /**
     * Returns a time strictly after now: with now = 5000, a clock reading of 4990 gives 5001,
     * while 6000 gives 6000.
     */
    fun nextTimestamp(now: Long): Long = maxOf(System.currentTimeMillis(), now + 1)

    suspend fun saveCollection(id: Long, name: String, icon: String?, color: String?) {
        val database = container.getDatabase()
        val ok: Boolean = database.withTransaction(FavoriteToggleCoroutine(this, id, name, icon, color, null))
        // A refresh signal is sent only when the transaction reports a change; with all 8 buffer
        // slots taken the signal is dropped rather than waited for.
        if (ok) refreshEvents.tryEmit(Unit)
    }

    /** True when the favorite's collection still waits to be created on the server. */
    suspend fun isCollectionOrphan(entity: FavoriteEntity): Boolean {
        val collectionId = entity.collectionId ?: return false
        // A favorite without a collection, or whose collection row is missing, is never an orphan;
        // a deleted collection is not one either.
        val collection = getCollectionDao().get(collectionId) ?: return false
        return !collection.deleted && collection.remoteId == null
    }

    suspend fun cleanUpLocal() {
        // Runs SuspendFileTask kind 2 inside one transaction, so its work is committed or rolled
        // back as a whole.
        container.getDatabase().withTransaction(SuspendFileTask(2, this))
    }

    suspend fun replaceFavorites(list: List<CollectionDto>) {
        val now = System.currentTimeMillis()
        // Takes one snapshot of the collection table from its observe flow before the transaction
        // starts.
        val remote = getCollectionDao().observe().first()
        // The ids of the incoming collections, an empty HashSet and the time are handed with the
        // snapshot to FavoritesSync, which runs in a single transaction.
        val ids = list.map { it.id }.toSet()
        val set1 = HashSet<Long>()
        val database = container.getDatabase()
        database.withTransaction(
            FavoritesSync(list, this, remote, set1, now, ids, null)
        )
    }

    suspend fun saveFavorites(
        list: List<FavoriteDto>,
        replace: Boolean,
        clockOffset: Long,
        fromPush: Boolean = false,
        extra: Map<String, Long>? = null
    ) {
        // The whole merge runs in one transaction; replace and fromPush are passed straight to
        // FavoriteMerger, and extra carries the local updatedAt values fetchFavorites reads before
        // downloading.
        container.getDatabase().withTransaction { FavoriteMerger(list, this, clockOffset, extra, fromPush, replace).merge() }
    }

    fun toFavoriteEntity(dto: FavoriteDto, old: FavoriteEntity?, clockOffset: Long): FavoriteEntity {
        val payload = dto.data as? JsonObject
        // _icon and _color become their own columns, so they are left out of the stored extra.
        val map = payload?.filterKeys { it != "_icon" && it != "_color" }
        val map1 = map ?: emptyMap()
        val extra: String? = if (map1.isEmpty()) {
            null
        } else {
            // A payload holding only _value keeps the JSON text of that value, e.g.
            // {"_value":"abc"} is stored as "abc" with its quotes, which toFavoriteDto parses back
            // into a string primitive.
            if (map1.size == 1 && map1.containsKey("_value")) {
                map1.getValue("_value").toString()
            } else {
                JsonObject(map1).toString()
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // When updatedAt cannot be parsed, the row gets the local current time.
        val time = DateTimes.parse(dto.updatedAt)
        val serverUpdatedAt: Long? = time?.toInstant()?.toEpochMilli()
        // Server time is shifted back to the local clock.
        val updatedAt = if (serverUpdatedAt != null) {
            (serverUpdatedAt - clockOffset).coerceAtLeast(0L)
        } else {
            currentTimeMillis
        }
        // Missing or non-primitive icon and color keep the values of the existing row, and
        // collectionId and createdAt are always taken from that row, never from the server item.
        val icon = (payload?.get("_icon") as? JsonPrimitive)?.contentOrNull ?: old?.icon
        val color = (payload?.get("_color") as? JsonPrimitive)?.contentOrNull ?: old?.color
        return FavoriteEntity(
            dto.id, old?.collectionId, dto.type, dto.objectId, dto.title, dto.address, dto.latitude, dto.longitude,
            icon, color, extra, dto.deleted, updatedAt, old?.createdAt ?: currentTimeMillis, false
        )
    }

    fun syncIfConnected() {
        // When signed out, nothing is launched.
        if (!container.authSettings.current().isSignedIn()) return
        container.scope.launch(block = FavoritesSyncTask(this, null, 0))
    }

    suspend fun updateLocalId(name: String, id: Long?) {
        val database = container.getDatabase()
        val changed: Boolean = database.withTransaction(FavoriteActionCoroutine(this, name, id, null, 0))
        if (changed) refreshEvents.tryEmit(Unit)
    }

    suspend fun createCollection(name: String, text: String) {
        // Blank text returns before any transaction; "  Trips " is stored as "Trips".
        val trimmed = text.trim().takeIf { it.isNotEmpty() } ?: return
        val database = container.getDatabase()
        val changed: Boolean = database.withTransaction(FavoriteActionCoroutine(this, name, trimmed, null, 3))
        if (changed) refreshEvents.tryEmit(Unit)
    }

    suspend fun resetSyncTimestamps() {
        // Clears the stored sync user, cursor and full-sync time, so the next fetchFavorites finds
        // no prior user and downloads everything.
        stateHolder.set(OfflineFlagKey.SYNC_USER_ID, null)
        stateHolder.set(OfflineFlagKey.SYNC_CURSOR, null)
        stateHolder.set(OfflineFlagKey.LAST_FULL_SYNC, null)
    }

    suspend fun performSync(change: SessionChange) {
        syncMutex.withLock {
            // The stored user id takes precedence over the in-memory one, which is then cleared
            // whichever value was used.
            val pendingUserId: Long? = stateHolder.get(OfflineFlagKey.SYNC_USER_ID) ?: this.pendingUserId
            this.pendingUserId = null

            try {
                // Pending one-off and periodic sync work is cancelled before local state changes;
                // any failure to reach WorkManager is swallowed so the session change still runs.
                val workManager = WorkManager.getInstance(container.app)
                workManager.cancelUniqueWork("favorites-sync")
                workManager.cancelUniqueWork("favorites-sync-periodic")
            } catch (e: Throwable) {
                // ignore
            }

            // Branches on the position of change in SessionChange: 0 and 3 wipe local data and
            // sync keys, 1 keeps data and binds the sync keys to the pending user, 2 wipes only
            // when a previous user id was known.
            when (change.ordinal) {
                0, 3 -> {
                    cleanUpLocal()
                    resetSyncTimestamps()
                }
                1 -> {
                    stateHolder.set(OfflineFlagKey.SYNC_USER_ID, pendingUserId)
                    stateHolder.set(OfflineFlagKey.SYNC_CURSOR, null)
                    stateHolder.set(OfflineFlagKey.LAST_FULL_SYNC, null)
                }
                2 -> {
                    if (pendingUserId != null) {
                        cleanUpLocal()
                        resetSyncTimestamps()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Reached after every branch that returns normally, so the visible state is IDLE once
            // the change is handled.
            syncState.value = SyncState.IDLE
        }
    }

    /** Pushes local collection changes; returns the first error that stops the push, or null. */
    suspend fun pushPendingChanges(force: Boolean): AuthError? {
        val recreated = FlagHolder2()
        val transport = network.transport
        // Every collection row returned by this query is visited in order, and the first failing
        // server call ends the whole push with that error.
        val collections = RoomQueries.perform(getCollectionDao().db, true, false, CollectionQuery(13))
        for (routeEntity in collections) {
            val remoteId = routeEntity.remoteId
            // A deleted collection that never got a remote id needs no server call; it goes
            // straight to the local transaction below.
            if (routeEntity.deleted) {
                if (remoteId != null) {
                    val result = transport.delete("v1/me/collections/" + remoteId)
                    if (result is ApiFailure) {
                        val error = result.error
                        // A collection already gone on the server counts as deleted.
                        if ((error as? HttpError)?.isNotFound() != true) return error
                    }
                }
                // Runs after a successful delete, a 404, or when there was nothing to delete.
                container.getDatabase().withTransaction(CollectionSyncedTransaction(this, routeEntity, null, 0))
                continue
            }
            val request = CollectionRequest(routeEntity.name, routeEntity.icon, routeEntity.color)
            // Without a remote id the collection is created with POST, and the returned
            // CollectionDto is passed to FavoriteActionCoroutine kind 1.
            if (remoteId == null) {
                val result = transport.execute(
                    transport.buildRequest(
                        "POST", "v1/me/collections", emptyList(),
                        transport.encodeBody(CollectionRequest.serializer(), request)
                    ),
                    CollectionDto.serializer(), null
                )
                when (result) {
                    is ApiSuccess -> container.getDatabase()
                        .withTransaction(FavoriteActionCoroutine(this, result, routeEntity, null, 1))
                    is ApiFailure -> return result.error
                }
            } else {
                val result = transport.execute(
                    transport.buildRequest(
                        "PATCH", "v1/me/collections/$remoteId", emptyList(),
                        transport.encodeBody(CollectionRequest.serializer(), request)
                    ),
                    CollectionDto.serializer(), null
                )
                when (result) {
                    is ApiSuccess -> container.getDatabase()
                        .withTransaction(CollectionSyncedTransaction(this, routeEntity, null, 1))
                    is ApiFailure -> {
                        val error = result.error
                        // A 404 on PATCH is handled locally by FavoriteActionCoroutine kind 2,
                        // which receives the flag holder read after the loop; any other failure is
                        // returned.
                        if (error is HttpError && error.isNotFound()) {
                            container.getDatabase()
                                .withTransaction(FavoriteActionCoroutine(this, routeEntity, recreated, null, 2))
                        } else {
                            return error
                        }
                    }
                }
            }
        }
        // When that flag is set and force is true, the whole push runs once more with force false,
        // so there are at most two passes.
        if (recreated.value && force) {
            return pushPendingChanges(false)
        }
        return null
    }

    suspend fun fetchFavorites(userId: Long): SyncState {
        val lastUserId: Long? = stateHolder.get(OfflineFlagKey.SYNC_USER_ID)
        // A first sync, with no stored user, also counts as a user change, but only a different
        // earlier user triggers the wipe below.
        val userChanged = lastUserId == null || lastUserId != userId
        if (userChanged && lastUserId != null) {
            cleanUpLocal()
            stateHolder.set(OfflineFlagKey.SYNC_USER_ID, null)
            stateHolder.set(OfflineFlagKey.SYNC_CURSOR, null)
            stateHolder.set(OfflineFlagKey.LAST_FULL_SYNC, null)
        }
        // A user change always drops the cursor, so the sync that follows is full.
        val cursor: String? = if (userChanged) null else stateHolder.get(OfflineFlagKey.SYNC_CURSOR)
        val lastFullSync: Long = stateHolder.get(OfflineFlagKey.LAST_FULL_SYNC) ?: 0L
        // A full sync runs without a cursor or once a day.
        val fullSync = cursor == null || System.currentTimeMillis() - lastFullSync > 86400000L
        val sinceParam: String? = if (!fullSync) {
            // An incremental sync asks for changes since 15 minutes before the cursor, e.g. a
            // 12:00 cursor sends 11:45; an unparseable cursor sends no since value even though the
            // sync is not full.
            DateTimes.parse(cursor)?.minusMinutes(15L)?.let { DateTimes.format(it) }
        } else {
            null
        }
        // Local updatedAt values keyed by id, read before anything is downloaded or merged, so
        // saveFavorites can compare against them.
        val localUpdatedAt = RoomQueries.perform(getFavoriteDao().db, true, false, FavoriteQuery(15))
            .associateBy({ it.id }, { it.updatedAt })

        val transport = network.transport
        val result = transport.execute(
            transport.buildRequest("GET", "v1/me/favorites", listOf("since" to sinceParam), null),
            FavoritesResponse.serializer()
        )
        val response = when (result) {
            is ApiSuccess -> {
                // A response served from cache counts as offline and leaves the cursor untouched.
                if (result.fromCache) return SyncState.OFFLINE
                result.value as FavoritesResponse
            }
            is ApiFailure -> return if (result.error.isNetworkError()) SyncState.OFFLINE else SyncState.ERROR
        }

        // Collections are merged and then pushed before any favorite is saved, so favorites can
        // refer to collections that have remote ids.
        replaceFavorites(response.collections as List<CollectionDto>)
        val pushError = pushPendingChanges(true)
        if (pushError != null) {
            return if (pushError.isNetworkError()) SyncState.OFFLINE else SyncState.ERROR
        }

        // Difference between server and local clock, ignored beyond a week.
        val serverTime = response.serverTime
        val currentTimeMillis = System.currentTimeMillis()
        var clockOffset = 0L
        if (serverTime != null) {
            val serverMillis = DateTimes.parse(serverTime)?.toInstant()?.toEpochMilli()
            if (serverMillis != null) {
                // Positive when the server is ahead: server 10:00:05 against local 10:00:00 gives
                // 5000 ms.
                clockOffset = serverMillis - currentTimeMillis
                if (abs(clockOffset) > 604800000L) {
                    clockOffset = 0L
                }
            }
        }

        // Since a user change already forces cursor to null, this runs exactly when there was no
        // stored cursor.
        if (userChanged || cursor == null) {
            val live = response.favorites.filter { !it.deleted }
            val liveIds = live.map { it.id }.toSet()
            val now = System.currentTimeMillis()
            container.getDatabase()
                .withTransaction(ReconcileFavoritesTransaction(this, liveIds, live, clockOffset, now, null))
        }
        // Favorites are saved with replace only on a full sync.
        saveFavorites(response.favorites, fullSync, clockOffset, extra = localUpdatedAt)

        val pending = RoomQueries.perform(getFavoriteDao().db, true, false, FavoriteQuery(15))
        // Uses the same test as isCollectionOrphan: a row whose collection exists, is not deleted
        // and still lacks a remote id triggers one more collection push.
        val collectionPending = pending.any { entity ->
            val collectionId = entity.collectionId ?: return@any false
            val collection = getCollectionDao().get(collectionId)
            collection?.let { !it.deleted && it.remoteId == null } == true
        }
        if (collectionPending) {
            val error = pushPendingChanges(true)
            if (error != null) {
                return if (error.isNetworkError()) SyncState.OFFLINE else SyncState.ERROR
            }
        }

        val dirty = RoomQueries.perform(getFavoriteDao().db, true, false, FavoriteQuery(15))
        // Rows whose collection still has no remote id are kept back, since toFavoriteDto would
        // send a null collection id for them.
        val toPush = dirty.filterNot { isCollectionOrphan(it) }
        if (toPush.isNotEmpty()) {
            // Uploads at most 500 rows per request, e.g. 1201 rows go out as 500, 500 and 201.
            for (chunk in toPush.chunked(500)) {
                val dtos = chunk.map { toFavoriteDto(it, clockOffset) }
                val pushResult = transport.execute(
                    transport.buildRequest(
                        "PUT", "v1/me/favorites", emptyList(),
                        transport.encodeBody(PutBody.serializer(), PutBody(dtos, response.serverTime))
                    ),
                    FavoritesResponse.serializer()
                )
                when (pushResult) {
                    is ApiSuccess -> {
                        // Each chunk is marked as pushed and the server's reply is merged as a
                        // push result before the next one is sent; a failure returns early,
                        // leaving earlier chunks marked and the cursor unchanged.
                        container.getDatabase().withTransaction(MarkPushedTransaction(chunk, this, null))
                        saveFavorites((pushResult.value as FavoritesResponse).favorites, false, clockOffset, true)
                    }
                    is ApiFailure -> return if (pushResult.error.isNetworkError()) SyncState.OFFLINE else SyncState.ERROR
                }
            }
        }
        RoomQueries.perform(getFavoriteDao().db, false, true, FavoriteQuery(12))

        // The cursor advances only after every step above succeeded, falling back to the local
        // time when the server sends none.
        stateHolder.set(OfflineFlagKey.SYNC_CURSOR, response.serverTime ?: DateTimes.format(DateTimes.now()))
        if (fullSync) {
            stateHolder.set(OfflineFlagKey.LAST_FULL_SYNC, System.currentTimeMillis())
        }
        // The user id is stored last, so a sync that stopped early leaves it as it was.
        stateHolder.set(OfflineFlagKey.SYNC_USER_ID, userId)
        return SyncState.OK
    }

    suspend fun syncForCurrentUser(): Boolean {
        // Being signed out counts as success, so callers have nothing to retry.
        if (!container.authSettings.current().isSignedIn()) return true
        val token = container.authSettings.current().token
        // Without a cached user the profile is fetched; if that fails the state becomes OFFLINE
        // and no sync runs.
        val userId = session.userStore.currentUser.value?.id ?: run {
            val user = session.fetchCurrentUser().getOrNull() as User?
            if (user == null) {
                syncState.value = SyncState.OFFLINE
                return false
            }
            user.id
        }
        // The token is read before the lock is taken, so a sign-in change while waiting makes
        // syncForUser return false.
        return syncMutex.withLock { syncForUser(token, userId) }
    }

    suspend fun syncForUser(token: String, userId: Long): Boolean {
        if (!container.authSettings.current().isSignedIn()) return true
        val current = container.authSettings.current().token
        // A different token or a different signed-in user means the session changed since the
        // caller read it, so the sync is refused.
        if (current != token) return false
        val value = session.userStore.currentUser.value?.id
        if (value != null && value != userId) return false
        pendingUserId = userId
        syncState.value = SyncState.RUNNING
        val result = try {
            fetchFavorites(userId)
        } catch (e: CancellationException) {
            // On cancellation a RUNNING state goes back to IDLE, and the exception is rethrown so
            // the cancellation still propagates.
            if (syncState.value == SyncState.RUNNING) {
                syncState.value = SyncState.IDLE
            }
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and turned into ERROR, so the method returns false
            // instead of throwing.
            ErrorLog.log("Favorites sync failed: ", e.message, "FavoritesSync")
            SyncState.ERROR
        }
        syncState.value = result
        return result == SyncState.OK
    }

    private suspend fun toFavoriteDto(entity: FavoriteEntity, clockOffset: Long): FavoriteDto {
        // Sends the collection's remote id, or null when the collection has none or its row is
        // gone.
        val remoteCollectionId = entity.collectionId?.let { getCollectionDao().get(it)?.remoteId }
        val extraJson: JsonElement? = entity.extra?.let { raw ->
            runCatching { AppJson.json.parseToJsonElement(raw) }.getOrNull() ?: JsonPrimitive(raw)
        }
        val map = LinkedHashMap<String, JsonElement>()
        if (extraJson is JsonObject) {
            map.putAll(extraJson)
        } else if (extraJson != null) {
            map["_value"] = extraJson
        }
        // Icon and color are written after the extra keys, so they override any _icon or _color
        // held there.
        entity.icon?.let { map["_icon"] = JsonPrimitive(it) }
        entity.color?.let { map["_color"] = JsonPrimitive(it) }
        // Adds the clock offset, undoing the subtraction in toFavoriteEntity, e.g. a local time of
        // 1000 with an offset of 5000 is sent as 6000.
        val time = Instant.ofEpochMilli(entity.updatedAt + clockOffset).atZone(DateTimes.zone)
        val updatedAt = DateTimes.format(time)
        return FavoriteDto(
            entity.id, remoteCollectionId, entity.type, entity.objectId, entity.title, entity.address,
            entity.latitude, entity.longitude, JsonObject(map), entity.deleted, updatedAt
        )
    }

    suspend fun recordSyncTime(since: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        // Unlike the other row edits, the refresh signal here is sent whatever the transaction
        // returns.
        container.getDatabase().withTransaction(CollectionRemovalTransaction(this, since, currentTimeMillis, null))
        refreshEvents.tryEmit(Unit)
    }

    suspend fun pushFavorite(entity: FavoriteEntity) {
        // Writes the row back flagged deleted and not dirty, so nothing is queued for upload for
        // it.
        getFavoriteDao().insert(entity.copy(deleted = true, dirty = false))
    }

    suspend fun removeFavorites(type: String) {
        for (entity in getFavoriteDao().getByType(type)) {
            // Each matching row is removed through store, one call per row.
            store.deleteFavorite(entity.id)
        }
    }

    override suspend fun toggleFavorite(target: FavoriteTarget): Boolean = writeMutex.withLock {
        val existing = store.findFavorites(target)
        // Every saved match is removed, and false reports that the target is no longer a favorite.
        if (existing.isNotEmpty()) {
            for (entity in existing) {
                store.deleteFavorite(entity.id)
            }
            false
        } else {
            val entity = store.addFavorite(target, null)
            // The event is emitted only for a new favorite outside any collection whose kind is
            // neither home nor work.
            if (entity.collectionId == null && target.kind != "home" && target.kind != "work") {
                changeEvents.tryEmit(FavoriteAddedEvent(entity.id, entity.title))
            }
            true
        }
    }

    override suspend fun addFavorite(target: FavoriteTarget, collectionId: Long?): FavoriteEntity =
        writeMutex.withLock {
            // Checked before adding, so adding a target that is already saved emits no event.
            val alreadySaved = store.findFavorite(target) != null
            val entity = store.addFavorite(target, collectionId)
            if (!alreadySaved && collectionId == null && entity.collectionId == null &&
                target.kind != "home" && target.kind != "work"
            ) {
                changeEvents.tryEmit(FavoriteAddedEvent(entity.id, entity.title))
            }
            entity
        }

    companion object {
        /**
         * WorkManager constraints that require a connected network.
         */
        val DEFAULT_CONSTRAINTS: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The same clock step for the row edits that call it on the class (FavoriteActionCoroutine).
        fun nextTimestamp(now: Long): Long = maxOf(System.currentTimeMillis(), now + 1)
    }

    /**
     * Request body for the PUT of favorites; the list is serialized under the key items, with
     * since holding the server time from the same sync.
     */
    @Serializable
    class PutBody(
        @SerialName("items") val favorites: List<FavoriteDto>,
        val since: String?
    )
}

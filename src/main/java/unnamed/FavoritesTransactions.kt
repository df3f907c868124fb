package unnamed

import androidx.sqlite.SQLiteStatement
import tm.takmyn.core.model.CollectionDto
import tm.takmyn.core.model.FavoriteDto
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

// The transaction blocks SyncingFavoritesRepository hands to withTransaction.

// Runs one write statement with its arguments (Long, String or null) in the repository's database.
private suspend fun SyncingFavoritesRepository.favoritesWrite(sql: String, vararg args: Any?) {
    RoomQueries.perform(getFavoriteDao().db, false, true) { connection ->
        (connection as RoomConnection).connection.prepare(sql).use { statement ->
            args.forEachIndexed { i, arg -> statement.bind(i + 1, arg) }
            statement.step()
        }
    }
}

private fun SQLiteStatement.bind(index: Int, arg: Any?) = when (arg) {
    null -> bindNull(index)
    is Long -> bindLong(index, arg)
    is Boolean -> bindLong(index, if (arg) 1L else 0L)
    else -> bindText(index, arg.toString())
}

/**
 * A collection the server has taken: kind 0 a deletion (the row goes), kind 1 a change (the row
 * is clean unless it changed again meanwhile).
 */
class CollectionSyncedTransaction(
    private val repo: SyncingFavoritesRepository,
    private val entity: CollectionEntity,
    private val completion: Any?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0) {
            repo.favoritesWrite("DELETE FROM collections WHERE id = ?", entity.id)
        } else {
            repo.favoritesWrite("UPDATE collections SET dirty = 0 WHERE id = ? AND updatedAt = ?", entity.id, entity.updatedAt)
        }
    }
}

/** The favourites of a PUT that went through are clean, unless edited again since they were read. */
class MarkPushedTransaction(
    private val chunk: List<FavoriteEntity>,
    private val repo: SyncingFavoritesRepository,
    private val completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (entity in chunk) {
            repo.favoritesWrite(
                "UPDATE favorites SET dirty = 0 WHERE clientId = ? AND updatedAt = ?",
                entity.clientId, entity.updatedAt
            )
        }
    }
}

/**
 * First sync for a user: a local unsent favourite that the server already holds under another id
 * (same kind and place id, or same kind and position) is dropped, so signing in does not double it;
 * the server copy is written right after by saveFavorites.
 */
class ReconcileFavoritesTransaction(
    private val repo: SyncingFavoritesRepository,
    private val liveIds: Set<String>,
    private val live: List<FavoriteDto>,
    private val clockOffset: Long,
    private val now: Long,
    private val completion: Any?
) : suspend () -> Unit {
    // The body is the first commit's, FavoriteReminderJob.kt.
    override suspend fun invoke() = repo.checkFavoriteDueReminders(liveIds, live, clockOffset, now)
}

/**
 * A collection removed by the user: it is marked deleted for the next push, and its favourites
 * leave it (changed at now, so they are pushed too).
 */
class CollectionRemovalTransaction(
    private val repo: SyncingFavoritesRepository,
    private val collectionId: Long,
    private val now: Long,
    private val completion: Any?
) : suspend () -> Unit {
    // The body is the first commit's, FavoritesRefreshCoroutine.kt.
    override suspend fun invoke() = repo.refreshFavorites(collectionId, now)
}

/**
 * The repository's one-row edits, by kind: 0 files favourite first into collection second, 1 takes
 * the server's copy (first, a success holding a CollectionDto) of collection second, 2 a PATCH
 * that found collection first gone (sets the flag second), 3 renames favourite first to second.
 * The bodies are the repository extensions beside FavoriteActionCoroutine.kt.
 */
class FavoriteActionCoroutine(
    private val repo: SyncingFavoritesRepository,
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Int
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = when (kind) {
        0 -> repo.renameFavorite(second as Long?, first as String)
        1 -> {
            repo.moveFavorite((first as OkResult).value as CollectionDto, second as CollectionEntity)
            true
        }
        2 -> {
            repo.deleteCollection(first as CollectionEntity, second as FlagHolder2)
            true
        }
        else -> repo.renameCollection(first as String, second as String)
    }
}

/*
 * Runs one of five separate suspend jobs chosen by kind. These are starting an action through
 * TaskRunner, accepting a family request by Friend or by id, summarising transit routes from
 * offline feeds, fetching a route, or swapping a downloaded voice pack into the voice directory.
 * receiver, primaryArg and secondaryArg are cast differently for each kind. A caller passing the
 * wrong types for a kind gets a ClassCastException.
 */
package unnamed

import android.content.Context
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRouteSummary
import tm.takmyn.nav.voice.VoicePackStore
import java.io.File
import java.io.IOException

/**
 * Suspend block whose work, selected by [kind], is one of: running an action,
 * loading a friend, listing transit routes, fetching a route or installing a voice pack.
 */
class VoiceRouteCoroutine(
    private val receiver: Any?,
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            // Prepares the controller with primaryArg, then gives TaskRunner a trigger and a kind
            // 4 ActionCoroutine over the block, returning Unit once run returns.
            0 -> {
                val controller = receiver as ActionController
                controller.prepare(primaryArg)
                val trigger = ActionTrigger(controller, 3)
                val block = secondaryArg as ActionBlock
                val action = ActionCoroutine(block, controller, null, 4)
                TaskRunner.run(trigger, action)
                return Unit
            }

            // Kinds 1 and 2 make the same call: kind 1 reads the id from a Friend's user, while
            // kind 2 takes it as a Long.
            1 -> {
                val repository = receiver as FriendsRepository
                val context = primaryArg as Context
                val friendId = (secondaryArg as Friend).user.id
                return repository.acceptFamilyRequest(context, friendId)
            }

            2 -> {
                val repository = receiver as FriendsRepository
                val context = primaryArg as Context
                val friendId = secondaryArg as Long
                return repository.acceptFamilyRequest(context, friendId)
            }

            3 -> {
                val feeds = (receiver as OfflineTransitRepository).feeds()
                val wantedFeedId = primaryArg as String
                // Prefer the requested feed; fall back to all feeds when none match.
                val matching = feeds.filter { it.first == wantedFeedId }
                // Example: feeds "a" and "b" with wanted "c" match nothing, so routes from both
                // feeds are summarised; null comes back only when there are no feeds at all.
                val candidates = if (matching.isNotEmpty()) matching else feeds
                if (candidates.isEmpty()) {
                    return null
                }
                val label = secondaryArg as String
                // distinctBy keeps the first summary per route id, so an earlier feed wins on
                // shared ids; feeds without routes yield an empty list, not null.
                return candidates
                    .flatMap { feed ->
                        val schedule = feed.second.transitNetwork
                        val now = System.currentTimeMillis()
                        schedule.routesById.values.map { route ->
                            val nextDeparture = TimeFormatUtils.findValueAt(route.schedules as List<ServiceWindow>, now)
                            TransitRouteSummary(
                                route.id,
                                route.number,
                                route.mode,
                                TransitNetwork.localizedName(route.names, label, route.name),
                                route.color,
                                route.fare,
                                nextDeparture,
                                nextDeparture != null,
                            )
                        }
                    }
                    .distinctBy { it.id }
            }

            4 -> {
                val service = receiver as RouteRepository2
                val request = primaryArg as RouteRequest
                val callback = secondaryArg as Function2<Any?, Any?, Any?>
                return service.fetch(request, callback)
            }

            else -> {
                val entry = primaryArg as VoicePackEntry
                val manifest = entry.manifest
                val store = receiver as VoicePackStore
                val busyNames = store.downloadingKeys
                val rootDir = store.voiceDir
                val target = File(rootDir, manifest.id)
                // Reject ids that would resolve outside the voice pack directory.
                val rootPath = rootDir.canonicalPath.trimEnd(File.separatorChar) + File.separatorChar
                // Example: root "/data/voice" becomes "/data/voice/", and id "../x" resolves to
                // "/data/x", which fails the check. The trailing separator also stops a sibling
                // such as "/data/voice2" from passing.
                if (!target.canonicalPath.startsWith(rootPath, false)) {
                    throw InvalidPackException("bad pack id " + manifest.id)
                }
                // The nanoTime suffix gives each install attempt its own backup name.
                val backup = File(rootDir, ".old-" + manifest.id + "-" + System.nanoTime())
                // The backup name sits in downloadingKeys during the swap, and the finally block
                // removes it again.
                busyNames.add(backup.name)
                var hasBackup: Boolean
                // An existing pack is renamed aside rather than deleted, so it can be put back if
                // the new one cannot be moved in.
                if (target.exists()) {
                    if (!target.renameTo(backup)) {
                        Failures.illegalState("Cannot back up existing voice pack " + manifest.id)
                        return null
                    }
                    hasBackup = true
                } else {
                    hasBackup = false
                }
                try {
                    if (!(secondaryArg as File).renameTo(target)) {
                        // Restore the previous pack; a backup that cannot be restored is kept.
                        if (hasBackup) {
                            backup.renameTo(target)
                        }
                        // Cleared so the finally block does not delete the backup, which has
                        // either been restored or is now the only copy.
                        hasBackup = false
                        throw IOException("Cannot install " + manifest.id)
                    }
                } finally {
                    // Deleted only after a successful install.
                    if (hasBackup) {
                        FileWriter.deleteRecursively(backup)
                    }
                    busyNames.remove(backup.name)
                }
                // Reloads so installedPacks includes the new directory; if no loaded pack has this
                // id, the original entry is returned in the Result.
                store.reloadPacks()
                val installed = store.installedPacks.value.firstOrNull { it.manifest.id == manifest.id }
                return Result.success(installed ?: entry)
            }
        }
    }

    // VoicePackInstaller runs kind 5 under this name and reads its Result.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Result<Any?> = invoke() as Result<Any?>
}

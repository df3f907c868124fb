/*
 * Hands each collected value to shared state on [controller]; the byte [mode] decides whether the
 * value is a status, a notifications-enabled flag, a schedule switch or a selection. Switching the
 * schedule on registers a periodic FriendNotificationsWorker run under
 * "takmyn-friend-notifications". Switching it off cancels that work, removes posted "friend"
 * notifications and may trigger a sync. Throwables from the work and notification calls are caught
 * and dropped, so the steps after them still run.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import tm.takmyn.TakmynApp
import tm.takmyn.friends.FriendNotificationsWorker

/**
 * Collects friend-related values; [mode] selects what each collected value updates.
 */
class FriendNotificationsScheduler(
    @JvmField val controller: Controller,
    @JvmField val mode: Byte,
) : l81 {

    /**
     * Enabling runs both controller hooks before scheduling. Disabling cancels first, then decides
     * on a sync from controller.status and the stored last sync time.
     */
    suspend fun updateSchedule(enabled: Boolean) {
        if (enabled) {
            controller.onEnabled()
            controller.afterEnabled()

            val app: TakmynApp = controller.dependencies.app
            // Repeats every 15 minutes, and iz2.CONNECTED is passed as the network type of the
            // constraint built below.
            val builder: ip5 = sh3(FriendNotificationsWorker::class.java, 15L, TimeUnit.MINUTES)
            val tags = LinkedHashSet<Any?>()
            val networkType = iz2.CONNECTED
            val networkRequest = cz2(null)
            val requiredTags = n70.E0(tags)
            val workRequest = (
                builder.e(
                    hf0(networkRequest, networkType, false, false, false, false, -1L, -1L, requiredTags),
                ) as sh3
                ).a() as th3
            try {
                val workManager = zo5.d(app)
                // KEEP is passed with the unique name, so enabling again does not replace a
                // schedule already registered under that name.
                workManager.b("takmyn-friend-notifications", r31.KEEP, workRequest)
            } catch (_: Throwable) {
            }
            return
        }

        controller.onDisabled()
        val context: Context = controller.dependencies.app
        try {
            val workManager = zo5.d(context)
            workManager.a("takmyn-friend-notifications")
        } catch (_: Throwable) {
        }
        try {
            val notifications = a13(context)
            val manager = context.getSystemService("notification") as? NotificationManager
            if (manager != null) {
                val activeNotifications = manager.activeNotifications
                if (activeNotifications != null) {
                    for (notification in activeNotifications) {
                        if (notification.tag == "friend") {
                            notifications.b.cancel("friend", notification.id)
                        }
                    }
                }
            }
            // Also cancels ids that were posted but are no longer listed as active.
            val postedIds = FriendNotifier.postedIds
            // ids is taken before postedIds is cleared, and each id is then cancelled with the
            // "friend" tag.
            val ids = n70.B0(postedIds) as Iterable<Int>
            postedIds.clear()
            for (id in ids) {
                notifications.b.cancel("friend", id)
            }
        } catch (_: Throwable) {
        }

        // A non-default status always clears the pending sync and syncs. With the default status
        // that happens only when a last sync time is stored, so null or 0 skips it.
        if (controller.status.value != DefaultStatus) {
            controller.hasPendingSync = false
            controller.syncState()
            return
        }
        val lastSync = controller.store.get(PreferenceKeys.lastFriendSync) as Long?
        if ((lastSync ?: 0L) != 0L) {
            controller.hasPendingSync = false
            controller.syncState()
        }
    }

    // l81's emit (FlowCollector.emit) hands each collected value to g.
    override suspend fun emit(value: Any?) = g(value)

    suspend fun g(o: Any?) {
        when (mode.toInt()) {
            0 -> {
                // A null Long is still passed to Controller.statusFor, and a ControllerTask is
                // then passed to b14.I.
                val l = o as Long?
                controller.status.n(null, Controller.statusFor(l))
                b14.I(oj2.a.k, ControllerTask(controller, null, 6))
            }
            1 -> {
                // A null flag counts as enabled.
                val b = o as Boolean?
                controller.notificationsEnabled.n(null, b ?: true)
            }
            2 -> updateSchedule(o as Boolean)
            else -> {
                val selection = o as Selection?
                val w = controller.selection
                val value = w.value as Selection?
                w.m(selection)
                // value was read before w.m stored the new selection, so this compares old with
                // new. Null against non-null, or a differing first or second, posts a change;
                // equal first and second post nothing.
                if ((value == null) != (selection == null) ||
                    value != null && selection != null &&
                    (value.first != selection.first || value.second != selection.second)
                ) {
                    controller.selectionChanges.post(Unit)
                }
            }
        }
    }
}

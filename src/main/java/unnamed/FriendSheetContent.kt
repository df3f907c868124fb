package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendLocationItem

/*
 * The friend sheet's header and body (DrawableUtils.friendSheet, the BottomSheetScaffold's sheet content). The body
 * is the list the first-commit FriendInfoContent fills (where, relation, actions, coords).
 */

/**
 * The header: avatar, name and where/when the friend was last seen (re-read each [tick]); tapping it expands the
 * activity and battery line; a button follows the friend on the map; the menu shows or hides today's trail, asks the
 * friend's phone for a fresh location and opens the friend's privacy screen.
 */
class FriendSheetHeader(
    private val photo: String?, private val friend: Friend?, private val location: FriendLocationItem?,
    private val navigator: NavBackStack, private val name: String, private val stale: Boolean, private val tick: MutableValue,
    private val strings: ExtendedContext, private val point: GeoPoint?, private val myLocation: State<*>,
    private val context: Context, private val trailShown: Boolean, private val scope: TaskScope,
    private val store: FriendsRepository, private val friendRef: FriendCard, private val messages: FriendCallback,
    private val app: AppContainer, private val expanded: MutableValue, private val trailInfo: MutableValue,
    private val menuExpanded: MutableValue, private val follow: MutableValue,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            tick.value
            Row(
                Modifier.fillMaxWidth().clickable { expanded.value = !(expanded.value as Boolean) }.padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(photo, name, Modifier.size(48.dp).clip(CircleShape))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(name, style = MaterialTheme.typography.titleMedium)
                    seenLine(location, stale, strings)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    if (expanded.value as Boolean && location != null) {
                        val details = listOfNotNull(
                            DrawableUtils.formatActivity(location, strings), location.battery?.let { strings.batteryText(it) },
                        )
                        if (details.isNotEmpty()) Text(details.joinToString(" \u00b7 "), style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (point != null) {
                    IconButton(onClick = { follow.value = true }) { Icon(Icons.Filled.MyLocation, null) }
                }
                Box {
                    IconButton(onClick = { menuExpanded.value = true }) { Icon(Icons.Filled.MoreVert, strings.more()) }
                    DropdownMenu(menuExpanded.value as Boolean, onDismissRequest = { menuExpanded.value = false }) {
                        DropdownMenuItem(
                            text = { Text(if (trailShown) strings.hideTrail() else strings.showTrailLastHour()) },
                            onClick = {
                                menuExpanded.value = false
                                // The first-commit trail toggle (FriendTrailLoader): hide clears the trail, show fetches the last hour's.
                                scope.launch { FriendTrailLoader(trailShown, store, friendRef, messages, strings as Clock3, trailInfo as ChannelHolder, ChannelHolder.of(true))(this) }
                            },
                        )
                        DropdownMenuItem(
                            text = { Text(strings.refresh()) },
                            onClick = {
                                menuExpanded.value = false
                                // Asks the friend's phone for a fresh fix (v1/friends/{id}/refresh); the poll loop then looks sooner.
                                scope.launch { handleResult(messages, strings, store.requestRefresh(friendRef.userId), null) }
                            },
                        )
                        DropdownMenuItem(
                            text = { Text(strings.privacyLabel()) },
                            onClick = {
                                menuExpanded.value = false
                                navigator.push(FriendPrivacy(friendRef.userId, name))
                            },
                        )
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The body: the length of today's trail once the menu shows it, then the first-commit FriendInfoContent's list (where
 * the friend is, the call and the way there, remove, block and report, the coordinates).
 */
class FriendSheetBody(
    private val location: FriendLocationItem?, private val strings: ExtendedContext, private val stale: Boolean,
    private val myLocation: State<*>, private val point: GeoPoint?, private val app: AppContainer, private val friend: Friend?,
    private val name: String, private val navigator: NavBackStack, private val removeDialog: MutableValue,
    private val blockDialog: MutableValue, private val reportDialog: MutableValue, private val friendDialog: MutableValue,
    private val context: Context, private val messages: FriendCallback, private val tick: MutableValue,
    private val eta: MutableValue, private val follow: MutableValue, private val trailInfo: MutableValue,
    private val blocking: MutableValue,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            tick.value
            Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                (trailInfo.value as Double?)?.let { d ->
                    ListItem(headlineContent = { Text(strings.trail()) }, supportingContent = { Text(strings.formatDistance(d)) })
                }
                LazyColumn(Modifier.fillMaxWidth()) {
                    // The where item's clock is the sheet's tick, its way there the eta, its trip tap the follow flag.
                    FriendInfoContent(
                        location, friend, tick as InstallFlag, strings, stale, point, ChannelHolder.wrap(myLocation), eta as InstallFlag,
                        app, follow as InstallFlag, name, navigator, friendDialog as InstallFlag, removeDialog as InstallFlag,
                        blockDialog as InstallFlag, reportDialog as InstallFlag, blocking as InstallFlag, context, messages,
                    ).invoke(ListScope.of(this))
                }
            }
        }
        return Unit
    }
}

/** When the friend was last seen: stale data says so; otherwise the update time as just now, minutes or hours ago. */
private fun seenLine(location: FriendLocationItem?, stale: Boolean, strings: ExtendedContext): String? {
    if (location == null) return if (stale) strings.staleDataText() else null
    val updated = location.updatedAt ?: location.fixAt ?: return null
    val at = runCatching { OffsetDateTime.parse(updated) }.getOrNull() ?: return null
    val minutes = Duration.between(at, OffsetDateTime.now()).toMinutes().toInt()
    return when {
        minutes < 1 -> strings.justNow()
        minutes < 60 -> strings.minutesAgo(minutes)
        else -> strings.hoursAgo(minutes / 60)
    }
}

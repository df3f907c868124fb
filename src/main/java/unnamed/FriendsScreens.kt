package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendLocationItem
import tm.takmyn.core.model.MyPresence
import java.util.Calendar

/*
 * The friends screen (FriendsItem, "friends"): the first-commit list content FamilyDashboardContent over
 * FriendsRepository's v1/friends list, whose screen composable is lost. The list's rows and sections (named from
 * FamilyDashboardContent's item keys) are drawn here. The lists follow Friend.status ("accepted", "incoming",
 * "outgoing") and Friend.family ("parent", "child", "requested": my invitation the child has not accepted yet,
 * "invited": a parent's invitation to me, answered with the incoming requests).
 */
object FriendsScreens {
    @Composable
    fun Friends() {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val context = LocalContext.current
        val modules = Modules.of(container)
        val store = modules.friends
        val backStack = mapViewModel.mapController
        LaunchedEffect(store) { store.refreshFriends() }
        val all = store.friendsState.collectAsState().value
        val locations = store.locationsState.collectAsState().value
        val sharing = ChannelHolder.wrap(store.sharingState.collectAsState())
        val presence = ChannelHolder.wrap(store.presenceState.collectAsState())
        val locationsState = ChannelHolder.wrap(store.locationsState.collectAsState())
        val childrenTab = remember { ChannelHolder.of(false) }
        // The ids of the friends whose row action is running (their rows' buttons are off meanwhile).
        val busy = remember { ChannelHolder.of(emptySet<Long>()) }
        val addChild = remember { ChannelHolder.of(false) }
        val statusDialog = remember { ChannelHolder.of(false) }
        val sharingFlag = remember { ChannelHolder.of(false) }
        val privacy = remember { ChannelHolder.of(false) }
        val rowState = remember { ChannelHolder.of(null) }
        val rowExtra = remember { ChannelHolder.of(null) }
        val rowFlag = remember { ChannelHolder.of(null) }
        val childRequest = remember { ChannelHolder.of(null) }
        val scope = TaskScope.of(rememberCoroutineScope())
        val open = remember(backStack) {
            object : Callback3 {
                override fun invoke(value: Any?): Any? {
                    val friend = value as Friend
                    StateMachineTask(backStack, friend, nameOf(friend), 13).invoke()
                    return Unit
                }
            }
        }
        fun pick(test: (Friend) -> Boolean) = ArrayList(all.filter(test))
        // A parent's invitation is the first-commit card FriendListItem (accept or decline), first in the list.
        val members = pick { it.family == "invited" }
        val parents = pick { it.status == "accepted" && it.isParent() }
        val children = pick { it.status == "accepted" && it.isChild() }
        val pending = pick { it.family == "requested" }
        // Parents and a parent's invitation have their own rows: one key per row in the list.
        val friends = pick { it.status == "accepted" && !it.isParent() && it.family != "invited" }
        val incoming = pick { it.status == "incoming" }
        val outgoing = pick { it.status == "outgoing" }
        val byFriend = LinkedHashMap<Any?, Any?>(locations.associateBy { it.userId })
        val content = FamilyDashboardContent(
            parents.isNotEmpty(), members, children, pending, friends, incoming, outgoing, childrenTab, strings,
            parents, busy, scope, mapViewModel, store, scope, open, context, rowState, rowExtra, byFriend,
            container, backStack, locationsState, rowFlag, addChild, statusDialog, presence, sharing, sharingFlag, privacy,
        )
        // Add friend: a phone number or an e-mail (FriendsRepository.sendPhoneRequest / sendEmailRequest).
        val adding = remember { mutableStateOf(false) }
        Scaffold(Modifier.fillMaxSize(), floatingActionButton = {
            ExtendedFloatingActionButton(onClick = { adding.value = true }) { Text(strings.addFriend()) }
        }) { padding ->
            LazyColumn(Modifier.fillMaxWidth().padding(padding)) { content.invoke(ListScope.of(this)) }
        }
        if (adding.value) {
            val target = remember { mutableStateOf("") }
            val error = remember { mutableStateOf<String?>(null) }
            AlertDialog(
                onDismissRequest = { adding.value = false },
                title = { Text(strings.addFriend()) },
                text = {
                    OutlinedTextField(target.value, { target.value = it }, label = { Text(strings.addFriendHint()) },
                        supportingText = error.value?.let { { Text(it) } })
                },
                confirmButton = {
                    TextButton(enabled = target.value.isNotBlank(), onClick = {
                        scope.launch {
                            val sent = if ('@' in target.value) store.sendEmailRequest(target.value) else store.sendPhoneRequest(target.value)
                            if (sent is Failure) error.value = (sent.error as ApiError).toMessage(strings) else adding.value = false
                        }
                    }) { Text(strings.sendRequest()) }
                },
            )
        }
        // The add-child action: an accepted friend who is not family yet gets the family invitation, from the
        // first-commit picker (ConditionalContent kind 2: its heading and the friends' rows; a row's tap closes the
        // dialog and sends the request, the request's id in childRequest while it runs).
        if (addChild.value == true) {
            val candidates = pick { it.status == "accepted" && it.family == null }
            AlertDialog(
                onDismissRequest = { addChild.value = false },
                text = {
                    ConditionalContent(candidates, strings, addChild, scope, mapViewModel, store, childRequest, 2.toByte())
                        .invoke(Composer.of(currentComposer), 0)
                },
                confirmButton = { TextButton(onClick = { addChild.value = false }) { Text(strings.done()) } },
            )
        }
        // The status card's tap: my status text, sent with FriendsRepository.setStatus.
        if (statusDialog.value == true) {
            val text = remember { mutableStateOf((presence.value as MyPresence).status?.text ?: "") }
            AlertDialog(
                onDismissRequest = { statusDialog.value = false },
                title = { Text(strings.myStatus()) },
                text = { OutlinedTextField(text.value, { text.value = it }) },
                confirmButton = {
                    TextButton(onClick = {
                        statusDialog.value = false
                        scope.launch { store.setStatus(text.value.ifBlank { null }, null) }
                    }) { Text(strings.save()) }
                },
                dismissButton = {
                    TextButton(onClick = {
                        statusDialog.value = false
                        scope.launch { store.setStatus(null, null) }
                    }) { Text(strings.dontShowStatus()) }
                },
            )
        }
    }

    /** A row's action: its label and what it runs. */
    fun act(label: String, block: suspend () -> Any?): kotlin.Pair<String, suspend () -> Any?> = kotlin.Pair(label, block)

    @JvmStatic
    fun nameOf(friend: Friend): String = friend.user.name ?: friend.user.userName ?: ""

    /** One friend row: name, a line under it, a tap, and trailing buttons (label to action). */
    @Composable
    internal fun FriendLine(
        friend: Friend, line: String?, busy: InstallFlag, onTap: (() -> Unit)?,
        vararg actions: kotlin.Pair<String, suspend () -> Any?>,
    ) {
        val scope = rememberCoroutineScope()
        ListItem(
            headlineContent = { Text(nameOf(friend)) },
            supportingContent = line?.let { { Text(it) } },
            trailingContent = if (actions.isEmpty()) null else {
                {
                    Row {
                        for ((label, action) in actions) {
                            TextButton(enabled = friend.user.id !in busy.value as Set<*>, onClick = {
                                busy.value = (busy.value as Set<*>) + friend.user.id
                                scope.launch {
                                    try { action() } finally { busy.value = (busy.value as Set<*>) - friend.user.id }
                                }
                            }) { Text(label) }
                        }
                    }
                }
            },
            modifier = if (onTap == null) Modifier else Modifier.clickable { onTap() },
        )
    }

    // A child's or a friend's row: where they are (else the fallback line); tap opens the friend card.
    @Composable
    internal fun LocatedLine(
        friend: Friend, locations: java.util.LinkedHashMap<Any?, Any?>, strings: ExtendedContext, fallback: String,
        busy: InstallFlag, backStack: NavBackStack, vararg actions: kotlin.Pair<String, suspend () -> Any?>,
    ) {
        val location = locations[friend.user.id] as FriendLocationItem?
        FriendLine(
            friend, location?.let { DrawableUtils.locationLabel(it, strings, false) } ?: fallback, busy,
            { StateMachineTask(backStack, friend, nameOf(friend), 13).invoke() }, *actions,
        )
    }

    @Composable
    internal fun Title(text: String) {
        Text(text, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** "tabs": friends or children. */
class TabsSection(
    private val childrenTab: InstallFlag, private val strings: ExtendedContext, private val children: ArrayList<*>,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            val selected = if (childrenTab.value == true) 1 else 0
            TabRow(selected) {
                Tab(selected == 0, { childrenTab.value = false }, text = { Text(strings.friends()) })
                Tab(selected == 1, { childrenTab.value = true }, text = { Text(strings.children()) })
            }
        }
        return Unit
    }
}

/** Kind 0 "list-title": the friends title with their count; kind 1 "parents-see": what my parents see. */
class ListTitleSection(private val strings: ExtendedContext, private val items: ArrayList<*>, private val kind: Byte) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if (kind.toInt() == 1) {
                ListItem(
                    headlineContent = { Text(strings.alwaysSharedWithParents()) },
                    supportingContent = { Text(items.joinToString { FriendsScreens.nameOf(it as Friend) }) },
                )
            } else {
                FriendsScreens.Title("${strings.friendsSection()} (${items.size})")
            }
        }
        return Unit
    }
}

/**
 * Kind 2 incoming requests, 3 sent requests, 4 children, 5 no children yet; the search input's (ViewRenderer kind 6):
 * 18 saved places, 19 recent searches, 20 suggestions from the offline directory, 21 nothing found.
 */
class SectionTitle(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            when (kind.toInt()) {
                2 -> FriendsScreens.Title(strings.incomingRequests())
                3 -> FriendsScreens.Title(strings.sentRequests())
                4 -> FriendsScreens.Title(strings.children())
                18 -> FriendsScreens.Title(strings.saved())
                19 -> FriendsScreens.Title(strings.recentSearches())
                20 -> Text(strings.offlineDirectoryResults(), Modifier.padding(16.dp, 8.dp))
                21 -> Text(strings.noResultsMessage(), Modifier.padding(16.dp, 32.dp))
                else -> Text(strings.childrenPlaceholder(), Modifier.padding(16.dp, 8.dp))
            }
        }
        return Unit
    }
}

/** "empty": no friends and no requests yet. */
class FriendsEmptySection(private val context: Context, private val strings: ExtendedContext, private val kind: Byte) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            ListItem(headlineContent = { Text(strings.emptyTitle()) }, supportingContent = { Text(strings.addFriendHint()) })
        }
        return Unit
    }
}

/** "add-child": opens the pick-a-friend dialog. */
class ClickableItem(private val open: InstallFlag, private val strings: ExtendedContext, private val kind: Byte) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            TextButton(onClick = { open.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(strings.addChild()) }
        }
        return Unit
    }
}

/** "status": my status, as ComposableScreenLambda kind 6 draws it (emoji and text, else the prompt); a tap opens its dialog. */
class StatusCard(
    private val open: InstallFlag, private val presence: StateFlowHolder, private val strings: ExtendedContext,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ComposableScreenLambda(open, presence, strings, kind).invoke(scope, composer, changed)
}

/**
 * "sharing": the first-commit row PartnerHeaderContent in a card (my location for friends: not sharing, sharing with no
 * end or until a time, and "Invisible" while I am hidden and have no parents); its tap raises [flag], which opens the
 * sharing dialog drawn here (its first-commit composable is lost): start for an hour, until the end of the day or with no
 * time limit (the first-commit choice RouteAnimationAction kind 1, asking for the permission first), or stop (StateMachineTask 17, which lowers the flag; none while family-locked).
 */
class SharingSection(
    private val sharing: StateFlowHolder, private val strings: ExtendedContext, private val flag: InstallFlag,
    private val showParents: Boolean, private val presence: StateFlowHolder,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            val context = LocalContext.current
            val store = Modules.of(LocalAppContainer.current as AppContainer).friends
            val on = sharing.value != GeoExpiry.Off
            // Sharing starts once the location permission is there: while it is asked the start waits (pendingStart), and
            // the answer goes to the first-commit SyncActionHandler (granted: the start runs; refused: the message).
            val app = LocalAppContainer.current as AppContainer
            val mapViewModel = SearchLogger.LOCAL.current as MapSearchViewModel
            val pendingFriend = remember { ChannelHolder.of(null) }
            val pendingStart = remember { ChannelHolder.of(false) }
            val pendingMinutes = remember { ChannelHolder.of(null) }
            val loading = remember { ChannelHolder.of(false) }
            val scope = TaskScope.of(rememberCoroutineScope())
            val run = remember { object : Callback3 { override fun invoke(value: Any?): Any? = (value as Action2).invoke() } }
            val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
                SyncActionHandler(app, run, mapViewModel, strings, pendingFriend, pendingStart, store, context, scope, loading, pendingMinutes)
                    .invoke(grants.values.any { it })
            }
            val requester = remember(permission) { LocationPermissionRequester(context, permission) }
            // The dialog's choice is the first-commit RouteAnimationAction kind 1: it closes the dialog ([flag]); granted,
            // sharing starts at once for the minutes (null: until turned off); else the start waits (pendingStart,
            // pendingMinutes) while the permission is asked.
            val start = { minutes: Int? ->
                RouteAnimationAction(requester, flag, run, store, context, pendingFriend, pendingMinutes, pendingStart, 1).invoke(minutes)
            }
            // The row's sixth value (named compact there) is what its leading icon shows: whether sharing is on.
            Card(Modifier.fillMaxWidth().padding(12.dp, 4.dp)) {
                PartnerHeaderContent(strings, flag, sharing, showParents, presence, on).invoke(m80.INSTANCE, Composer.of(currentComposer), 0)
            }
            if (flag.value == true) {
                val endOfDay = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                }
                AlertDialog(
                    onDismissRequest = { flag.value = false },
                    title = { Text(strings.locationForFriends()) },
                    text = {
                        Column {
                            TextButton({ start(60) }) { Text(strings.oneHour()) }
                            TextButton({ start(((endOfDay.timeInMillis - System.currentTimeMillis()) / 60000L).toInt()) }) { Text(strings.untilEndOfDay()) }
                            TextButton({ start(null) }) { Text(strings.noTimeLimit()) }
                        }
                    },
                    confirmButton = {
                        if (on) TextButton({ StateMachineTask(store, context, flag, 17).invoke() }) { Text(strings.stopSharing()) }
                    },
                )
            }
        }
        return Unit
    }
}

/** "privacy": hide me from all friends (a child can't), as the first-commit card RoutePanel draws it. */
class PrivacySection(
    private val strings: ExtendedContext, private val showParents: Boolean, private val modules: ConfigProvider,
    private val store: FriendsRepository, private val mapViewModel: MapSearchViewModel,
    private val presence: StateFlowHolder, private val busy: InstallFlag, private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            val launcher = TaskScope.of(rememberCoroutineScope()) as gi0
            // Run as a fresh call inside this group (changed 0): the card is drawn, never skipped halfway.
            RoutePanel(strings as Clock3, showParents, launcher, store, mapViewModel, presence, busy as ChannelHolder, 0)
                .invoke(scope, Composer.of(currentComposer), 0)
        }
        return Unit
    }
}

/** A child's row: tap opens the friend card; remove from children. */
class ChildRow(
    private val items: ArrayList<*>, private val locations: java.util.LinkedHashMap<Any?, Any?>, private val children: ArrayList<*>,
    private val pending: ArrayList<*>, private val strings: ExtendedContext, private val modules: ConfigProvider,
    private val mapViewModel: MapSearchViewModel, private val store: FriendsRepository, private val app: AppContainer,
    private val backStack: NavBackStack, private val locationsState: StateFlowHolder, private val rowFlag: InstallFlag,
    private val busy: InstallFlag,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val friend = items[(index as Number).toInt()] as Friend
        composeOn(composer) {
            FriendsScreens.LocatedLine(
                friend, locations, strings, strings.child(), busy, backStack,
                FriendsScreens.act(strings.removeFromChildren()) { FriendWaitCoroutine(store, friend, 0) },
            )
        }
        return Unit
    }
}

/**
 * A pending child (waiting for the child's answer; cancel) or an incoming request: a card holding the first-commit
 * row FriendListContent (kind 1: the name, "wants to add you", accept and decline).
 */
class PendingRow private constructor(
    private val items: ArrayList<*>, private val busy: InstallFlag, private val strings: ExtendedContext,
    private val callback: Callback3?, private val scope: ConfigProvider, private val mapViewModel: MapSearchViewModel,
    private val store: FriendsRepository,
) : (Any?, Any?, Any?, Any?) -> Any? {
    constructor(
        items: ArrayList<*>, children: ArrayList<*>, pending: ArrayList<*>, busy: InstallFlag, strings: ExtendedContext,
        scope: ConfigProvider, mapViewModel: MapSearchViewModel, store: FriendsRepository,
    ) : this(items, busy, strings, null, scope, mapViewModel, store)

    constructor(
        items: ArrayList<*>, incoming: ArrayList<*>, busy: InstallFlag, strings: ExtendedContext, callback: Callback3,
        scope: ConfigProvider, mapViewModel: MapSearchViewModel, store: FriendsRepository,
    ) : this(items, busy, strings, callback, scope, mapViewModel, store)

    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val friend = items[(index as Number).toInt()] as Friend
        composeOn(composer) {
            if (callback == null) {
                FriendsScreens.FriendLine(
                    friend, strings.waitingForChildConfirmation(), busy, null,
                    FriendsScreens.act(strings.removeLabel()) { FriendWaitCoroutine(store, friend, 0) },
                )
            } else {
                val running = friend.user.id in busy.value as Set<*>
                Card(Modifier.fillMaxWidth().padding(12.dp, 4.dp)) {
                    FriendListContent(friend, strings, running, callback, scope, mapViewModel, store, busy)
                        .invoke(AppScopes.wrap(this), Composer.of(currentComposer), 0)
                }
            }
        }
        return Unit
    }
}

/** A friend's row: where the friend is; tap opens the friend card. */
class FriendsListRow(
    private val items: ArrayList<*>, private val locations: java.util.LinkedHashMap<Any?, Any?>, private val list: ArrayList<*>,
    private val strings: ExtendedContext, private val modules: ConfigProvider, private val mapViewModel: MapSearchViewModel,
    private val store: FriendsRepository, private val app: AppContainer, private val backStack: NavBackStack,
    private val locationsState: StateFlowHolder, private val rowFlag: InstallFlag, private val busy: InstallFlag,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val friend = items[(index as Number).toInt()] as Friend
        composeOn(composer) {
            FriendsScreens.LocatedLine(friend, locations, strings, strings.friendLocationOff(), busy, backStack)
        }
        return Unit
    }
}

/** A request I sent: cancel it. */
class OutgoingRow(
    private val items: ArrayList<*>, private val outgoing: ArrayList<*>, private val busy: InstallFlag,
    private val strings: ExtendedContext, private val modules: ConfigProvider, private val mapViewModel: MapSearchViewModel,
    private val store: FriendsRepository,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val friend = items[(index as Number).toInt()] as Friend
        composeOn(composer) {
            FriendsScreens.FriendLine(
                friend, strings.requestSent(), busy, null, FriendsScreens.act(strings.removeLabel()) { FriendWaitCoroutine(store, friend, 3) },
            )
        }
        return Unit
    }
}

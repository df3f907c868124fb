package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/*
 * The lambdas the turn-by-turn panel (MediaPlayerScreen) builds, written from its use of them. The panel hands each
 * the values of its lost host; the parameters a lambda takes and does not read stand for parts of it no file holds.
 */

/**
 * The panel's effect, run again when the insets, the box's height, the overview flag or active change: the map is
 * padded to the space between the top column and the sheet, then follows the car (navigation tracking) or, in the
 * overview, shows the whole route there.
 */
@Suppress("UNUSED_PARAMETER")
class InsetsEffect(
    private val maxHeight: Int, pvMode: IntState, private val topInset: IntState, private val overview: ChannelHolder,
    active: Boolean, density: pp0, owner: Any?, searchHistory: SearchHistory, private val mapController: MapController2,
    routeState: ChannelHolder, private val bottomInset: IntState, cxCommand: ChannelHolder,
    private val navController: MapController3, completion: Any?,
) : SuspendBlock2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val storage = mapController as ItemStorage
        ItemStorage.setPosition(storage, bottomInset.intValue, maxOf(0, maxHeight - topInset.intValue))
        if (overview.value == true) {
            storage.setTrackingMode(TrackingMode.NONE)
            navController.navigator.state.value?.route?.bbox?.let { storage.fitBounds(BoundingBox2.of(it), 17.0, true) }
        } else {
            storage.setTrackingMode(TrackingMode.NAVIGATION)
        }
        return Unit
    }
}

/** Where a panel lies in the panel's box: kind 0 the top column's bottom edge, kind 1 the sheet's top edge. */
class PositionRecorder(private val state: IntState, private val kind: Byte) : Callback3 {
    override fun invoke(coordinates: Any?): Any? {
        val bounds = (coordinates as LayoutCoordinates).boundsInParent()
        state.intValue = (if (kind.toInt() == 0) bounds.bottom else bounds.top).toInt()
        return Unit
    }
}

/** Kind 26, the voice button: the sound switch the other way (SettingsUpdate kind 3, as the settings screen's). */
@Suppress("UNUSED_PARAMETER")
class ToggleHandler(private val container: AppContainer, navController: MapController3, private val toggleState: ChannelHolder, kind: Byte) : Action2 {
    override fun invoke(): Any? {
        container.repository.runAsync(SettingsUpdate(3.toByte(), !(toggleState.value as ToggleInfo).enabled))
        return Unit
    }
}

/**
 * The panel's second button: while the map follows the car, the overview (the effect then shows the whole route);
 * else back to following the car, which a map moved by hand has left.
 */
@Suppress("UNUSED_PARAMETER")
class ActionButtonHandler private constructor(
    private val mapController: MapController2, private val overview: ChannelHolder, private val showOverview: Boolean,
) : Action2 {
    constructor(
        nav: NavState, mapController: MapController2, enabledState: ChannelHolder, active: Boolean, density: pp0, owner: Any?,
        searchHistory: SearchHistory, routeState: ChannelHolder, topInset: IntState, pvMode: IntState, bottomInset: IntState,
    ) : this(mapController, enabledState, true)

    constructor(
        density: pp0, mapController: MapController2, enabledState: ChannelHolder, routeState: ChannelHolder, topInset: IntState,
        pvMode: IntState, bottomInset: IntState, navController: MapController3, searchHistory: SearchHistory, owner: Any?,
        active: Boolean,
    ) : this(mapController, enabledState, false)

    override fun invoke(): Any? {
        overview.value = showOverview
        if (!showOverview) (mapController as ItemStorage).setTrackingMode(TrackingMode.NAVIGATION)
        return Unit
    }
}

/**
 * The panel's last button: the road-event report. Signed out (the settings, toggleState), the message host (the
 * service holder's source) says where to sign in; else the report (isExpanded, which the report's send closes) opens
 * at the car's position (anchorState, the send's chosen point).
 */
@Suppress("UNUSED_PARAMETER")
class MenuButtonHandler(
    private val service: ServiceHolder, private val strings: ExtendedContext, private val nav: NavState,
    container: AppContainer, private val toggleState: ChannelHolder, private val isExpanded: ChannelHolder,
    private val anchorState: ChannelHolder,
) : Action2 {
    override fun invoke(): Any? {
        if (!(toggleState.value as NotificationSettings).isSignedIn()) {
            (service.source as FriendCallback).show(strings.signInToReportRoadEvent())
        } else {
            anchorState.value = nav.position
            isExpanded.value = true
        }
        return Unit
    }
}

/**
 * A tap on a road event's alert card: the event is confirmed as still there (ApiService.confirmRoadEvent). While the
 * answer is awaited the event is lastAlertId and, once confirmed, in dismissedIds: the card can't be tapped again for
 * it; a refusal lets it be tapped again.
 */
@Suppress("UNUSED_PARAMETER")
class AlertDismissAction(
    private val id: Long, private val launchScope: LaunchScope, private val lastAlertId: ChannelHolder,
    private val container: AppContainer, private val dismissedIds: SettingsHolder, service: ServiceHolder, strings: ExtendedContext,
) : gk1 {
    override fun a(): Any? {
        lastAlertId.value = id
        launchScope.launch {
            if (container.api.confirmRoadEvent(id) is ApiSuccess) dismissedIds.add(id) else lastAlertId.value = null
        }
        return Unit
    }
}

/**
 * The bottom sheet's body: the button that ends the navigation, as the notification's stop does, and takes the
 * navigation entry off the back stack, as the car screen's stop leaves its screen.
 */
@Suppress("UNUSED_PARAMETER")
class BottomContent(
    nav: NavState, mapController: MapController2, searchHistory: SearchHistory, panelHeight: Int, owner: Any?,
    private val backStack: NavBackStack, private val navController: MapController3, private val strings: ExtendedContext,
    modeFlow: ValueStream, routeState: ChannelHolder, androidContext: Context, updateAnnotations: ChannelHolder,
    annotationState: ChannelHolder,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp, 10.dp)) {
                Button(onClick = { navController.navigator.stop(false); backStack.removeTransient() }, Modifier.fillMaxWidth()) {
                    Text(strings.end())
                }
            }
        }
        return Unit
    }
}

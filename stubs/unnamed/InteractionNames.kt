/* foundation's interactions (androidx.compose.foundation.interaction) under the invented names the decompiled
 * collectors and ripple layers use: MapItem2 = Interaction; press (EventPayload = Press, EventWrapperAlt = Release,
 * EventWrapper = Cancel), focus (MarkerAdded = Focus, MarkerRemoved = Unfocus), drag (AlertAdded = Start,
 * AlertRemoved = Stop, AlertCleared = Cancel) and hover exit (RouteRemoved = Exit). origin is the interaction an
 * end event closes (its press, focus, start or enter). */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias MapItem2 = Interaction
typealias EventPayload = PressInteraction.Press
typealias EventWrapperAlt = PressInteraction.Release
typealias EventWrapper = PressInteraction.Cancel
typealias MarkerAdded = FocusInteraction.Focus
typealias MarkerRemoved = FocusInteraction.Unfocus
typealias AlertAdded = DragInteraction.Start
typealias AlertRemoved = DragInteraction.Stop
typealias AlertCleared = DragInteraction.Cancel
typealias RouteRemoved = HoverInteraction.Exit

val FocusInteraction.Unfocus.origin: FocusInteraction.Focus get() = focus
val DragInteraction.Stop.origin: DragInteraction.Start get() = start
val DragInteraction.Cancel.origin: DragInteraction.Start get() = start
val HoverInteraction.Exit.origin: HoverInteraction.Enter get() = enter

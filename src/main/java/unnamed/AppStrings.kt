/*
 * Turns navigation state into car-screen guidance models, formats English user-facing strings, and
 * encrypts byte arrays with an AES-GCM key held in the Android keystore. In the companion,
 * buildGuidance reads a NavState, gets the trip estimate from toTripProgress and the current and
 * next steps from toManeuver, which in turn calls toLaneGuidance and the passed ExtendedContext
 * strings. roundDistance sets the displayed precision both for buildTravelEstimate and for the
 * packed values that toTimeParts returns. The companion also holds shared AppStrings instances
 * keyed by a kind byte, alignment and node-setter constants under several names, and the one
 * cached secret key. encrypt and decrypt both fetch the key through getOrCreateSecretKey, so
 * whichever runs first loads or creates it, and encrypt's output, a 12-byte IV followed by the
 * ciphertext, is exactly the layout decrypt splits.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.DisplayCutout

import androidx.car.app.model.CarText
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.Lane as CarLane
import androidx.car.app.navigation.model.LaneDirection
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationModelAccess
import androidx.car.app.navigation.model.TravelEstimate
import androidx.work.WorkerParameters

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import tm.takmyn.core.model.Lane

/**
 * Instances carry only the kind byte; the string, formatting and crypto methods below build their
 * results without reading it. The interfaces it implements group the string getters that callers
 * use; the instance methods that build text from arguments are the ones with real bodies.
 */
class AppStrings(@JvmField val kind: Byte) :
  Transformer,
  TextProvider,
  SharingStrings,
  SessionStrings,
  ReviewStrings,
  NavigationStrings,
  AccountStrings,
  WaypointStrings {

  /**
   * Holds shared val constants and the static navigation helpers. Many fields hold the same value
   * under different names; each is set once when the companion is initialised, so code that reads
   * one name is unaffected by the others.
   */
  companion object {
    // The Layout bodies' node setters (policy, locals, key hash, modifier), read by RouteCard,
    // SettingsRowsContent and ProgressLabelContent in that order: ComposeUiNode's own, via NodeSetter.
    @JvmField val POLICY_SETTER: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val TRACE_SETTER: NodeSetter = NodeSetter.LOCALS
    @JvmField val HASH_SETTER: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val MODIFIER_SETTER: NodeSetter = NodeSetter.MODIFIER
    // ... and under the names TransitSectionComposable reads them by, in the same order.
    @JvmField val MODIFIER: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val COMPOSE_TRACE: NodeSetter = NodeSetter.LOCALS
    @JvmField val HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val ALIGNMENT: NodeSetter = NodeSetter.MODIFIER
    // ... and under the names ComposeContent's icon box reads them by, in the same order.
    @JvmField val policyKey: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val traceKey: NodeSetter = NodeSetter.LOCALS
    @JvmField val hashKey: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val modifierKey: NodeSetter = NodeSetter.MODIFIER
    // ... and under the names the weather chip's row (ComposeBlockLambda kind 7) reads them by, in the same order.
    @JvmField val LOCAL_VALUE: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val LOCAL_TRACE: NodeSetter = NodeSetter.LOCALS
    @JvmField val LOCAL_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val LOCAL_MODIFIER: NodeSetter = NodeSetter.MODIFIER
    // ... and the locals' setter as SettingsRowsContent and ProgressLabelContent read it.
    @JvmField val LOCAL_MAP_SETTER: NodeSetter = NodeSetter.LOCALS
    // ProgressLabelContent's box: its label in the middle (Alignment.Center).
    @JvmField val BOX_ALIGNMENT: mq = mq(androidx.compose.ui.Alignment.Center)
    // Its walking row's vertical alignment: Alignment.CenterVertically, as Row takes it.
    @JvmField val CENTER_BIAS: lq = gt1.s
    /**
     * Holds the keystore key after the first lookup, so later encrypt and decrypt calls skip the
     * keystore. It is shared by every instance, and the getter locks on the class, so lookup and
     * generation happen once across instances.
     */
    @Volatile
    @JvmField
    var cachedSecretKey: SecretKey? = null

    /**
     * Shared instances, one per kind byte; kinds 2, 10, 11 and 13 have no field here. Each is a
     * distinct object, and BOX_SCOPE further down is another instance of kind 0, so it matches
     * TYPE_ZERO in kind but is not the same object.
     */
    @JvmField val TYPE_ZERO: AppStrings = AppStrings(0.toByte())
    @JvmField val TYPE_ONE: AppStrings = AppStrings(1.toByte())
    /**
     * A full 3 by 3 grid of biases, each coordinate -1, 0 or 1; going by the names, the first
     * argument runs from start to end and the second from top to bottom.
     */
    @JvmField val TOP_START: AlignmentBias = AlignmentBias(-1.0f, -1.0f)
    @JvmField val TOP_CENTER: AlignmentBias = AlignmentBias(0.0f, -1.0f)
    @JvmField val TOP_END: AlignmentBias = AlignmentBias(1.0f, -1.0f)
    @JvmField val CENTER_START: AlignmentBias = AlignmentBias(-1.0f, 0.0f)
    @JvmField val CENTER: AlignmentBias = AlignmentBias(0.0f, 0.0f)
    @JvmField val CENTER_END: AlignmentBias = AlignmentBias(1.0f, 0.0f)
    @JvmField val BOTTOM_START: AlignmentBias = AlignmentBias(-1.0f, 1.0f)
    @JvmField val BOTTOM_CENTER: AlignmentBias = AlignmentBias(0.0f, 1.0f)
    @JvmField val BOTTOM_END: AlignmentBias = AlignmentBias(1.0f, 1.0f)
    // The turn-by-turn panel's places in its box (MediaPlayerScreen): the banners at the top, the buttons at the end of
    // the space between the panels, what is left above the sheet at its start, the sheet at the bottom.
    @JvmField val panelAlignment: BoxAlignment = TOP_CENTER
    @JvmField val contentAlignment: BoxAlignment = TOP_END
    @JvmField val footerAlignment: BoxAlignment = BOTTOM_START
    @JvmField val footerContentAlignment: BoxAlignment = TOP_START
    @JvmField val cornerAlignment: BoxAlignment = BOTTOM_CENTER
    /**
     * TOP_LEFT is the very object stored in TOP_START, not a second instance with equal values.
     */
    @JvmField val TOP_LEFT: AlignmentBias = TOP_START
    /**
     * Single-axis biases for row and column alignment: -1, 0 and 1 on one axis only.
     */
    @JvmField val TOP: VerticalBias = VerticalBias(-1.0f)
    @JvmField val CENTER_VERTICALLY: VerticalBias = VerticalBias(0.0f)
    @JvmField val BOTTOM: VerticalBias = VerticalBias(1.0f)
    @JvmField val START: HorizontalBias = HorizontalBias(-1.0f)
    @JvmField val CENTER_HORIZONTALLY: HorizontalBias = HorizontalBias(0.0f)
    @JvmField val END: HorizontalBias = HorizontalBias(1.0f)
    // Alignment.Start as the time picker content's column (ConfigScreenLambda) reads it.
    @JvmField val u: HorizontalBias = START
    @JvmField val TYPE_THREE: AppStrings = AppStrings(3.toByte())
    @JvmField val TYPE_FOUR: AppStrings = AppStrings(4.toByte())
    @JvmField val TYPE_FIVE: AppStrings = AppStrings(5.toByte())
    @JvmField val TYPE_SIX: AppStrings = AppStrings(6.toByte())
    @JvmField val TYPE_SEVEN: AppStrings = AppStrings(7.toByte())
    @JvmField val TYPE_EIGHT: AppStrings = AppStrings(8.toByte())
    @JvmField val TYPE_NINE: AppStrings = AppStrings(9.toByte())
    @JvmField val TYPE_TWELVE: AppStrings = AppStrings(12.toByte())
    @JvmField val TYPE_FOURTEEN: AppStrings = AppStrings(14.toByte())
    @JvmField val TYPE_FIFTEEN: AppStrings = AppStrings(15.toByte())
    @JvmField val TYPE_SIXTEEN: AppStrings = AppStrings(16.toByte())
    @JvmField val TYPE_SEVENTEEN: AppStrings = AppStrings(17.toByte())
    @JvmField val TYPE_EIGHTEEN: AppStrings = AppStrings(18.toByte())
    @JvmField val TYPE_NINETEEN: AppStrings = AppStrings(19.toByte())
    @JvmField val TYPE_TWENTY: AppStrings = AppStrings(20.toByte())
    @JvmField val TYPE_TWENTY_ONE: AppStrings = AppStrings(21.toByte())
    @JvmField val TYPE_TWENTY_TWO: AppStrings = AppStrings(22.toByte())
    @JvmField val TYPE_TWENTY_THREE: AppStrings = AppStrings(23.toByte())
    @JvmField val TYPE_TWENTY_FOUR: AppStrings = AppStrings(24.toByte())
    @JvmField val TYPE_TWENTY_FIVE: AppStrings = AppStrings(25.toByte())
    @JvmField val TYPE_TWENTY_SIX: AppStrings = AppStrings(26.toByte())
    @JvmField val TYPE_TWENTY_SEVEN: AppStrings = AppStrings(27.toByte())
    @JvmField val TYPE_TWENTY_EIGHT: AppStrings = AppStrings(28.toByte())
    @JvmField val TYPE_TWENTY_NINE: AppStrings = AppStrings(29.toByte())
    // The Box's scope (foundation's BoxScopeInstance), merged into this class: the results screen aligns its "search here"
    // through it (align).
    @JvmField val BOX_SCOPE: AppStrings = AppStrings(0.toByte())
    /** The node setters of ComposeUiNode that expanded Layout bodies read here, under each of their names. */
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetter.MODIFIER
    @JvmField val setModifier: NodeSetter = NodeSetter.MODIFIER
    @JvmField val I: NodeSetter = NodeSetter.MODIFIER
    @JvmField val modifierSetter: NodeSetter = NodeSetter.MODIFIER
    @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val SET_POLICY: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val setMeasurePolicy: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val K: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val measurePolicySetter: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val SET_LOCALS: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_LOCAL_MAP: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_COMPOSITION_LOCAL_MAP: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_DENSITY: NodeSetter = NodeSetter.LOCALS
    @JvmField val setLocalMap: NodeSetter = NodeSetter.LOCALS
    @JvmField val setLocals: NodeSetter = NodeSetter.LOCALS
    @JvmField val J: NodeSetter = NodeSetter.LOCALS
    @JvmField val localMapSetter: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_KEY_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_COMPOSITE_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_BLOCK: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val setCompositeKeyHash: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val setKeyHash: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val L: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val keyHashSetter: NodeSetter = NodeSetter.KEY_HASH
    /** The same alignments under the names other layouts read (see gt1). */
    @JvmField val s: lq = gt1.s
    @JvmField val centerVertically: lq = gt1.s
    @JvmField val alignCenterVertically: lq = gt1.s
    @JvmField val CENTER_VERTICAL: lq = gt1.s
    @JvmField val ROW_CENTER: lq = gt1.s
    @JvmField val ROW_ALIGNMENT: lq = gt1.s
    @JvmField val alignTop: lq = gt1.r
    // The friend card's buttons row (FriendCard2): Row's default, Top.
    @JvmField val ACTIONS_ALIGNMENT: lq = gt1.r
    @JvmField val START_BIAS: lq = gt1.r
    @JvmField val start: kq = gt1.u
    @JvmField val alignStart: kq = gt1.u
    @JvmField val startAlignment: kq = gt1.u
    @JvmField val columnAlignment: kq = gt1.u
    @JvmField val COLUMN_ALIGNMENT: kq = gt1.u
    @JvmField val COLUMN_START: kq = gt1.u
    @JvmField val START_FRACTION: kq = gt1.u
    @JvmField val alignEnd: kq = gt1.w
    /** Alignment.Top, CenterHorizontally, End and BottomEnd under the names the screen content reads. */
    @JvmField val ROW_TOP: lq = gt1.r
    @JvmField val COLUMN_CENTER: kq = gt1.v
    @JvmField val COLUMN_END: kq = gt1.w
    @JvmField val BOX_BOTTOM_END: mq = mq(androidx.compose.ui.Alignment.BottomEnd)
    /** Alignment.Top and Start under the names ContentLambda6's row and column read. */
    @JvmField val ALIGN_TOP: lq = gt1.r
    @JvmField val ALIGN_START: kq = gt1.u

    /**
     * Picks one of four guidance states, tested in this order: free drive wins over everything,
     * then arrival with no step, then no step at all, then a step. The trip estimate is computed
     * up front by toTripProgress even though the free-drive result does not use it. All text comes
     * from the passed strings object, not from this class. Example: arrived with a step still
     * present gives a StepState whose status is the arrived text, while arrived with step null
     * gives ArrivedState.
     */
    @JvmStatic
    fun buildGuidance(state: NavState, strings: ExtendedContext): ResolvedState {
      val step = state.step
      val road = state.destination
      val progress = toTripProgress(state)
      // Free drive reports only the destination's road name, trimmed; a null or blank name becomes
      // null, so the state does not carry an empty string.
      if (state.freeDrive) {
        return DestinationState(road?.name?.trim()?.toString()?.takeIf { it.isNotEmpty() })
      } else if (state.arrived && step == null) {
        return ArrivedState(progress)
      } else if (step == null) {
        // Both candidates are placed in the array before DensityUtils.firstNonBlank picks one, so
        // strings.unnamedRoad() is called even when the road has a name; the road name is first in
        // the array.
        return ContinueState(DensityUtils.firstNonBlank(arrayOf(road?.name, strings.unnamedRoad())), progress)
      } else {
        // Status priority: arrived, then rerouting (the offline variant when state.offline is
        // set), then off route (the offline off-route variant when state.rerouteFailed is set),
        // otherwise no status. Only the first matching flag counts, so rerouting while also off
        // route shows the rerouting text.
        val string = if (state.arrived) {
          strings.arrivedStatus()
        } else if (state.rerouting) {
          if (state.offline) strings.reroutingOfflineStatus() else strings.reroutingStatus()
        } else if (state.offRoute) {
          if (state.rerouteFailed) strings.offRouteOfflineStatus() else strings.offRouteStatus()
        } else {
          null
        }

        // Only the current step asks for lanes; the next step is built with includeLanes false, so
        // its lane list is always empty.
        val carStep = toManeuver(step, strings, true)

        val nextStep = state.nextStep
        var next: CarStepModel? = null
        if (nextStep != null) {
          next = toManeuver(nextStep, strings, false)
        }

        // The destination road name is cleaned the same way as in the free-drive branch, so a
        // blank name arrives as null.
        return StepState(
          carStep,
          next,
          progress,
          road?.name?.trim()?.toString()?.takeIf { it.isNotEmpty() },
          string
        )
      }
    }

    @JvmStatic
    fun toLaneGuidance(lanes: List<Lane>): List<LaneGuidance> {
      // An empty input returns at once with an empty list.
      if (lanes.isEmpty()) {
        return emptyList()
      } else {
        // ListUtils.firstN with 8 keeps the leading lanes only, the same cap toCarLanes uses; with
        // 10 lanes, the last two are never looked at, not even for anyActive.
        val list = ListUtils.firstN(lanes, 8)
        // anyActive turns true as soon as one kept lane is active, and then decides which flag
        // marks a lane as recommended below.
        var anyActive = false
        if (!list.isEmpty()) {
          for (lane in list) {
            if (lane.active) {
              anyActive = true
              break
            }
          }
        }

        val arrayList = ArrayList<LaneGuidance>()
        for (lane in list) {
          // A lane with no direction strings is treated as going straight, so it still gets one
          // shape, code 2.
          val directions: List<String> =
            if (lane.directions.isEmpty()) ListFactory.single("straight") else lane.directions as List<String>
          val valid = lane.valid
          val list2 = ArrayList<Int>()

          // Each direction string becomes one shape code, in order, so a lane with left and
          // through gets [5, 2]. Several names share a code: none, through and straight give 2;
          // slight and merge toward the left give 3, toward the right 4; uturn, reverse and
          // uturn_left give 9. Any string not listed, including a capitalised one, gives 1.
          for (direction in directions) {
            // Lane shape codes as used by LaneDirection
            val shape: Int = when (direction) {
              "uturn_left" -> 9
              "sharp_left" -> 7
              "merge_to_right" -> 4
              "through" -> 2
              "merge_left" -> 3
              "slight_left" -> 3
              "slight_right" -> 4
              "merge_to_left" -> 3
              "left" -> 5
              "none" -> 2
              "right" -> 6
              "uturn" -> 9
              "merge_right" -> 4
              "uturn_right" -> 10
              "reverse" -> 9
              "sharp_right" -> 8
              "straight" -> 2
              else -> 1
            }
            list2.add(shape)
          }

          val list3 = ListUtils.copyOf(list2)
          // A lane counts as recommended by lane.active when any kept lane is active, otherwise by
          // lane.valid; validity is also stored on its own. Example: active flags false, true,
          // false with all lanes valid give recommended false, true, false; with no active lane,
          // all three are recommended because all are valid.
          arrayList.add(LaneGuidance(list3, if (anyActive) lane.active else valid, valid))
        }
        return arrayList
      }
    }

    /**
     * Wraps a step's maneuver type in a ManeuverSpec and, only for types 34 and 32, attaches an
     * exit number; every other type returns the plain spec. A null result means one of the exit
     * checks failed, and the reason goes to Logger2.illegalArgument instead of being thrown here.
     */
    @JvmStatic
    fun toRoundaboutManeuver(step: CarStepModel): ManeuverSpec? {
      val maneuver = ManeuverSpec(step.maneuverType)
      if (maneuver.type == 34 || maneuver.type == 32) {
        // A missing exit defaults to 1, so only an explicit value below 1, such as 0 or -2, fails
        // the second check.
        val roundaboutExitNumber = step.exit ?: 1
        // NavigationModelAccess.isValidTypeWithExitNumber gets the last word on whether this type
        // may carry an exit number, even though the type was matched just above.
        if (!NavigationModelAccess.isValidTypeWithExitNumber(maneuver.type)) {
          Logger2.illegalArgument("Maneuver does not include roundaboutExitNumber")
          return null
        } else if (roundaboutExitNumber < 1) {
          Logger2.illegalArgument("Maneuver must include a valid exit number")
          return null
        } else {
          // hasExitNumber and exitNumber are set together, and only on this path.
          maneuver.hasExitNumber = true
          maneuver.exitNumber = roundaboutExitNumber
          return maneuver
        }
      } else {
        return maneuver
      }
    }

    /**
     * Packs the displayed unit and the displayed number into one double: unit times one million
     * plus the number. Two distances give the same value only when roundDistance shows them the
     * same way. Example: 430 m shows as 430 in unit 1, giving 1000430.0; 2300 m shows as 2.3 in
     * unit 3, giving 3000002.3.
     */
    @JvmStatic
    fun roundDistanceValue(meters: Double): Double {
      val distance = roundDistance(meters)
      return distance.getDisplayUnit() * 1.0E6 + distance.getDisplayDistance()
    }

    /**
     * Reduces an estimate to three whole numbers: the packed distance, the remaining minutes and
     * the ETA in whole minutes. Both minute values are rounded to nearest by adding half a unit
     * before the integer division: 89 s gives (89 + 30) / 60 = 1, 90 s gives 2. The packed
     * distance is truncated by toLong, so 3000002.3 becomes 3000002.
     */
    @JvmStatic
    fun toTimeParts(estimate: CarEstimate): List<Long> {
      return ListFactory.ofAll(
        arrayOf(
          roundDistanceValue(estimate.remainingM).toLong(),
          (estimate.remainingS + 30L) / 60L,
          (estimate.etaMillis + 30000L) / 60000L
        )
      )
    }

    /**
     * Turns one route step into the car model: a maneuver code, an exit number, the raw type
     * string, display text, a street cue, lanes and the distance. Street and exit go both into the
     * instruction text through strings.maneuverInstruction and into the model fields.
     */
    @JvmStatic
    fun toManeuver(step: NavStep, strings: ExtendedContext, includeLanes: Boolean): CarStepModel {
      val type = step.type
      val name = step.street
      val exitNumber = step.exitNumber
      // Only exit numbers of 1 or more reach the model; 0, negative or null become null. The
      // instruction text below still receives the raw exitNumber and applies its own checks.
      val number = if (exitNumber != null && exitNumber >= 1) exitNumber else null
      val distanceMeters = EventUtils.sanitize(step.distance)

      // Maneuver type codes as used by androidx.car.app Maneuver
      val maneuverType = when (type) {
        "stay_left" -> 3
        "uturn_left" -> 11
        "ferry_enter" -> 37
        "sharp_left" -> 9
        "destination" -> 39
        "ramp_left" -> 15
        "exit_left" -> 23
        "destination_right" -> 42
        "merge_left" -> 27
        "roundabout_exit" -> 46
        "ramp_straight" -> 36
        "slight_left" -> 5
        "continue" -> 36
        "stay_right" -> 4
        "stay_straight" -> 36
        "slight_right" -> 6
        "ramp_right" -> 16
        "left" -> 7
        "merge" -> 29
        "right" -> 8
        "start" -> 1
        "exit_right" -> 24
        "merge_right" -> 28
        "uturn_right" -> 12
        "destination_left" -> 41
        "sharp_right" -> 10
        "roundabout_enter" -> if (number != null && number >= 1) 34 else 45
        "ferry_exit" -> 36

        else -> 0
      }

      // Text falls back in order: the formatted instruction, the bare street name, then the
      // unnamed-road string. All three are built before DensityUtils.firstNonBlank chooses, so
      // each of the strings calls runs for every step.
      val displayText = DensityUtils.firstNonBlank(arrayOf(strings.maneuverInstruction(type, name, exitNumber), name, strings.unnamedRoad()))
      // The cue is the trimmed street name, or null when the street is null or blank.
      val cue = name?.trim()?.toString()?.takeIf { it.isNotEmpty() }
      // Lanes are built only when asked for and when the sanitized distance is under 1500 m:
      // 1499.9 m gets lanes, 1500.0 m and more get an empty list.
      val lanes = if (includeLanes && distanceMeters < 1500.0) toLaneGuidance(step.lanes) else emptyList()

      return CarStepModel(maneuverType, number, type, displayText, cue, lanes, distanceMeters)
    }

    /**
     * Builds the car-app TravelEstimate: distance through sanitize and roundDistance, the arrival
     * time as a DateTimeWithZone, the remaining seconds and an optional trip text.
     */
    @JvmStatic
    fun buildTravelEstimate(estimate: CarEstimate, text: String?, flags: Int): TravelEstimate? {
      var tripText: String? = text
      // Bit 2 of flags suppresses the trip text whatever the other bits hold: flags 2 or 3 drop
      // it, 0 or 1 keep the text passed in.
      if ((flags and 2) != 0) {
        tripText = null
      }

      // The arrival time is labelled with this fixed zone ID rather than the device's default
      // zone.
      val timeZone = TimeZone.getTimeZone("Asia/Ashgabat")

      // A negative ETA is clamped to 0 epoch milliseconds before the builder sees it.
      val builder = TravelEstimate.Builder(
        roundDistance(EventUtils.sanitize(estimate.remainingM)),
        DateTimeWithZone.create(
          estimate.etaMillis.coerceAtLeast(0L), timeZone
        )
      )

      // Remaining seconds are clamped at 0, so a negative count reaches the builder as 0.
      val clampedRemainingTime = estimate.remainingS.coerceAtLeast(0L)
      if (clampedRemainingTime < 0L && clampedRemainingTime != -1L) {
        Logger2.illegalArgument("Remaining time must be a larger than or equal to zero, or set to REMAINING_TIME_UNKNOWN")
        return null
      }
      builder.setRemainingTimeSeconds(clampedRemainingTime)

      // The text is wrapped in CarText, set on the builder and then passed to
      // SpanAllowList.foregroundOnly.checkText; anything that check throws surfaces after
      // setTripText and before build.
      if (tripText != null) {
        val carText = CarText.create(tripText)
        Objects.requireNonNull(carText)
        builder.setTripText(carText)
        SpanAllowList.foregroundOnly.checkText(carText)
      }

      return builder.build()
    }

    /**
     * Converts LaneGuidance records into car-app Lane objects, keeping at most 8 like
     * toLaneGuidance. Each stored shape code becomes one LaneDirection that carries the lane's own
     * recommended flag, so within a lane either every direction is highlighted or none is.
     * Example: codes [5, 2] with recommended true give LaneDirections (5, true) and (2, true).
     */
    @JvmStatic
    fun toCarLanes(lanes: List<LaneGuidance>): ArrayList<CarLane> {
      val list = ListUtils.firstN(lanes, 8)
      val arrayList = ArrayList<CarLane>(CollectionUtils.sizeOrDefault(list, 10))

      for (lane in list) {
        val laneDirections = ArrayList<LaneDirection>()
        for (direction in lane.directions) {
          val laneDirection = LaneDirection.create(direction.toInt(), lane.recommended)
          Objects.requireNonNull(laneDirection)
          laneDirections.add(laneDirection)
        }
        arrayList.add(NavigationModelAccess.lane(laneDirections))
      }

      return arrayList
    }

    /**
     * Sums file lengths in bytes under a path, recursing into subfolders. A plain file returns its
     * own length; for anything else the sum runs over listFiles(), which Java returns as null for
     * a path that is not a listable directory, so such a path, a missing one included, counts as
     * 0. Example: a folder with files of 100 and 250 bytes and an empty subfolder gives 350.
     */
    @JvmStatic
    fun directorySize(file: File): Long {
      return if (file.isFile) {
        file.length()
      } else {
        var size = 0L
        file.listFiles()?.forEach { childFile ->
          size += directorySize(childFile)
        }
        size
      }
    }

    /**
     * Rounds a distance to the unit and precision shown, with band edges at 50, 995 and 9950 m;
     * the unit codes are the car-app Distance ones: 1 metres, 2 kilometres, 3 kilometres with one
     * decimal.
     */
    @JvmStatic
    fun roundDistance(meters: Double): Distance {
      val m = EventUtils.sanitize(meters)
      return when {
        // Under 50 m: whole metres, never below 1, so anything that rounds to 0 shows as 1 m.
        m < 50.0 -> {
          val rounded = DensityUtils.roundInt(m)
          Distance.create(rounded.coerceAtLeast(1).toDouble(), 1)
        }
        // 50 m up to 995 m: metres in steps of 10; 430 m shows as 430.
        m < 995.0 -> {
          Distance.create((DensityUtils.roundInt(m / 10.0) * 10).toDouble(), 1)
        }
        // 995 m up to 9950 m: kilometres with one decimal, computed from tenths; 2300 m gives 23
        // tenths, shown as 2.3 in unit 3.
        m < 9950.0 -> {
          Distance.create(DensityUtils.roundInt(m / 1000.0 * 10.0) / 10.0, 3)
        }
        else -> {
          Distance.create(DensityUtils.roundInt(m / 1000.0).toDouble(), 2)
        }
      }
    }

    /**
     * Builds the CarEstimate buildGuidance carries: remaining metres sanitized, remaining seconds
     * sanitized and turned into a whole number by DensityUtils.roundLong, and the ETA clamped to 0
     * or more.
     */
    @JvmStatic
    fun toTripProgress(state: NavState): CarEstimate {
      return CarEstimate(
        EventUtils.sanitize(state.remainingM),
        DensityUtils.roundLong(EventUtils.sanitize(state.remainingS)),
        state.etaMillis.coerceAtLeast(0L)
      )
    }
  }

  override fun sessionsEnded(count: Int): String {
    return MessageBuilder.prefixed(count, "Sessions ended: ")
  }

  /**
   * The plus sign is fixed, so MessageBuilder.wrapNumber gets it whatever the sign of minutes.
   */
  override fun minutesLabel(minutes: Int): String {
    return MessageBuilder.wrapNumber("+", minutes, " min due to traffic")
  }

  /**
   * Zero and negative counts share the no-transfers text; 1 takes the singular word and any larger
   * count the plural, each handed with a space to MessageBuilder.numberWithWord.
   */
  override fun formatLegs(count: Int): String {
    if (count <= 0) {
      return "no transfers"
    }
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "transfer" else "transfers")
  }

  @Synchronized
  @Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableEntryException::class,
    CertificateException::class
  )
  fun getOrCreateSecretKey(): SecretKey {
    synchronized(AppStrings::class.java) {
    // Fast path: once a key is cached, no keystore access happens.
    cachedSecretKey?.let {
      return it
    }

    // The Android keystore provider needs load(null) before its entries can be read.
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)

    // An entry under the fixed alias that is not a secret-key entry becomes null through the safe
    // cast and is handled like a missing key, falling through to generation.
    val entry = keyStore.getEntry("takmyn_session_key", null) as? KeyStore.SecretKeyEntry
    if (entry != null) {
      val secretKey: SecretKey? = entry.secretKey
      if (secretKey != null) {
        cachedSecretKey = secretKey
        return secretKey
      }
    }

    // Generation runs only when no usable entry exists, so an existing keystore key keeps being
    // used and data encrypted earlier stays readable.
    val keyGenerator = KeyGenerator.getInstance(
      KeyProperties.KEY_ALGORITHM_AES,
      "AndroidKeyStore"
    )

    // The key is limited to encrypt and decrypt, GCM mode, no padding and 256 bits, matching the
    // AES/GCM/NoPadding transformation used below; keystore keys only work with the modes and
    // paddings they were created for.
    val spec = KeyGenParameterSpec.Builder(
      "takmyn_session_key",
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .setKeySize(256)
      .build()

    // The spec must be set before generateKey; the new key is kept in the keystore and also cached
    // here.
    keyGenerator.init(spec)
    val key = keyGenerator.generateKey()
    cachedSecretKey = key
    return key
    }
  }

  /**
   * Unknown modes are returned unchanged, so a new mode key shows as its raw identifier.
   */
  override fun routeTo(mode: String): String {
    return when (mode) {
      "pedestrian" -> "Walk"
      "transit" -> "Transit"
      "bicycle" -> "Bike"
      "car" -> "Car"
      "taxi" -> "Taxi"
      "scooter" -> "Scooter"
      else -> mode
    }
  }

  override fun arriveAt(time: String?, details: String): String {
    // Time and details are joined by a middle dot; 14:05 with 25 min gives Arrive at 14:05 · 25
    // min.
    return "Arrive at " + time + " \u00b7 " + details
  }

  override fun showingResultsFor(query: String): String {
    // The query sits between typographic opening and closing quotes.
    return MessageBuilder.wrap("Showing results for \u201c", query, "\u201d")
  }

  override fun signOutOf(account: String): String {
    return Logger3.wrapChecked(account, "Sign out of \u201c", account, "\u201d?")
  }

  /**
   * Only exactly 1 takes the singular; 0 and every larger count take places.
   */
  override fun placesCount(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "place" else "places")
  }

  override fun choose(name: String): String {
    return Logger3.wrapChecked(name, "Choose \u201c", name, "\u201d")
  }

  override fun genericInstruction(type: String, street: String?, exitNumber: Int?): String {
    // Delegates entirely to EnglishTurnFormatter.INSTANCE and returns its text(), so street and
    // exit handling are whatever that formatter does.
    return EnglishTurnFormatter.INSTANCE.format(type, street, exitNumber).text()
  }

  override fun apartments(language: String): String {
    // Returns the voice-pack notice; only the exact code tr appends the Turkish voice-data
    // settings path, every other value gets the base text alone.
    return "Download the Turkmen voice pack below. Without it a Turkmen text-to-speech voice is used (e.g. the free eSpeak NG app: install it and choose it in the text-to-speech settings), otherwise an English or Turkish voice reads the Turkmen text (choose below)." +
      if (language == "tr")
        " Turkish voice: Android settings \u2192 Text-to-speech \u2192 Install voice data \u2192 T\u00fcrk\u00e7e."
      else ""
  }

  override fun streetNamesCount(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "street name" else "street names")
  }

  override fun guidanceVoiceDescription(language: String, voiceName: String?): String {
    // Only tr picks the Turkish wording; any other language code gets the English article.
    val article = if (language == "tr") "a Turkish" else "an English"
    val suffix = if (voiceName != null) MessageBuilder.wrap(" (", voiceName, ")") else null
    // A voice name is added in parentheses at the end; null adds an empty string. Example: tr with
    // voice X gives the Turkish article and the name X in parentheses.
    return Hashing.join("Turkmen guidance read by ", article, " text-to-speech voice", suffix ?: "")
  }

  override fun missingVoicePackNotice(language: String): String {
    return MessageBuilder.wrap(
      "No Turkmen voice pack: Turkmen guidance is read by ",
      if (language == "tr") "a Turkish" else "an English",
      " text-to-speech voice. Download the Turkmen voice pack in Settings \u2192 Navigator \u2192 Voice and voice packs."
    )
  }

  override fun nearestTo(query: String): String {
    return MessageBuilder.wrap("None found. Nearest to \u201c", query, "\u201d")
  }

  override fun phrasesCount(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "phrase" else "phrases")
  }

  /**
   * Only tr names Turkish; every other code names English.
   */
  override fun voiceNotInstalled(language: String): String {
    return MessageBuilder.wrap(
      "The ",
      if (language == "tr") "Turkish" else "English",
      " voice is not installed on this device or does not work offline."
    )
  }

  /**
   * Maps scope names to readable phrases and drops any scope not listed, keeping input order; the
   * phrases are joined by ListUtils.join with a comma and space. Example: email, openid, profile
   * give e-mail and name.
   */
  override fun consentScopes(scopes: List<String>): String {
    val labels = ArrayList<String>()
    for (scope in scopes) {
      val label = when (scope) {
        "profile" -> "name"
        "email" -> "e-mail"
        "phone" -> "phone"
        "offline_access" -> "staying signed in until you sign out"
        else -> null
      }
      if (label != null) {
        labels.add(label)
      }
    }
    return ListUtils.join(labels, ", ", null, null, null, 62)
  }

  override fun savedTo(collection: String): String {
    return Logger3.wrapChecked(collection, "Saved to \u201c", collection, "\u201d")
  }

  override fun iconLabel(icon: String): String {
    // Unknown icon keys share the generic Icon label.
    return when (icon) {
      "cafe" -> "Cafe"
      "flag" -> "Flag"
      "food" -> "Food"
      "home" -> "Home"
      "shop" -> "Shop"
      "star" -> "Star"
      "work" -> "Work"
      "heart" -> "Heart"
      "place" -> "Place"
      else -> "Icon"
    }
  }

  override fun voicePackQuoted(name: String): String {
    return MessageBuilder.wrap("voice pack \u201c", name, "\u201d")
  }

  override fun categoryName(category: String): String {
    // Unknown category keys are returned unchanged; keys are matched exactly, hyphen included, so
    // car_wash would not match car-wash.
    return when (category) {
      "pharmacy" -> "Pharmacies"
      "supermarket" -> "Groceries"
      "parking" -> "Parking"
      "hospital" -> "Hospitals"
      "car-wash" -> "Car wash"
      "car-repair" -> "Auto repair"
      "atm" -> "ATMs"
      "food" -> "Food"
      "fuel" -> "Fuel"
      "hotel" -> "Hotels"
      else -> category
    }
  }

  override fun voiceLanguageLabel(language: String): String {
    // Only tr gives Turkish; anything else gives English, followed by voice.
    return (if (language == "tr") "Turkish" else "English") + " voice"
  }

  override fun metersLabel(minutes: Int): String {
    // Returns a tilde, the minutes and the wait suffix through MessageBuilder.wrapNumber; 7 gives
    // the text for about 7 minutes of wait.
    return MessageBuilder.wrapNumber("~", minutes, " min wait")
  }

  override fun textToSpeechLabel(language: String, voiceName: String?): String {
    // The parts handed to Hashing.join put the raw language code last after a comma, not a
    // language name; with no voice name the parenthesised part is an empty string.
    val suffix = if (voiceName != null) MessageBuilder.wrap(" (", voiceName, ")") else null
    return Hashing.join("text-to-speech", suffix ?: "", ", ", language)
  }

  override fun deleteCollectionWarning(name: String): String {
    return Logger3.wrapChecked(name, "The collection \u201c", name, "\u201d will be deleted, its places move to the general list.")
  }

  override fun editRejected(code: String): String {
    return Logger3.wrapChecked(code, "Could not submit edit (", code, "): rejected by server")
  }

  override fun reportTypeLabel(type: String): String {
    // Mobile and fixed speed cameras have separate labels; unknown types fall to Other.
    return when (type) {
      "accident" -> "Accident"
      "mobile_radar" -> "Mobile speed camera"
      "camera" -> "Speed camera"
      "hazard" -> "Hazard"
      "police" -> "Police"
      "roadworks" -> "Roadworks"
      "closure" -> "Road closed"
      else -> "Other"
    }
  }

  override fun passkeysCount(count: Int): String {
    // Built by plain concatenation; 1 takes passkey, 0 and 2 both take passkeys, then the sign-in
    // note after a middle dot.
    return count.toString() + " " + (if (count == 1) "passkey" else "passkeys") + " \u00b7 sign in without a code"
  }

  override fun kilometersLabel(count: Int): String {
    // Formats a count of stops: 1 gives the singular, every other count the plural.
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "stop" else "stops")
  }

  override fun formatDeparture(time: String, tomorrow: Boolean): String {
    // The tomorrow flag adds one word before at about; false passes an empty string in its place,
    // so the parts read first departure, then at about and the time.
    return Hashing.join("Not running now \u00b7 first departure ", if (tomorrow) "tomorrow " else "", "at about ", time)
  }

  /**
   * Builds a short English instruction for a step. A street that TextUtils2.trimToNull reduces to
   * null takes the street-less branch; otherwise most types name the street. Any type without a
   * phrase in either branch goes to EnglishTurnFormatter with the street set to null, so it is
   * formatted without the street.
   */
  override fun maneuverInstruction(type: String, street: String?, exitNumber: Int?): String {
    val streetName = TextUtils2.trimToNull(street)
    if (streetName == null) {
      // Without a street only the destinations and roundabouts have fixed text; every other type
      // falls through to the formatter after the when.
      when (type) {
        "destination" -> return "Destination"
        "destination_right" -> return "Destination on right"
        "roundabout_exit" -> return "Exit roundabout"
        "destination_left" -> return "Destination on left"
        "roundabout_enter" -> {
          // Exits above 0 are named; 0, negative or null give the plain enter text. Example: 3
          // gives Roundabout, exit 3.
          if (exitNumber != null && exitNumber > 0) {
            return "Roundabout, exit $exitNumber"
          }
          return "Enter roundabout"
        }
      }
      return EnglishTurnFormatter.INSTANCE.format(type, null, exitNumber).text()
    }
    // With a street, destination types still ignore it, and several types share a phrase: merge,
    // merge_left and merge_right give Merge onto, ramp_left and exit_left give Exit left onto,
    // start, continue and stay_straight give Continue on. Example: left with Main Street gives
    // Left onto Main Street.
    when (type) {
      "stay_left" -> return "Keep left onto $streetName"
      "uturn_left" -> return "U-turn onto $streetName"
      "sharp_left" -> return "Sharp left onto $streetName"
      "destination" -> return "Destination"
      "ramp_left" -> return "Exit left onto $streetName"
      "exit_left" -> return "Exit left onto $streetName"
      "destination_right" -> return "Destination on right"
      "merge_left" -> return "Merge onto $streetName"
      "roundabout_exit" -> return "Exit onto $streetName"
      "ramp_straight" -> return "Straight ramp onto $streetName"
      "slight_left" -> return "Bear left onto $streetName"
      "continue" -> return "Continue on $streetName"
      "stay_right" -> return "Keep right onto $streetName"
      "stay_straight" -> return "Continue on $streetName"
      "slight_right" -> return "Bear right onto $streetName"
      "ramp_right" -> return "Exit right onto $streetName"
      "left" -> return "Left onto $streetName"
      "merge" -> return "Merge onto $streetName"
      "right" -> return "Right onto $streetName"
      "start" -> return "Continue on $streetName"
      "exit_right" -> return "Exit right onto $streetName"
      "merge_right" -> return "Merge onto $streetName"
      "uturn_right" -> return "U-turn onto $streetName"
      "destination_left" -> return "Destination on left"
      "sharp_right" -> return "Sharp right onto $streetName"
      "roundabout_enter" -> {
        // Exit 2 with a street gives Exit 2 onto that street; no usable exit gives Roundabout onto
        // the street.
        if (exitNumber != null && exitNumber > 0) {
          return "Exit $exitNumber onto $streetName"
        }
        return "Roundabout onto $streetName"
      }
    }
    // A type not matched with a street loses the street here, the same as in the street-less path.
    return EnglishTurnFormatter.INSTANCE.format(type, null, exitNumber).text()
  }

  /**
   * Calls the sync step on IoDispatcher.INSTANCE and then the finishing step on the main
   * dispatcher, both given the same source; the finishing call is made only after the first
   * runWith call returns.
   */
  suspend fun syncInBackground(source: SyncSource) {
    CoroutineContexts.runWith(IoDispatcher.INSTANCE, SyncStep(1.toByte(), null, source))
    CoroutineContexts.runWith(MainDispatchers.main, SyncFinishStep(source, null))
  }

  /**
   * Maps a route preference key to a label; synonyms collapse: least_walking and less_walking, the
   * three transfer spellings, best and recommended. Unknown keys give null, unlike most labels
   * here, which fall back to a default.
   */
  override fun arriveAt(preference: String): String? {
    return when (preference) {
      "fastest" -> "Fastest"
      "least_walking" -> "Less walking"
      "shortest" -> "Shortest"
      "best" -> "Best"
      "fewer_transfers" -> "Fewer transfers"
      "less_walking" -> "Less walking"
      "least_transfers" -> "Fewer transfers"
      "fewest_transfers" -> "Fewer transfers"
      "recommended" -> "Best"
      "cheapest" -> "Cheapest"
      else -> null
    }
  }

  override fun searchResultTypeLabel(type: String): String {
    // rubric is labelled Category and place Locality; unknown types fall to Place.
    return when (type) {
      "building" -> "Building"
      "address" -> "Address"
      "rubric" -> "Category"
      "street" -> "Street"
      "stop" -> "Transit stop"
      "place" -> "Locality"
      "route" -> "Transit route"
      else -> "Place"
    }
  }

  /**
   * Reverses encrypt: input is the 12-byte IV followed by the ciphertext with its GCM tag. Input
   * of 12 bytes or fewer is rejected before the key is touched. A wrong key or altered bytes make
   * doFinal throw a GeneralSecurityException instead of returning plaintext, since GCM checks the
   * tag.
   */
  @Throws(IOException::class, GeneralSecurityException::class)
  fun decrypt(data: ByteArray): ByteArray {
    if (data.size <= 12) {
      throw GeneralSecurityException("Ciphertext too short")
    }

    // The 12-byte split matches the IV length encrypt insists on; everything after it is
    // ciphertext plus tag.
    val iv = data.copyOfRange(0, 12)
    val ciphertext = data.copyOfRange(12, data.size)

    // A new Cipher per call, so concurrent calls share only the key.
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    // The 128-bit tag length must match the tag length the encrypting cipher used.
    cipher.init(
      Cipher.DECRYPT_MODE,
      getOrCreateSecretKey(),
      GCMParameterSpec(128, iv)
    )

    // Example: a 33-byte input splits into a 12-byte IV and 21 bytes of ciphertext and 16-byte
    // tag, and decrypts to 5 bytes.
    return cipher.doFinal(ciphertext)
  }

  override fun colourName(hex: String): String {
    // Uppercased with Locale.ROOT so #1e88e5 matches #1E88E5 on any device locale; the hash sign
    // and six digits must match exactly, so a three-digit or alpha-prefixed code gives the
    // fallback Colour.
    return when (hex.uppercase(Locale.ROOT)) {
      "#00897B" -> "Teal"
      "#1E88E5" -> "Blue"
      "#1E9E5A" -> "Green"
      "#546E7A" -> "Grey"
      "#8E24AA" -> "Purple"
      "#D81B60" -> "Pink"
      "#E53935" -> "Red"
      "#F5A623" -> "Orange"
      else -> "Colour"
    }
  }

  override fun streetNamesReadBy(language: String): String {
    return MessageBuilder.wrap("street names read by ", if (language == "tr") "a Turkish" else "an English", " voice")
  }

  override fun filterLabel(filter: SearchFilter): String? {
    // Matches by enum ordinal, so labels follow SearchFilter's declaration order: moving or
    // inserting a constant shifts every label after it. Ordinals past 9 call
    // WhenBranches.noMatch() and then yield null if that call returns.
    return when (filter.ordinal) {
      0 -> "Open now"
      1 -> "24 hours"
      2 -> "Rating 4+"
      3 -> "With photos"
      4 -> "Accepts cards"
      5 -> "Wi-Fi"
      6 -> "Delivery"
      7 -> "Parking"
      8 -> "Verified"
      9 -> "Deals"
      else -> {
        WhenBranches.noMatch()
        null
      }
    }
  }

  override fun resultCountText(count: Int): String {
    // Reuses placesCount, so the text is that count phrase with found appended; 1 keeps the
    // singular.
    return placesCount(count) + " found"
  }

  /**
   * Encrypts with AES-GCM under the keystore key and returns the IV followed by the ciphertext and
   * tag. No IV is passed to init, so the cipher picks its own for each call, which is why the IV
   * has to travel with the output. Example: 5 bytes of data give 12 + 5 + 16 = 33 bytes.
   */
  fun encrypt(data: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())

    val iv = cipher.iv

    // Any IV other than 12 bytes is refused, because decrypt always splits off exactly 12 bytes
    // and would otherwise read the wrong bytes as IV.
    if (iv == null || iv.size != 12) {
      throw GeneralSecurityException(
        "Unexpected AES-GCM IV length: " + (if (iv != null) iv.size else null)
      )
    } else {
      val encrypted = cipher.doFinal(data)

      // Layout: bytes 0 to 11 hold the IV, the rest is doFinal's output, ciphertext followed by
      // the tag.
      val result = ByteArray(iv.size + encrypted.size)
      System.arraycopy(iv, 0, result, 0, iv.size)
      System.arraycopy(encrypted, 0, result, iv.size, encrypted.size)

      return result
    }
  }

  override fun sortOrderLabel(order: SortOrder): String? {
    // Matched by ordinal, so reordering SortOrder's constants changes these labels; ordinals past
    // 2 call WhenBranches.noMatch() and then yield null if that call returns.
    return when (order.ordinal) {
      0 -> "Relevance"
      1 -> "Distance"
      2 -> "Rating"
      else -> {
        WhenBranches.noMatch()
        null
      }
    }
  }

  override fun feedbackTypeLabel(type: String): String {
    // Business-related keys carry the org_ prefix; unknown types fall to Other.
    return when (type) {
      "entrance" -> "Entrance"
      "building" -> "Building"
      "org_new" -> "New business"
      "transit" -> "Public transport"
      "org_closed" -> "Business closed"
      "map_error" -> "Map error"
      "org_edit" -> "Data correction"
      "org_moved" -> "Moved"
      else -> "Other"
    }
  }

  override fun connectedServicesTitle(): String = throw NullPointerException()
  override fun getOff(): String = throw NullPointerException()
  override fun sharingWithFriends(): String = throw NullPointerException()
  override fun newPlace(): String = throw NullPointerException()
  override fun setButton(): String = throw NullPointerException()
  override fun profileScopeDescription(): String = throw NullPointerException()
  override fun makeMain(): String = throw NullPointerException()
  override fun searchHint(): String = throw NullPointerException()
  override fun about(): String = throw NullPointerException()
  override fun avoidUnpavedRoads(): String = throw NullPointerException()
  override fun yourNameLabel(): String = throw NullPointerException()
  override fun entranceNumber(): String = throw NullPointerException()
  override fun password(): String = throw NullPointerException()
  override fun savedPlacesStay(): String = throw NullPointerException()
  override fun sort(): String = throw NullPointerException()
  override fun getAll(): String = throw NullPointerException()
  override fun getAction(): String = throw NullPointerException()
  override fun notSet(): String = throw NullPointerException()
  override fun profile(): String = throw NullPointerException()
  override fun cancelLabel(): String = throw NullPointerException()
  override fun removeStop(): String = throw NullPointerException()
  override fun nowLabel(s: String): String = throw NullPointerException()
  override fun locationShareTitle(): String = throw NullPointerException()
  override fun getCode(): String = throw NullPointerException()
  override fun prefix(): String = throw NullPointerException()
  override fun doneLabel(): String = throw NullPointerException()
  override fun reportError(): String = throw NullPointerException()
  override fun noRouteSelected(): String = throw NullPointerException()
  override fun passkeyVerificationFailed(): String = throw NullPointerException()
  override fun showTrailLastHour(): String = throw NullPointerException()
  override fun whatsHere(): String = throw NullPointerException()
  override fun builtInMapsCopying(): String = throw NullPointerException()
  override fun getCaption(): String = throw NullPointerException()
  override fun nextPage(): String = throw NullPointerException()
  override fun replyPublished(): String = throw NullPointerException()
  override fun mapIconsLicense(): String = throw NullPointerException()
  override fun shortLabel(): String = throw NullPointerException()
  override fun getDescription(): String = throw NullPointerException()
  override fun unnamedRoad(): String = throw NullPointerException()
  override fun suffix(): String = throw NullPointerException()
  override fun passkeyAlreadySaved(): String = throw NullPointerException()
  override fun limitLabel(): String = throw NullPointerException()
  override fun searchThisArea(): String = throw NullPointerException()
  override fun navigator(): String = throw NullPointerException()
  override fun speedUnit(): String = throw NullPointerException()
  override fun incomingRequests(): String = throw NullPointerException()
  override fun turnOnLocation(): String = throw NullPointerException()
  override fun voiceAndVoicePacks(): String = throw NullPointerException()
  override fun noGpsSignal(): String = throw NullPointerException()
  override fun notEnoughStorage(): String = throw NullPointerException()
  override fun traffic(): String = throw NullPointerException()
  override fun allow(): String = throw NullPointerException()
  override fun codeByEmailInfo(): String = throw NullPointerException()
  override fun parentsSeeYou(s: String): String = throw NullPointerException()
  override fun I4(): String = throw NullPointerException()
  override fun openSettings(): String = throw NullPointerException()
  override fun correctPhones(): String = throw NullPointerException()
  override fun imTheOwner(): String = throw NullPointerException()
  override fun downloadOverMobileData(): String = throw NullPointerException()
  override fun homeLabel(): String = throw NullPointerException()
  override fun workLabel(): String = throw NullPointerException()
  override fun changePhoto(): String = throw NullPointerException()
  override fun noInternetWillSend(): String = throw NullPointerException()
  override fun downloadForOffline(): String = throw NullPointerException()
  override fun tapMapToChoose(): String = throw NullPointerException()
  override fun coordinates(): String = throw NullPointerException()
  override fun changeName(): String = throw NullPointerException()
  override fun voiceLanguage(): String = throw NullPointerException()
  override fun recentSearches(): String = throw NullPointerException()
  override fun navigationSection(): String = throw NullPointerException()
  override fun clearHistory(): String = throw NullPointerException()
  override fun L(): String = throw NullPointerException()
  override fun turkmenVoiceMissingRussian(): String = throw NullPointerException()
  override fun signedOut(): String = throw NullPointerException()
  override fun whatsOnTheRoad(): String = throw NullPointerException()
  override fun all(): String = throw NullPointerException()
  override fun forgotPassword(): String = throw NullPointerException()
  override fun ttsUnavailable(): String = throw NullPointerException()
  override fun personalInfo(): String = throw NullPointerException()
  override fun carMode(): String = throw NullPointerException()
  override fun apartmentsHint(): String = throw NullPointerException()
  override fun deviceLocationOff(): String = throw NullPointerException()
  override fun placeOnMap(): String = throw NullPointerException()
  override fun noThanks(): String = throw NullPointerException()
  override fun onlyParentCanDo(): String = throw NullPointerException()
  override fun signInToWriteReview(): String = throw NullPointerException()
  override fun directions(): String = throw NullPointerException()
  override fun enterTurkmenNumber(): String = throw NullPointerException()
  override fun requestSent(): String = throw NullPointerException()
  override fun showMyTrip(): String = throw NullPointerException()
  override fun inviteText(): String = throw NullPointerException()
  override fun stepByStep(): String = throw NullPointerException()
  override fun noTransitConnection(): String = throw NullPointerException()
  override fun reroutingStatus(): String = throw NullPointerException()
  override fun locationPermissionNeeded(): String = throw NullPointerException()
  override fun todaysHistory(): String = throw NullPointerException()
  override fun mute(): String = throw NullPointerException()
  override fun photosShrunk(): String = throw NullPointerException()
  override fun exact(): String = throw NullPointerException()
  override fun otherSessionsEnded(): String = throw NullPointerException()
  override fun notSharingYourLocation(): String = throw NullPointerException()
  override fun toPlace(s: String): String = throw NullPointerException()
  override fun locationRequestSent(): String = throw NullPointerException()
  override fun streetNamesNotSpoken(): String = throw NullPointerException()
  override fun childrenPlaceholder(): String = throw NullPointerException()
  override fun chooseAPoint(): String = throw NullPointerException()
  override fun enhancedAccuracy(): String = throw NullPointerException()
  override fun securityDescription(): String = throw NullPointerException()
  override fun hidePassword(): String = throw NullPointerException()
  override fun signedOutOfSite(): String = throw NullPointerException()
  override fun messengerLink(): String = throw NullPointerException()
  override fun avoidTolls(): String = throw NullPointerException()
  override fun osmBaseMapCredit(): String = throw NullPointerException()
  override fun reviewDeleted(): String = throw NullPointerException()
  override fun newCollection(): String = throw NullPointerException()
  override fun couldNotDetermineLocation(): String = throw NullPointerException()
  override fun yourRating(): String = throw NullPointerException()
  override fun maxStops(): String = throw NullPointerException()
  override fun avoidHighways(): String = throw NullPointerException()
  override fun offRouteStatus(): String = throw NullPointerException()
  override fun noInternetOfflineRoutes(): String = throw NullPointerException()
  override fun tryDifferentQuery(): String = throw NullPointerException()
  override fun signOutOtherDevices(): String = throw NullPointerException()
  override fun signInToRateReviews(): String = throw NullPointerException()
  override fun syncedWithAccount(): String = throw NullPointerException()
  override fun getHint(): String = throw NullPointerException()
  override fun stop(): String = throw NullPointerException()
  override fun locationShareHint(): String = throw NullPointerException()
  override fun resendCode(): String = throw NullPointerException()
  override fun passkeyCreated(): String = throw NullPointerException()
  override fun myStatus(): String = throw NullPointerException()
  override fun searchInBuilding(): String = throw NullPointerException()
  override fun update(): String = throw NullPointerException()
  override fun reviewPublished(): String = throw NullPointerException()
  override fun reorder(): String = throw NullPointerException()
  override fun fromPlace(s: String): String = throw NullPointerException()
  override fun rename(): String = throw NullPointerException()
  override fun chooseOnMap(): String = throw NullPointerException()
  override fun showHome(): String = throw NullPointerException()
  override fun address(): String = throw NullPointerException()
  override fun settings(): String = throw NullPointerException()
  override fun allRegionsDownloaded(): String = throw NullPointerException()
  override fun collapse(): String = throw NullPointerException()
  override fun friendsOnMapDescription(): String = throw NullPointerException()
  override fun cacheCleared(): String = throw NullPointerException()
  override fun changeNumber(): String = throw NullPointerException()
  override fun allowButton(): String = throw NullPointerException()
  override fun emailPlaceholder(): String = throw NullPointerException()
  override fun deleteReviewDescription(): String = throw NullPointerException()
  override fun decline(): String = throw NullPointerException()
  override fun estimatedFare(): String = throw NullPointerException()
  override fun noPasskeyOnPhone(): String = throw NullPointerException()
  override fun expand(): String = throw NullPointerException()
  override fun addPhone(): String = throw NullPointerException()
  override fun remindLater(): String = throw NullPointerException()
  override fun onMap(): String = throw NullPointerException()
  override fun phones(): String = throw NullPointerException()
  override fun allOptions(): String = throw NullPointerException()
  override fun Y9(): String = throw NullPointerException()
  override fun getLabel(): String = throw NullPointerException()
  override fun reportButton(): String = throw NullPointerException()
  override fun helpMeasureTraffic(): String = throw NullPointerException()
  override fun movePinHint(): String = throw NullPointerException()
  override fun feedbackPrompt(): String = throw NullPointerException()
  override fun phoneSignInHint(): String = throw NullPointerException()
  override fun codeSentToAccountEmail(s: String): String = throw NullPointerException()
  override fun mockLocation(): String = throw NullPointerException()
  override fun resetPassword(): String = throw NullPointerException()
  override fun friendLocationOff(): String = throw NullPointerException()
  override fun whereTo(): String = throw NullPointerException()
  override fun removeFromChildren(): String = throw NullPointerException()
  override fun getMessage(): String = throw NullPointerException()
  override fun myLocation(): String = throw NullPointerException()
  override fun noBusinessesInBuilding(): String = throw NullPointerException()
  override fun zoomIn(): String = throw NullPointerException()
  override fun hasTolls(): String = throw NullPointerException()
  override fun savedPlacesEmptyHint(): String = throw NullPointerException()
  override fun categories(): String = throw NullPointerException()
  override fun zoomOut(): String = throw NullPointerException()
  override fun correctTheAddress(): String = throw NullPointerException()
  override fun confirmationCode(): String = throw NullPointerException()
  override fun refresh(): String = throw NullPointerException()
  override fun noGpsSensors(): String = throw NullPointerException()
  override fun savePassword(): String = throw NullPointerException()
  override fun hideFromAllFriends(): String = throw NullPointerException()
  override fun passkeysNotSupported(): String = throw NullPointerException()
  override fun routesStopsTimetables(): String = throw NullPointerException()
  override fun signInLocations(): String = throw NullPointerException()
  override fun passkeyDescription(): String = throw NullPointerException()
  override fun business(): String = throw NullPointerException()
  override fun shareRoute(): String = throw NullPointerException()
  override fun allowLocationForDirections(): String = throw NullPointerException()
  override fun sameAsApp(): String = throw NullPointerException()
  override fun testVoice(): String = throw NullPointerException()
  override fun routeSaved(): String = throw NullPointerException()
  override fun sentForReview(): String = throw NullPointerException()
  override fun wantsToAddFriend(): String = throw NullPointerException()
  override fun de(): String = throw NullPointerException()
  override fun savedStatus(): String = throw NullPointerException()
  override fun nameField(): String = throw NullPointerException()
  override fun backup(): String = throw NullPointerException()
  override fun signInToSeeFriends(): String = throw NullPointerException()
  override fun voiceGuidance(): String = throw NullPointerException()
  override fun getSubtitle(): String = throw NullPointerException()
  override fun addBusiness(): String = throw NullPointerException()
  override fun setHomeAddress(): String = throw NullPointerException()
  override fun mapFontsLicense(): String = throw NullPointerException()
  override fun fromLabel(): String = throw NullPointerException()
  override fun allMaps(): String = throw NullPointerException()
  override fun dailyUpdateCheck(): String = throw NullPointerException()
  override fun syncing(): String = throw NullPointerException()
  override fun moveToCollection(): String = throw NullPointerException()
  override fun verificationTimedOut(): String = throw NullPointerException()
  override fun signInBenefits(): String = throw NullPointerException()
  override fun friends(): String = throw NullPointerException()
  override fun noAccount(): String = throw NullPointerException()
  override fun volume(): String = throw NullPointerException()
  override fun categoriesNotLoaded(): String = throw NullPointerException()
  override fun then(): String = throw NullPointerException()
  override fun change(): String = throw NullPointerException()
  override fun historyCleared(): String = throw NullPointerException()
  override fun openStreetMap(): String = throw NullPointerException()
  override fun notUsedYet(): String = throw NullPointerException()
  override fun whatsYourName(): String = throw NullPointerException()
  override fun newest(): String = throw NullPointerException()
  override fun passkeySaveFailed(): String = throw NullPointerException()
  override fun lastUsed(): String = throw NullPointerException()
  override fun sendRequest(): String = throw NullPointerException()
  override fun guest(): String = throw NullPointerException()
  override fun offlineMaps(): String = throw NullPointerException()
  override fun setPassword(): String = throw NullPointerException()
  override fun alreadyHaveAccount(): String = throw NullPointerException()
  override fun myEdits(): String = throw NullPointerException()
  override fun sharingUntil(s: String): String = throw NullPointerException()
  override fun imTheOwnerButton(): String = throw NullPointerException()
  override fun unlockForPersonalData(): String = throw NullPointerException()
  override fun lowestRated(): String = throw NullPointerException()
  override fun findingAddress(): String = throw NullPointerException()
  override fun trail(): String = throw NullPointerException()
  override fun updateTime(): String = throw NullPointerException()
  override fun fileDamaged(): String = throw NullPointerException()
  override fun findingLocation(): String = throw NullPointerException()
  override fun retryLabel(): String = throw NullPointerException()
  override fun showSavedOnMap(): String = throw NullPointerException()
  override fun light(): String = throw NullPointerException()
  override fun noLongerFriend(): String = throw NullPointerException()
  override fun unlock(): String = throw NullPointerException()
  override fun countryBaseMapDescription(): String = throw NullPointerException()
  override fun routeFrom(s: String): String = throw NullPointerException()
  override fun loadingLabel(): String = throw NullPointerException()
  override fun resumeDownload(): String = throw NullPointerException()
  override fun addPhoneButton(): String = throw NullPointerException()
  override fun office(): String = throw NullPointerException()
  override fun showOnMapButton(): String = throw NullPointerException()
  override fun waitingForConfirmation(): String = throw NullPointerException()
  override fun changeEmail(): String = throw NullPointerException()
  override fun signOut(): String = throw NullPointerException()
  override fun accepted(): String = throw NullPointerException()
  override fun invisible(): String = throw NullPointerException()
  override fun child(): String = throw NullPointerException()
  override fun noTrailLastHour(): String = throw NullPointerException()
  override fun deletePasskeyQuestion(): String = throw NullPointerException()
  override fun passwordLabel(): String = throw NullPointerException()
  override fun noReviewsYet(): String = throw NullPointerException()
  override fun houseNumberHint(): String = throw NullPointerException()
  override fun trailDescription(): String = throw NullPointerException()
  override fun shareButton(): String = throw NullPointerException()
  override fun parentConsentDescription(): String = throw NullPointerException()
  override fun emailTitle(): String = throw NullPointerException()
  override fun downloadSettings(): String = throw NullPointerException()
  override fun connectedAppsSites(): String = throw NullPointerException()
  override fun getTitle(): String = throw NullPointerException()
  override fun notAVoicePack(): String = throw NullPointerException()
  override fun openGooglePlayForUpdates(): String = throw NullPointerException()
  override fun send(): String = throw NullPointerException()
  override fun applyToWorkingDays(): String = throw NullPointerException()
  override fun getCodeBySms(): String = throw NullPointerException()
  override fun noPackTts(): String = throw NullPointerException()
  override fun speaker(s: String): String = throw NullPointerException()
  override fun downloadMapQuestion(s: String): String = throw NullPointerException()
  override fun addFriendHint(): String = throw NullPointerException()
  override fun addBusinessButton(): String = throw NullPointerException()
  override fun friendCall(): String = throw NullPointerException()
  override fun nationalMail(): String = throw NullPointerException()
  override fun signInOrCreate(): String = throw NullPointerException()
  override fun floorField(): String = throw NullPointerException()
  override fun featureUnavailable(): String = throw NullPointerException()
  override fun unknownError(): String = throw NullPointerException()
  override fun offlineMapsInstalled(): String = throw NullPointerException()
  override fun done(): String = throw NullPointerException()
  override fun approximateNumberHint(): String = throw NullPointerException()
  override fun atLeast8Characters(): String = throw NullPointerException()
  override fun keepSavedOnDevice(): String = throw NullPointerException()
  override fun friendCanSeeMe(): String = throw NullPointerException()
  override fun colour(): String = throw NullPointerException()
  override fun helpDetectJams(): String = throw NullPointerException()
  override fun recommended(): String = throw NullPointerException()
  override fun dataAndPrivacy(): String = throw NullPointerException()
  override fun sections(): String = throw NullPointerException()
  override fun oneAccountDescription(): String = throw NullPointerException()
  override fun sendMyLocation(): String = throw NullPointerException()
  override fun toHere(): String = throw NullPointerException()
  override fun openInGooglePlay(): String = throw NullPointerException()
  override fun buildings3d(): String = throw NullPointerException()
  override fun swap(): String = throw NullPointerException()
  override fun numberOfFloors(): String = throw NullPointerException()
  override fun allCategories(): String = throw NullPointerException()
  override fun accept(): String = throw NullPointerException()
  override fun arrivedStatus(): String = throw NullPointerException()
  override fun reviewsTab(): String = throw NullPointerException()
  override fun mapStyleTitle(): String = throw NullPointerException()
  override fun addFriend(): String = throw NullPointerException()
  override fun accountServiceName(): String = throw NullPointerException()
  override fun locationShareSubtitle(): String = throw NullPointerException()
  override fun categoriesTitle(): String = throw NullPointerException()
  override fun linkEmail(): String = throw NullPointerException()
  override fun updateAvailable(): String = throw NullPointerException()
  override fun reportProblem(): String = throw NullPointerException()
  override fun searchResultsFor(s: String): String = throw NullPointerException()
  override fun ownerRequestSent(): String = throw NullPointerException()
  override fun edit(): String = throw NullPointerException()
  override fun searchCategories(): String = throw NullPointerException()
  override fun streetNamesByTts(): String = throw NullPointerException()
  override fun cantFindBusiness(): String = throw NullPointerException()
  override fun tooManyAttempts(): String = throw NullPointerException()
  override fun openingHoursNotSpecified(): String = throw NullPointerException()
  override fun clearButton(): String = throw NullPointerException()
  override fun noSatellites(): String = throw NullPointerException()
  override fun alwaysSharedWithParents(): String = throw NullPointerException()
  override fun noRouteBetweenPoints(): String = throw NullPointerException()
  override fun end(): String = throw NullPointerException()
  override fun linkAnEmail(): String = throw NullPointerException()
  // NavigationStrings' caller-read names: these kinds serve none of them, as with the keys above.
  override fun etaAndDistance(eta: String, distance: String): String = throw NullPointerException()
  override fun followRoute(): String = throw NullPointerException()
  override fun formatInstruction(maneuver: String, modifier: String, roadName: String): String = throw NullPointerException()
  override fun getDefaultTimeLabel(): String = throw NullPointerException()
  override fun myLocationLabel(): String = throw NullPointerException()
  override fun navigationTitle(): String = throw NullPointerException()
  override fun rerouting(): String = throw NullPointerException()
  override fun timeLabel(time: String): String = throw NullPointerException()
  override fun formatDistance(meters: Double): String = throw NullPointerException()

  /** BoxScope.align(alignment), as the Box's scope merged into this class does it (BOX_SCOPE). */
  fun align(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): Modifier2 =
    Modifier2.of(with(AppScopes.boxScope) { Modifier2.unwrap(modifier).align(alignment) })
}

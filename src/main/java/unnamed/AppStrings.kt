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
 * One object serves many string and layout interfaces. kind changes behaviour only in
 * currentWindowBounds.
 */
class AppStrings(@JvmField val kind: Byte) : DisplayFeatureProvider,
  Transformer,
  LayoutEnvironment,
  SizeSource,
  TextProvider,
  SharingStrings,
  SessionStrings,
  ReviewStrings,
  NavigationStrings,
  AccountStrings,
  WaypointStrings {

  companion object {
    /**
     * Holds the keystore key after the first lookup, so later encrypt and decrypt calls skip the
     * keystore. It is shared by every instance, while the synchronized getter locks only its own
     * instance, hence volatile.
     */
    @Volatile
    @JvmField
    var cachedSecretKey: SecretKey? = null

    @JvmField val TYPE_ZERO: AppStrings = AppStrings(0.toByte())
    @JvmField val TYPE_ONE: AppStrings = AppStrings(1.toByte())
    /**
     * Each bias pair is horizontal first, then vertical. -1 means start or top, 0 means centre and
     * 1 means end or bottom.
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
    @JvmField val TOP: VerticalBias = VerticalBias(-1.0f)
    @JvmField val CENTER_VERTICALLY: VerticalBias = VerticalBias(0.0f)
    @JvmField val BOTTOM: VerticalBias = VerticalBias(1.0f)
    @JvmField val START: HorizontalBias = HorizontalBias(-1.0f)
    @JvmField val CENTER_HORIZONTALLY: HorizontalBias = HorizontalBias(0.0f)
    @JvmField val END: HorizontalBias = HorizontalBias(1.0f)
    @JvmField val TYPE_THREE: AppStrings = AppStrings(3.toByte())
    @JvmField val TYPE_FOUR: AppStrings = AppStrings(4.toByte())
    @JvmField val TYPE_FIVE: AppStrings = AppStrings(5.toByte())
    @JvmField val TYPE_SIX: AppStrings = AppStrings(6.toByte())
    @JvmField val TYPE_SEVEN: AppStrings = AppStrings(7.toByte())
    @JvmField val TYPE_EIGHT: AppStrings = AppStrings(8.toByte())
    @JvmField val TYPE_NINE: AppStrings = AppStrings(9.toByte())
    @JvmField val WHEN_BRANCHES: WhenBranches = WhenBranches(1.toByte())
    @JvmField val TYPE_TWELVE: AppStrings = AppStrings(12.toByte())
    @JvmField val HANDLER: TaggedHandler = TaggedHandler(4.toByte())
    @JvmField val CALLBACK_TWENTY_SIX: TaggedCallback = TaggedCallback(26.toByte())
    @JvmField val CALLBACK_TWENTY_SEVEN: TaggedCallback = TaggedCallback(27.toByte())
    @JvmField val CALLBACK_TWENTY_EIGHT: TaggedCallback = TaggedCallback(28.toByte())
    @JvmField val CALLBACK_TWENTY_NINE: TaggedCallback = TaggedCallback(29.toByte())
    @JvmField val ACTION: TaggedAction = TaggedAction(16.toByte())
    @JvmField val OPTION_ZERO: IndexedOption = IndexedOption(0)
    @JvmField val OPTION_ONE: IndexedOption = IndexedOption(1)
    @JvmField val OPTION_TWO: IndexedOption = IndexedOption(2)
    @JvmField val TYPE_FOURTEEN: AppStrings = AppStrings(14.toByte())
    @JvmField val TYPE_FIFTEEN: AppStrings = AppStrings(15.toByte())
    @JvmField val TYPE_SIXTEEN: AppStrings = AppStrings(16.toByte())
    @JvmField val TYPE_SEVENTEEN: AppStrings = AppStrings(17.toByte())
    @JvmField val TYPE_EIGHTEEN: AppStrings = AppStrings(18.toByte())
    @JvmField val TYPE_NINETEEN: AppStrings = AppStrings(19.toByte())
    @JvmField val TYPE_TWENTY: AppStrings = AppStrings(20.toByte())
    @JvmField val TYPE_TWENTY_ONE: AppStrings = AppStrings(21.toByte())
    @JvmField val TYPE_TWENTY_TWO: AppStrings = AppStrings(22.toByte())
    @JvmField val LAYOUT_DIRECTION: TextDirection = TextDirection.Ltr
    @JvmField val DENSITY: DensityValues = DensityValues(1.0f, 1.0f)
    @JvmField val TYPE_TWENTY_THREE: AppStrings = AppStrings(23.toByte())
    @JvmField val TYPE_TWENTY_FOUR: AppStrings = AppStrings(24.toByte())
    @JvmField val TYPE_TWENTY_FIVE: AppStrings = AppStrings(25.toByte())
    @JvmField val TYPE_TWENTY_SIX: AppStrings = AppStrings(26.toByte())
    @JvmField val TYPE_TWENTY_SEVEN: AppStrings = AppStrings(27.toByte())
    @JvmField val TYPE_TWENTY_EIGHT: AppStrings = AppStrings(28.toByte())
    @JvmField val TYPE_TWENTY_NINE: AppStrings = AppStrings(29.toByte())
    /** The node setters of ComposeUiNode that expanded Layout bodies read here, under each of their names. */
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetter.MODIFIER
    @JvmField val setModifier: NodeSetter = NodeSetter.MODIFIER
    @JvmField val I: NodeSetter = NodeSetter.MODIFIER
    @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val SET_POLICY: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val setMeasurePolicy: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val K: NodeSetter = NodeSetter.MEASURE_POLICY
    @JvmField val SET_LOCALS: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_LOCAL_MAP: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_COMPOSITION_LOCAL_MAP: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_DENSITY: NodeSetter = NodeSetter.LOCALS
    @JvmField val setLocalMap: NodeSetter = NodeSetter.LOCALS
    @JvmField val setLocals: NodeSetter = NodeSetter.LOCALS
    @JvmField val J: NodeSetter = NodeSetter.LOCALS
    @JvmField val SET_KEY_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_COMPOSITE_HASH: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val SET_BLOCK: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val setCompositeKeyHash: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val setKeyHash: NodeSetter = NodeSetter.KEY_HASH
    @JvmField val L: NodeSetter = NodeSetter.KEY_HASH
    /** The same alignments under the names other layouts read (see gt1). */
    @JvmField val s: lq = gt1.s
    @JvmField val centerVertically: lq = gt1.s
    @JvmField val alignCenterVertically: lq = gt1.s
    @JvmField val CENTER_VERTICAL: lq = gt1.s
    @JvmField val ROW_CENTER: lq = gt1.s
    @JvmField val alignTop: lq = gt1.r
    @JvmField val START_BIAS: lq = gt1.r
    @JvmField val start: kq = gt1.u
    @JvmField val alignStart: kq = gt1.u
    @JvmField val startAlignment: kq = gt1.u
    @JvmField val columnAlignment: kq = gt1.u
    @JvmField val COLUMN_ALIGNMENT: kq = gt1.u
    @JvmField val COLUMN_START: kq = gt1.u
    @JvmField val START_FRACTION: kq = gt1.u
    @JvmField val alignEnd: kq = gt1.w

    /**
     * Branches are tried in order: free drive, then arrival with no step, then no step, then a
     * maneuver. Free drive wins even when a step or an arrival is present. Road names are trimmed,
     * and a blank name becomes null.
     */
    @JvmStatic
    fun buildGuidance(state: NavState, strings: ExtendedContext): Guidance {
      val step = state.currentStep
      val road = state.road
      val progress = toTripProgress(state)
      if (state.freeDrive) {
        return RoadGuidance(road?.name?.trim()?.toString()?.takeIf { it.isNotEmpty() })
      } else if (state.arrived && step == null) {
        return ArrivalGuidance(progress)
      } else if (step == null) {
        // Both candidates are built before one is chosen, so strings.unnamedRoad() is called even
        // when the road has a name.
        return TextGuidance(DensityUtils.firstNonBlank(arrayOf(road?.name, strings.unnamedRoad())), progress)
      } else {
        // Status order is arrived, then rerouting, then off route; the last two each have an
        // offline variant. When none applies, the status is null.
        val string = if (state.arrived) {
          strings.arrivedStatus()
        } else if (state.rerouting) {
          if (state.reroutingOffline) strings.reroutingOfflineStatus() else strings.reroutingStatus()
        } else if (state.offRoute) {
          if (state.offRouteOffline) strings.offRouteOfflineStatus() else strings.offRouteStatus()
        } else {
          null
        }

        // Only the current step carries lanes. The following step is built without them.
        val carStep = toManeuver(step, strings, true)

        val nextStep = state.nextStep
        var next: CarStepModel? = null
        if (nextStep != null) {
          next = toManeuver(nextStep, strings, false)
        }

        return ManeuverGuidance(
          carStep,
          next,
          progress,
          road?.name?.trim()?.toString()?.takeIf { it.isNotEmpty() },
          string
        )
      }
    }

    /**
     * Returns at most 8 lanes, in input order. If any of those lanes is active, each lane's
     * highlight follows its active flag; otherwise it follows its valid flag. A lane with no
     * indications is treated as straight, an unknown indication maps to 1, and duplicate
     * indications are kept.
     */
    @JvmStatic
    fun toLaneGuidance(lanes: List<Lane>): List<LaneGuidance> {
      if (lanes.isEmpty()) {
        return emptyList()
      } else {
        val list = ListUtils.firstN(lanes, 8)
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
          val directions: List<String> =
            if (lane.indications.isEmpty()) ListFactory.single("straight") else lane.indications
          val valid = lane.valid
          val list2 = ArrayList<Int>()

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
          // Example: three valid lanes with only the middle one active give highlights false,
          // true, false. With none active, all three stay highlighted.
          arrayList.add(LaneGuidance(list3, if (anyActive) lane.active else valid, valid))
        }
        return arrayList
      }
    }

    /**
     * Only types 34 and 32 carry an exit number, and a missing one defaults to 1. An exit number
     * below 1, or a type that Maneuver.isValidTypeWithExitNumber rejects, is reported through
     * Logger2.illegalArgument and yields null. Every other type passes through without an exit
     * number.
     */
    @JvmStatic
    fun toRoundaboutManeuver(step: CarStepModel): ManeuverSpec? {
      val maneuver = ManeuverSpec(step.maneuverType)
      if (maneuver.type == 34 || maneuver.type == 32) {
        val roundaboutExitNumber = step.exitNumber ?: 1
        if (!Maneuver.isValidTypeWithExitNumber(maneuver.type)) {
          Logger2.illegalArgument("Maneuver does not include roundaboutExitNumber")
          return null
        } else if (roundaboutExitNumber < 1) {
          Logger2.illegalArgument("Maneuver must include a valid exit number")
          return null
        } else {
          maneuver.hasExitNumber = true
          maneuver.exitNumber = roundaboutExitNumber
          return maneuver
        }
      } else {
        return maneuver
      }
    }

    /**
     * Packs unit and shown value into one number: unit times 1e6, plus value. 1234 m becomes 1.2
     * in unit 3, giving 3000001.2. 480 m stays 480 in unit 1, giving 1000480.0.
     */
    @JvmStatic
    fun roundDistanceValue(meters: Double): Double {
      val distance = roundDistance(meters)
      return distance.getDisplayUnit() * 1.0E6 + distance.getDisplayDistance()
    }

    /**
     * Time values are rounded to the nearest minute by adding half a minute before integer
     * division. 89 s gives 1 and 90 s gives 2. An arrival 29,999 ms past a minute stays on that
     * minute, while 30,000 ms moves to the next. The distance part is the packed value from
     * roundDistanceValue cut to a whole number.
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
     * Exit numbers below 1 are stored as null, while maneuverInstruction receives the raw value
     * and applies its own above-zero test. roundabout_enter becomes 34 only with an exit number
     * and 45 otherwise. continue, stay_straight, ramp_straight and ferry_exit all share 36, and
     * unknown types map to 0. The display text tries the instruction first, then the street name,
     * then the unnamed-road text.
     */
    @JvmStatic
    fun toManeuver(step: RouteStep, strings: ExtendedContext, includeLanes: Boolean): CarStepModel {
      val type = step.type
      val name = step.street
      val exitNumber = step.exitNumber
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

      val displayText = DensityUtils.firstNonBlank(arrayOf(strings.maneuverInstruction(type, name, exitNumber), name, strings.unnamedRoad()))
      val cue = name?.trim()?.toString()?.takeIf { it.isNotEmpty() }
      // Lanes are attached only to the current step, and only within 1500 m of it; farther away
      // the list is empty.
      val lanes = if (includeLanes && distanceMeters < 1500.0) toLaneGuidance(step.lanes) else emptyList()

      return CarStepModel(maneuverType, number, type, displayText, cue, lanes, distanceMeters)
    }

    /**
     * Bit value 2 in flags drops the trip text. An arrival time before the epoch is clamped to 0.
     * The time is always given in the Asia/Ashgabat zone, whatever the device zone is.
     */
    @JvmStatic
    fun buildTravelEstimate(estimate: CarEstimate, text: String?, flags: Int): TravelEstimate? {
      var tripText: String? = text
      if ((flags and 2) != 0) {
        tripText = null
      }

      val timeZone = TimeZone.getTimeZone("Asia/Ashgabat")

      val builder = EstimateBuilder(
        roundDistance(EventUtils.sanitize(estimate.remainingM)),
        DateTimeWithZone.create(
          estimate.etaMillis.coerceAtLeast(0L), timeZone
        )
      )

      // Negative remaining seconds become 0 rather than the unknown marker -1.
      val clampedRemainingTime = estimate.remainingS.coerceAtLeast(0L)
      if (clampedRemainingTime < 0L && clampedRemainingTime != -1L) {
        Logger2.illegalArgument("Remaining time must be a larger than or equal to zero, or set to REMAINING_TIME_UNKNOWN")
        return null
      }
      builder.remainingTimeSeconds = clampedRemainingTime

      if (tripText != null) {
        val carText = CarText.create(tripText)
        Objects.requireNonNull(carText)
        builder.tripText = carText
        SpanAllowList.DEFAULT.validate(carText)
      }

      return TravelEstimate(builder)
    }

    /**
     * Caps the list at 8 lanes, matching toLaneGuidance. Every direction in a lane takes the
     * lane's recommended flag, so a lane is highlighted as a whole.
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
        arrayList.add(CarLane(laneDirections))
      }

      return arrayList
    }

    /**
     * Adds up file sizes recursively. A path that is neither a file nor a listable directory
     * counts as 0, because listFiles returns null for it.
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
     * Chooses unit and precision from the distance, using the androidx Distance units 1 = metres,
     * 2 = kilometres and 3 = kilometres with one decimal. Examples: 47.6 m shows 48 m, 994 m shows
     * 990 m, 1234 m shows 1.2 km and 12600 m shows 13 km.
     */
    @JvmStatic
    fun roundDistance(meters: Double): Distance {
      val m = EventUtils.sanitize(meters)
      return when {
        m < 50.0 -> {
          val rounded = DensityUtils.roundInt(m)
          // A rounded value below 1 is raised to 1, so a distance never reads 0 m.
          Distance.create(rounded.coerceAtLeast(1).toDouble(), 1)
        }
        // Rounding to tens would first show 1000 m at 995 m, so kilometres take over from that
        // point.
        m < 995.0 -> {
          Distance.create((DensityUtils.roundInt(m / 10.0) * 10).toDouble(), 1)
        }
        // For the same reason, 9950 m would read 10.0 km, so whole kilometres start there.
        m < 9950.0 -> {
          Distance.create(DensityUtils.roundInt(m / 1000.0 * 10.0) / 10.0, 3)
        }
        else -> {
          Distance.create(DensityUtils.roundInt(m / 1000.0).toDouble(), 2)
        }
      }
    }

    /**
     * Distance and seconds go through EventUtils.sanitize, seconds are rounded to a whole number,
     * and a negative arrival time becomes 0.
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

  override fun minutesLabel(minutes: Int): String {
    return MessageBuilder.wrapNumber("+", minutes, " min due to traffic")
  }

  /**
   * Zero and negative counts read "no transfers". Only exactly 1 takes the singular.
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
  /**
   * Looks in the memory cache first, then for the Android Keystore entry under the alias, and only
   * then generates a key. The key is AES-256 for GCM without padding and may only encrypt and
   * decrypt. It lives in the keystore, so it outlives the process, and data from encrypt stays
   * readable across launches as long as that entry survives. Generating under the same alias
   * replaces the old key.
   */
  fun getOrCreateSecretKey(): SecretKey {
    cachedSecretKey?.let {
      return it
    }

    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // The Android Keystore must be loaded, with null parameters, before any entry can be read from
    // it.
    keyStore.load(null)

    // An entry of another type under this alias casts to null. It then falls through to
    // generation, which overwrites it.
    val entry = keyStore.getEntry("takmyn_session_key", null) as? KeyStore.SecretKeyEntry
    if (entry != null) {
      val secretKey: SecretKey? = entry.secretKey
      if (secretKey != null) {
        cachedSecretKey = secretKey
        return secretKey
      }
    }

    val keyGenerator = KeyGenerator.getInstance(
      KeyProperties.KEY_ALGORITHM_AES,
      "AndroidKeyStore"
    )

    val spec = KeyGenParameterSpec.Builder(
      "takmyn_session_key",
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .setKeySize(256)
      .build()

    keyGenerator.init(spec)
    val key = keyGenerator.generateKey()
    cachedSecretKey = key
    return key
  }

  /**
   * Unknown modes are returned unchanged.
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
    return "Arrive at " + time + " \u00b7 " + details
  }

  override fun showingResultsFor(query: String): String {
    return MessageBuilder.wrap("Showing results for \u201c", query, "\u201d")
  }

  override fun signOutOf(account: String): String {
    return Logger3.wrapChecked(account, "Sign out of \u201c", account, "\u201d?")
  }

  override fun placesCount(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "place" else "places")
  }

  override fun choose(name: String): String {
    return Logger3.wrapChecked(name, "Choose \u201c", name, "\u201d")
  }

  override fun genericInstruction(type: String, street: String?, exitNumber: Int?): String {
    return EnglishTurnFormatter.INSTANCE.format(type, street, exitNumber).text()
  }

  /**
   * The Turkish settings path is appended only when language is "tr".
   */
  override fun voicePackHint(language: String): String {
    return "Download the Turkmen voice pack below. Without it a Turkmen text-to-speech voice is used (e.g. the free eSpeak NG app: install it and choose it in the text-to-speech settings), otherwise an English or Turkish voice reads the Turkmen text (choose below)." +
      if (language == "tr")
        " Turkish voice: Android settings \u2192 Text-to-speech \u2192 Install voice data \u2192 T\u00fcrk\u00e7e."
      else ""
  }

  override fun streetNamesCount(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "street name" else "street names")
  }

  override fun guidanceVoiceDescription(language: String, voiceName: String?): String {
    val article = if (language == "tr") "a Turkish" else "an English"
    // A null voiceName leaves the parenthesised suffix out entirely.
    val suffix = if (voiceName != null) MessageBuilder.wrap(" (", voiceName, ")") else null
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

  override fun voiceNotInstalled(language: String): String {
    return MessageBuilder.wrap(
      "The ",
      if (language == "tr") "Turkish" else "English",
      " voice is not installed on this device or does not work offline."
    )
  }

  /**
   * Unknown scopes are dropped. "profile" is shown as "name".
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

  override fun voicePackName(name: String): String {
    return MessageBuilder.wrap("voice pack \u201c", name, "\u201d")
  }

  override fun categoryName(category: String): String {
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

  override fun defaultDensity(): DensityInfo {
    return DENSITY
  }

  override fun voiceLanguageLabel(language: String): String {
    return (if (language == "tr") "Turkish" else "English") + " voice"
  }

  override fun metersLabel(minutes: Int): String {
    return MessageBuilder.wrapNumber("~", minutes, " min wait")
  }

  override fun size(): Long {
    return 9205357640488583168L
  }

  override fun textToSpeechLabel(language: String, voiceName: String?): String {
    val suffix = if (voiceName != null) MessageBuilder.wrap(" (", voiceName, ")") else null
    return Hashing.join("text-to-speech", suffix ?: "", ", ", language)
  }

  override fun deleteCollectionWarning(name: String): String {
    return Logger3.wrapChecked(name, "The collection \u201c", name, "\u201d will be deleted, its places move to the general list.")
  }

  override fun editRejected(code: String): String {
    return Logger3.wrapChecked(code, "Could not submit edit (", code, "): rejected by server")
  }

  override val layoutDirection: TextDirection
    get() = LAYOUT_DIRECTION

  /**
   * kind chooses the method. Kind 5 uses the display size. Kind 6 reads the window configuration
   * by reflection and falls back to the display size. Any other kind reads the configuration
   * bounds and falls back to the kind 6 method. Only kinds 5 and 6 add back the navigation bar and
   * cutouts.
   */
  override fun currentWindowBounds(activity: Activity): Rect {
    when (kind.toInt()) {
      else -> {
        throw IllegalStateException("kind $kind")
      }
    }
  }

  override fun screenDensity(context: Context): Float {
    return context.resources.displayMetrics.density
  }

  override fun reportTypeLabel(type: String): String {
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
    return count.toString() + " " + (if (count == 1) "passkey" else "passkeys") + " \u00b7 sign in without a code"
  }

  override fun kilometersLabel(count: Int): String {
    return MessageBuilder.numberWithWord(count, " ", if (count == 1) "stop" else "stops")
  }

  override fun formatDeparture(time: String, tomorrow: Boolean): String {
    return Hashing.join("Not running now \u00b7 first departure ", if (tomorrow) "tomorrow " else "", "at about ", time)
  }

  /**
   * With no usable street, only destination and roundabout types get their own text. With a
   * street, the listed types embed it, except destination types, which ignore it. An exit number
   * counts only when it is above 0. Any unlisted type goes to FormatterA without the street.
   */
  override fun maneuverInstruction(type: String, street: String?, exitNumber: Int?): String {
    val streetName = TextUtils2.trimToNull(street)
    if (streetName == null) {
      when (type) {
        "destination" -> return "Destination"
        "destination_right" -> return "Destination on right"
        "roundabout_exit" -> return "Exit roundabout"
        "destination_left" -> return "Destination on left"
        "roundabout_enter" -> {
          if (exitNumber != null && exitNumber > 0) {
            return "Roundabout, exit $exitNumber"
          }
          return "Enter roundabout"
        }
      }
      return EnglishTurnFormatter.INSTANCE.format(type, null, exitNumber).text()
    }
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
        if (exitNumber != null && exitNumber > 0) {
          return "Exit $exitNumber onto $streetName"
        }
        return "Roundabout onto $streetName"
      }
    }
    return EnglishTurnFormatter.INSTANCE.format(type, null, exitNumber).text()
  }

  suspend fun syncInBackground(source: SyncSource) {
    CoroutineContexts.runWith(IoDispatcher.INSTANCE, SyncStep(1.toByte(), null, source))
    CoroutineContexts.runWith(MainDispatchers.main, SyncFinishStep(source, null))
  }

  /**
   * Several spellings share one label. An unknown preference gives null.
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
   * Expects the layout written by encrypt: a 12-byte IV, then the GCM ciphertext with its 128-bit
   * tag. Input of 12 bytes or fewer is rejected here. A wrong key, a changed byte or any other
   * corruption makes doFinal throw AEADBadTagException, and no partial plaintext is returned.
   */
  @Throws(IOException::class, GeneralSecurityException::class)
  fun decrypt(data: ByteArray): ByteArray {
    if (data.size <= 12) {
      throw GeneralSecurityException("Ciphertext too short")
    }

    val iv = data.copyOfRange(0, 12)
    val ciphertext = data.copyOfRange(12, data.size)

    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    cipher.init(
      Cipher.DECRYPT_MODE,
      getOrCreateSecretKey(),
      GCMParameterSpec(128, iv)
    )

    return cipher.doFinal(ciphertext)
  }

  override fun colourName(hex: String): String {
    // Locale.ROOT keeps the upper-casing independent of device language, so "#1e88e5" matches
    // "#1E88E5" under any locale.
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

  /**
   * Labels follow the declaration order of PlaceFilter. Reordering its entries changes the labels
   * without any compile error.
   */
  override fun filterLabel(filter: PlaceFilter): String? {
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
    return placesCount(count) + " found"
  }

  /**
   * Output is the IV followed by the ciphertext and tag, so 100 input bytes give 12 + 100 + 16 =
   * 128 bytes. No IV is passed in: the cipher draws a fresh one on each call. Android Keystore
   * keys with default settings refuse a caller-chosen IV for encryption.
   */
  fun encrypt(data: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())

    val iv = cipher.iv

    // decrypt always slices exactly 12 bytes off the front. Any other IV length would produce
    // output it cannot read, so this check keeps the two formats in step.
    if (iv == null || iv.size != 12) {
      throw GeneralSecurityException(
        "Unexpected AES-GCM IV length: " + (if (iv != null) iv.size else null)
      )
    } else {
      val encrypted = cipher.doFinal(data)

      val result = ByteArray(iv.size + encrypted.size)
      System.arraycopy(iv, 0, result, 0, iv.size)
      System.arraycopy(encrypted, 0, result, iv.size, encrypted.size)

      return result
    }
  }

  override fun sortOrderLabel(order: SortOrder): String? {
    // Labels follow the declaration order of SortOrder, as in filterLabel.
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

  override fun A(): String = throw NullPointerException()
  override fun appTitle(): String = throw NullPointerException()
  override fun sharingWithFriends(): String = throw NullPointerException()
  override fun Ab(): String = throw NullPointerException()
  override fun Ac(): String = throw NullPointerException()
  override fun Ad(): String = throw NullPointerException()
  override fun Ag(): String = throw NullPointerException()
  override fun searchHint(): String = throw NullPointerException()
  override fun B1(): String = throw NullPointerException()
  override fun B3(): String = throw NullPointerException()
  override fun B4(): String = throw NullPointerException()
  override fun B5(): String = throw NullPointerException()
  override fun B7(): String = throw NullPointerException()
  override fun getAddress(): String = throw NullPointerException()
  override fun Be(): String = throw NullPointerException()
  override fun getAll(): String = throw NullPointerException()
  override fun getAction(): String = throw NullPointerException()
  override fun C5(): String = throw NullPointerException()
  override fun Cb(): String = throw NullPointerException()
  override fun cancelLabel(): String = throw NullPointerException()
  override fun D(): String = throw NullPointerException()
  override fun D0(s: String): String = throw NullPointerException()
  override fun D5(): String = throw NullPointerException()
  override fun D6(): String = throw NullPointerException()
  override fun prefix(): String = throw NullPointerException()
  override fun doneLabel(): String = throw NullPointerException()
  override fun Dc(): String = throw NullPointerException()
  override fun E0(): String = throw NullPointerException()
  override fun startNavigation(): String = throw NullPointerException()
  override fun getBack(): String = throw NullPointerException()
  override fun stopNavigation(): String = throw NullPointerException()
  override fun E4(): String = throw NullPointerException()
  override fun getCaption(): String = throw NullPointerException()
  override fun E9(): String = throw NullPointerException()
  override fun getCancel(): String = throw NullPointerException()
  override fun Ee(): String = throw NullPointerException()
  override fun shortLabel(): String = throw NullPointerException()
  override fun getDescription(): String = throw NullPointerException()
  override fun unnamedRoad(): String = throw NullPointerException()
  override fun suffix(): String = throw NullPointerException()
  override fun G7(): String = throw NullPointerException()
  override fun limitLabel(): String = throw NullPointerException()
  override fun Gc(): String = throw NullPointerException()
  override fun recalculatingRoute(): String = throw NullPointerException()
  override fun speedUnit(): String = throw NullPointerException()
  override fun H0(): String = throw NullPointerException()
  override fun H2(): String = throw NullPointerException()
  override fun routeNotFound(): String = throw NullPointerException()
  override fun noGpsSignal(): String = throw NullPointerException()
  override fun locationPermissionRequired(): String = throw NullPointerException()
  override fun Hb(): String = throw NullPointerException()
  override fun Hg(): String = throw NullPointerException()
  override fun I0(): String = throw NullPointerException()
  override fun I3(s: String): String = throw NullPointerException()
  override fun I4(): String = throw NullPointerException()
  override fun openSettings(): String = throw NullPointerException()
  override fun J1(): String = throw NullPointerException()
  override fun J2(): String = throw NullPointerException()
  override fun J3(): String = throw NullPointerException()
  override fun homeLabel(): String = throw NullPointerException()
  override fun workLabel(): String = throw NullPointerException()
  override fun setHome(): String = throw NullPointerException()
  override fun Jf(): String = throw NullPointerException()
  override fun setWork(): String = throw NullPointerException()
  override fun getChoose(): String = throw NullPointerException()
  override fun K4(): String = throw NullPointerException()
  override fun K5(): String = throw NullPointerException()
  override fun favoritesTitle(): String = throw NullPointerException()
  override fun recentSearches(): String = throw NullPointerException()
  override fun Kd(): String = throw NullPointerException()
  override fun clearHistory(): String = throw NullPointerException()
  override fun L(): String = throw NullPointerException()
  override fun getCount(): String = throw NullPointerException()
  override fun L2(): String = throw NullPointerException()
  override fun L3(): String = throw NullPointerException()
  override fun L5(): String = throw NullPointerException()
  override fun L7(): String = throw NullPointerException()
  override fun La(): String = throw NullPointerException()
  override fun Lb(): String = throw NullPointerException()
  override fun carMode(): String = throw NullPointerException()
  override fun getError(): String = throw NullPointerException()
  override fun taxiMode(): String = throw NullPointerException()
  override fun Mb(): String = throw NullPointerException()
  override fun Mg(): String = throw NullPointerException()
  override fun N(): String = throw NullPointerException()
  override fun N0(): String = throw NullPointerException()
  override fun scooterMode(): String = throw NullPointerException()
  override fun N6(): String = throw NullPointerException()
  override fun N7(): String = throw NullPointerException()
  override fun N8(): String = throw NullPointerException()
  override fun N9(): String = throw NullPointerException()
  override fun Nc(): String = throw NullPointerException()
  override fun Nd(): String = throw NullPointerException()
  override fun reroutingStatus(): String = throw NullPointerException()
  override fun O0(): String = throw NullPointerException()
  override fun O3(): String = throw NullPointerException()
  override fun O5(): String = throw NullPointerException()
  override fun O6(): String = throw NullPointerException()
  override fun Of(): String = throw NullPointerException()
  override fun Og(): String = throw NullPointerException()
  override fun getDone(): String = throw NullPointerException()
  override fun toPlace(s: String): String = throw NullPointerException()
  override fun getFooter(): String = throw NullPointerException()
  override fun getEdit(): String = throw NullPointerException()
  override fun walkingMode(): String = throw NullPointerException()
  override fun busMode(): String = throw NullPointerException()
  override fun bicycleMode(): String = throw NullPointerException()
  override fun fastestRoute(): String = throw NullPointerException()
  override fun Q3(): String = throw NullPointerException()
  override fun shortestRoute(): String = throw NullPointerException()
  override fun Q9(): String = throw NullPointerException()
  override fun avoidTolls(): String = throw NullPointerException()
  override fun Qc(): String = throw NullPointerException()
  override fun Qf(): String = throw NullPointerException()
  override fun R1(): String = throw NullPointerException()
  override fun R7(): String = throw NullPointerException()
  override fun R9(): String = throw NullPointerException()
  override fun Ra(): String = throw NullPointerException()
  override fun avoidHighways(): String = throw NullPointerException()
  override fun offRouteStatus(): String = throw NullPointerException()
  override fun S0(): String = throw NullPointerException()
  override fun S2(): String = throw NullPointerException()
  override fun getEmpty(): String = throw NullPointerException()
  override fun arrivedMessage(): String = throw NullPointerException()
  override fun S9(): String = throw NullPointerException()
  override fun getHint(): String = throw NullPointerException()
  override fun continueStraight(): String = throw NullPointerException()
  override fun Se(): String = throw NullPointerException()
  override fun Sf(): String = throw NullPointerException()
  override fun T7(): String = throw NullPointerException()
  override fun Ta(): String = throw NullPointerException()
  override fun Tc(): String = throw NullPointerException()
  override fun turnLeft(): String = throw NullPointerException()
  override fun getFilter(): String = throw NullPointerException()
  override fun U1(): String = throw NullPointerException()
  override fun U4(s: String): String = throw NullPointerException()
  override fun getGeneral(): String = throw NullPointerException()
  override fun getGreeting(): String = throw NullPointerException()
  override fun Ud(): String = throw NullPointerException()
  override fun turnRight(): String = throw NullPointerException()
  override fun getInfo(): String = throw NullPointerException()
  override fun V2(): String = throw NullPointerException()
  override fun makeUTurn(): String = throw NullPointerException()
  override fun V7(): String = throw NullPointerException()
  override fun Va(): String = throw NullPointerException()
  override fun Vg(): String = throw NullPointerException()
  override fun W4(): String = throw NullPointerException()
  override fun W8(): String = throw NullPointerException()
  override fun Wc(): String = throw NullPointerException()
  override fun Wd(): String = throw NullPointerException()
  override fun keepLeft(): String = throw NullPointerException()
  override fun X2(): String = throw NullPointerException()
  override fun X5(): String = throw NullPointerException()
  override fun X6(): String = throw NullPointerException()
  override fun Xb(): String = throw NullPointerException()
  override fun keepRight(): String = throw NullPointerException()
  override fun enterRoundabout(): String = throw NullPointerException()
  override fun exitRoundabout(): String = throw NullPointerException()
  override fun Y9(): String = throw NullPointerException()
  override fun getLabel(): String = throw NullPointerException()
  override fun trafficLabel(): String = throw NullPointerException()
  override fun Z0(): String = throw NullPointerException()
  override fun mapLayers(): String = throw NullPointerException()
  override fun satelliteView(): String = throw NullPointerException()
  override fun Zb(): String = throw NullPointerException()
  override fun Zg(s: String): String = throw NullPointerException()
  override fun a3(): String = throw NullPointerException()
  override fun getKeep(): String = throw NullPointerException()
  override fun schemeView(): String = throw NullPointerException()
  override fun getLoading(): String = throw NullPointerException()
  override fun a9(): String = throw NullPointerException()
  override fun getMessage(): String = throw NullPointerException()
  override fun myLocation(): String = throw NullPointerException()
  override fun b(): String = throw NullPointerException()
  override fun zoomIn(): String = throw NullPointerException()
  override fun b2(): String = throw NullPointerException()
  override fun b4(): String = throw NullPointerException()
  override fun bb(): String = throw NullPointerException()
  override fun zoomOut(): String = throw NullPointerException()
  override fun c(): String = throw NullPointerException()
  override fun c1(): String = throw NullPointerException()
  override fun c3(): String = throw NullPointerException()
  override fun c4(): String = throw NullPointerException()
  override fun getLocation(): String = throw NullPointerException()
  override fun c7(): String = throw NullPointerException()
  override fun getMore(): String = throw NullPointerException()
  override fun c9(): String = throw NullPointerException()
  override fun ce(): String = throw NullPointerException()
  override fun d(): String = throw NullPointerException()
  override fun d1(): String = throw NullPointerException()
  override fun shareRoute(): String = throw NullPointerException()
  override fun d5(): String = throw NullPointerException()
  override fun getPrompt(): String = throw NullPointerException()
  override fun da(): String = throw NullPointerException()
  override fun saveRoute(): String = throw NullPointerException()
  override fun getOk(): String = throw NullPointerException()
  override fun deleteRoute(): String = throw NullPointerException()
  override fun de(): String = throw NullPointerException()
  override fun dh(): String = throw NullPointerException()
  override fun e1(): String = throw NullPointerException()
  override fun e2(): String = throw NullPointerException()
  override fun routeOptions(): String = throw NullPointerException()
  override fun voiceGuidance(): String = throw NullPointerException()
  override fun getSubtitle(): String = throw NullPointerException()
  override fun muteVoice(): String = throw NullPointerException()
  override fun ef(): String = throw NullPointerException()
  override fun eg(): String = throw NullPointerException()
  override fun f(): String = throw NullPointerException()
  override fun f4(): String = throw NullPointerException()
  override fun getPlay(): String = throw NullPointerException()
  override fun getPrefix(): String = throw NullPointerException()
  override fun fa(): String = throw NullPointerException()
  override fun fd(): String = throw NullPointerException()
  override fun fe(): String = throw NullPointerException()
  override fun getPrimary(): String = throw NullPointerException()
  override fun g5(): String = throw NullPointerException()
  override fun g6(): String = throw NullPointerException()
  override fun gb(): String = throw NullPointerException()
  override fun getSave(): String = throw NullPointerException()
  override fun gg(): String = throw NullPointerException()
  override fun h2(): String = throw NullPointerException()
  override fun h4(): String = throw NullPointerException()
  override fun h8(): String = throw NullPointerException()
  override fun h9(): String = throw NullPointerException()
  override fun hh(): String = throw NullPointerException()
  override fun getShare(): String = throw NullPointerException()
  override fun unmuteVoice(): String = throw NullPointerException()
  override fun i5(): String = throw NullPointerException()
  override fun i9(): String = throw NullPointerException()
  override fun offlineMaps(): String = throw NullPointerException()
  override fun ic(): String = throw NullPointerException()
  override fun ie(): String = throw NullPointerException()
  override fun ih(): String = throw NullPointerException()
  override fun ja(s: String): String = throw NullPointerException()
  override fun jb(): String = throw NullPointerException()
  override fun jc(): String = throw NullPointerException()
  override fun jf(): String = throw NullPointerException()
  override fun jg(): String = throw NullPointerException()
  override fun k(): String = throw NullPointerException()
  override fun downloadMap(): String = throw NullPointerException()
  override fun noInternet(): String = throw NullPointerException()
  override fun ke(): String = throw NullPointerException()
  override fun retryLabel(): String = throw NullPointerException()
  override fun l2(): String = throw NullPointerException()
  override fun errorMessage(): String = throw NullPointerException()
  override fun l5(): String = throw NullPointerException()
  override fun l9(): String = throw NullPointerException()
  override fun getTotal(): String = throw NullPointerException()
  override fun routeFrom(s: String): String = throw NullPointerException()
  override fun loadingLabel(): String = throw NullPointerException()
  override fun getUpdate(): String = throw NullPointerException()
  override fun m5(): String = throw NullPointerException()
  override fun m8(): String = throw NullPointerException()
  override fun m9(): String = throw NullPointerException()
  override fun me(): String = throw NullPointerException()
  override fun n(): String = throw NullPointerException()
  override fun nb(): String = throw NullPointerException()
  override fun nh(): String = throw NullPointerException()
  override fun o1(): String = throw NullPointerException()
  override fun getUnknown(): String = throw NullPointerException()
  override fun o5(): String = throw NullPointerException()
  override fun o7(): String = throw NullPointerException()
  override fun nearbyPlaces(): String = throw NullPointerException()
  override fun getVersion(): String = throw NullPointerException()
  override fun p5(): String = throw NullPointerException()
  override fun p6(): String = throw NullPointerException()
  override fun pe(): String = throw NullPointerException()
  override fun q5(): String = throw NullPointerException()
  override fun q9(): String = throw NullPointerException()
  override fun qb(): String = throw NullPointerException()
  override fun qc(): String = throw NullPointerException()
  override fun getTitle(): String = throw NullPointerException()
  override fun r(): String = throw NullPointerException()
  override fun r4(): String = throw NullPointerException()
  override fun r5(): String = throw NullPointerException()
  override fun r7(): String = throw NullPointerException()
  override fun r8(): String = throw NullPointerException()
  override fun rc(): String = throw NullPointerException()
  override fun departAt(s: String): String = throw NullPointerException()
  override fun s1(s: String): String = throw NullPointerException()
  override fun s5(): String = throw NullPointerException()
  override fun s6(): String = throw NullPointerException()
  override fun s7(): String = throw NullPointerException()
  override fun getWarning(): String = throw NullPointerException()
  override fun t(): String = throw NullPointerException()
  override fun t1(): String = throw NullPointerException()
  override fun t2(): String = throw NullPointerException()
  override fun getZone(): String = throw NullPointerException()
  override fun td(): String = throw NullPointerException()
  override fun te(): String = throw NullPointerException()
  override fun tg(): String = throw NullPointerException()
  override fun gasStations(): String = throw NullPointerException()
  override fun u1(): String = throw NullPointerException()
  override fun u4(): String = throw NullPointerException()
  override fun u8(): String = throw NullPointerException()
  override fun u9(): String = throw NullPointerException()
  override fun parkingLabel(): String = throw NullPointerException()
  override fun v2(): String = throw NullPointerException()
  override fun v5(): String = throw NullPointerException()
  override fun v6(): String = throw NullPointerException()
  override fun vb(): String = throw NullPointerException()
  override fun restaurantsLabel(): String = throw NullPointerException()
  override fun hotelsLabel(): String = throw NullPointerException()
  override fun w0(): String = throw NullPointerException()
  override fun w1(): String = throw NullPointerException()
  override fun w6(): String = throw NullPointerException()
  override fun w7(): String = throw NullPointerException()
  override fun w8(): String = throw NullPointerException()
  override fun arrivedStatus(): String = throw NullPointerException()
  override fun wa(): String = throw NullPointerException()
  override fun pharmaciesLabel(): String = throw NullPointerException()
  override fun x(): String = throw NullPointerException()
  override fun atmLabel(): String = throw NullPointerException()
  override fun hospitalsLabel(): String = throw NullPointerException()
  override fun x2(): String = throw NullPointerException()
  override fun x6(): String = throw NullPointerException()
  override fun x9(): String = throw NullPointerException()
  override fun reportProblem(): String = throw NullPointerException()
  override fun searchResultsFor(s: String): String = throw NullPointerException()
  override fun y0(): String = throw NullPointerException()
  override fun y4(): String = throw NullPointerException()
  override fun y7(): String = throw NullPointerException()
  override fun getTooltip(): String = throw NullPointerException()
  override fun aboutLabel(): String = throw NullPointerException()
  override fun yd(): String = throw NullPointerException()
  override fun ye(): String = throw NullPointerException()
  override fun z(): String = throw NullPointerException()
  override fun z0(): String = throw NullPointerException()
  override fun z1(): String = throw NullPointerException()
  override fun z7(): String = throw NullPointerException()
  override fun zb(): String = throw NullPointerException()
  override fun zc(): String = throw NullPointerException()
}

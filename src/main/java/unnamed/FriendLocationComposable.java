/*
 * Renders a friend's location details through a composer in one of two modes chosen by
 * switchingId. Mode 1 runs inside an item scope. It remembers the current time, refreshes it
 * whenever the integer in etaState changes, and wraps a mode-0 instance built with that time in an
 * info card. Mode 0 runs inside a column and emits up to six rows in order: location status,
 * address, activity with accuracy and altitude, battery, distance with walking and driving ETAs,
 * and an active trip with a click action. Each optional row opens a group with its own key and
 * closes it whether or not content is drawn, so the group structure stays balanced.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Locale;

import tm.takmyn.core.model.EtaLeg;
import tm.takmyn.core.model.FriendAddress;
import tm.takmyn.core.model.FriendEta;
import tm.takmyn.core.model.FriendLocationItem;
import tm.takmyn.core.model.FriendTrip;

public final class FriendLocationComposable implements ComposableChild {
	/**
	 * Selects the branch of invoke: 0 for the column content and 1 for the card wrapper; only the
	 * constructor used sets it.
	 */
	public final byte switchingId;

	public final FriendLocationItem location;

	public final ExtendedContext strings;

	public final boolean isLocalOnly;

	public final LatLng2 destination;

	/**
	 * Holds a ZonedDateTime in mode 0 and an InstallFlag in mode 1, and invoke casts it to match.
	 */
	public final Object time;

	public final ObservableValue etaFlow;

	/**
	 * In mode 0 it yields the FriendEta used for the ETA texts; in mode 1 it yields a Number whose
	 * int value keys the remembered time.
	 */
	public final InstallFlag etaState;

	public final AppContainer contentOwner;

	public final InstallFlag tripState;

	/**
	 * Builds a mode-0 instance; now is the instant that the since check and the trip countdown
	 * measure against.
	 */
	public FriendLocationComposable(FriendLocationItem friendLocationItem,
			ExtendedContext extendedContext,
			boolean isLocalOnly,
			LatLng2 destination,
			ZonedDateTime now,
			ObservableValue etaFlow,
			InstallFlag etaState,
			AppContainer appContainer,
			InstallFlag tripState) {
		switchingId = 0;
		location = friendLocationItem;
		strings = extendedContext;
		this.isLocalOnly = isLocalOnly;
		this.destination = destination;
		time = now;
		this.etaFlow = etaFlow;
		this.etaState = etaState;
		contentOwner = appContainer;
		this.tripState = tripState;
	}

	/**
	 * Builds a mode-1 instance; its parameter order differs from the mode-0 constructor, so
	 * argument positions are not interchangeable.
	 */
	public FriendLocationComposable(InstallFlag etaState,
			FriendLocationItem friendLocationItem,
			ExtendedContext extendedContext,
			boolean isLocalOnly,
			LatLng2 destination,
			ObservableValue etaFlow,
			InstallFlag tripState,
			AppContainer appContainer,
			InstallFlag time) {
		switchingId = 1;
		this.etaState = etaState;
		location = friendLocationItem;
		strings = extendedContext;
		this.isLocalOnly = isLocalOnly;
		this.destination = destination;
		this.etaFlow = etaFlow;
		this.tripState = tripState;
		contentOwner = appContainer;
		this.time = time;
	}

	@Override
	public final Object invoke(Object a, Object b, Object c) {
		UnitValue unit = UnitValue.INSTANCE;
		Object empty = EmptyMarker.EMPTY;
		switch (switchingId) {
			case 0: {
				ZonedDateTime item = (ZonedDateTime) time;
				androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) a;
				UiComposer composer = (UiComposer) b;
				int dirty1 = (Integer) c;
				// getClass forces a NullPointerException if the scope is null.
				scope.getClass();
				// Renders only when the composer says this call can't be skipped; otherwise
				// skipToGroupEnd keeps the earlier output.
				if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x11) != 16)) {
					FriendLocationItem friendLocationItem = location;
					String locationState = friendLocationItem.locationState;
					Boolean charging = friendLocationItem.charging;
					final String activity = friendLocationItem.activity;
					boolean isOff = StringUtils.areEqual(locationState, "off");
					ExtendedContext strings = this.strings;
					ValuePair status;
					// The checks run in order, so an "off" state wins over "no_permission" and
					// both win over isLocalOnly; when none applies no status row is drawn.
					if (isOff) {
						ImageVector icon = CloseUtils.statusIcon();
						String S = strings.locationOffText();
						status = new ValuePair(icon, S);
					} else if (StringUtils.areEqual(friendLocationItem.locationState, "no_permission")) {
						ImageVector icon = CloseUtils.statusIcon();
						String S = strings.noPermissionText();
						status = new ValuePair(icon, S);
					} else if (isLocalOnly) {
						ImageVector icon = CloseUtils.statusIcon();
						String S = strings.localOnlyText();
						status = new ValuePair(icon, S);
					} else status = null;
					if (status == null) {
						// Distinct group keys per branch let the composer tell the empty case from
						// the filled one; the endGroup below closes whichever group was opened.
						composer.startGroup(-1235969711);
					} else {
						composer.startGroup(-1235969710);
						UiHelpersKt.IconLabel((ImageVector) status.first, (String) status.second, true, composer, 384);
					}
					composer.endGroup(false);
					FriendAddress address = friendLocationItem.address;
					if (address == null) {
						composer.startGroup(-1235857770);
						composer.endGroup(false);
					} else {
						composer.startGroup(-1235857769);
						String since = friendLocationItem.since;
						String address1;
						if (since != null) {
							// The "since" time is only shown after standing still for at least five minutes.
							if (StringUtils.areEqual(activity, "still")) {
								ZoneOffset localOffset = DateTimes.zone;
								ZonedDateTime instant1 = DateTimes.parse(since);
								// An unparseable since gives a duration of 0 and is dropped.
								// Example: since 10:00 with now 10:03 gives 3 minutes and is
								// dropped; with now 10:07 it gives 7 and is kept.
								if ((instant1 != null ? Duration.between(instant1, item).toMinutes() : 0L) < 5L) {
									since = null;
								}
							} else {
								since = null;
							}
							address1 = since != null ? UiHelpersKt.formatTime(since) : null;
						} else {
							address1 = null;
						}
						String title = address.title;
						// Example: subtitle "Main St" with a kept since yields "Main St · "
						// followed by the since text; with neither part the join is empty and
						// becomes null below.
						String subtitle = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{address.subtitle, address1 != null ? strings.sinceText(address1) : null}),
								" \u00b7 ", null, null, null, 62);
						String str = Strings.isBlank(subtitle) ? null : subtitle;
						AppUi.InfoRow(title, null, str, CoroutineUtils.addressIcon, null, null, 0, null, composer, 3072, 242);
						composer.endGroup(false);
					}
					ImageVector personIcon;
					if (StringUtils.areEqual(activity, "driving")) {
						personIcon = TransitRouteUi.getDirectionsCarIcon();
					} else if (StringUtils.areEqual(activity, "walking")) {
						personIcon = UiHelpersKt.getDirectionsWalkIcon();
					} else {
						// Any other activity uses a person-pin vector that is built once and
						// cached in a static field, so later calls reuse it.
						personIcon = TransitRouteUi.cachedPersonPinIcon;
						if (personIcon == null) {
							ImageVectorBuilder painterBuilder = new ImageVectorBuilder("Filled.PersonPinCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
							int defaultFillType = PainterDefaults.fillType;
							SolidColorBrush brush = new SolidColorBrush(ColorConstants.defaultColor);
							PathRecorder pathBuilder = CancelSignal.newPathAt(12.0F, 2.0F);
							pathBuilder.curveTo(8.14F, 2.0F, 5.0F, 5.14F, 5.0F, 9.0F);
							pathBuilder.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
							pathBuilder.reflectiveCurveToRelative(7.0F, -7.75F, 7.0F, -13.0F);
							pathBuilder.curveTo(19.0F, 5.14F, 15.86F, 2.0F, 12.0F, 2.0F);
							pathBuilder.close();
							pathBuilder.moveTo(12.0F, 4.0F);
							pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
							pathBuilder.curveToRelative(0.0F, 1.11F, -0.9F, 2.0F, -2.0F, 2.0F);
							pathBuilder.reflectiveCurveToRelative(-2.0F, -0.89F, -2.0F, -2.0F);
							pathBuilder.curveTo(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
							pathBuilder.close();
							pathBuilder.moveTo(12.0F, 14.0F);
							pathBuilder.curveToRelative(-1.67F, 0.0F, -3.14F, -0.85F, -4.0F, -2.15F);
							pathBuilder.curveToRelative(0.02F, -1.32F, 2.67F, -2.05F, 4.0F, -2.05F);
							pathBuilder.reflectiveCurveToRelative(3.98F, 0.73F, 4.0F, 2.05F);
							pathBuilder.curveTo(15.14F, 13.15F, 13.67F, 14.0F, 12.0F, 14.0F);
							pathBuilder.close();
							ImageVectorBuilder.addPath(painterBuilder, pathBuilder.nodes, 0, brush);
							personIcon = painterBuilder.build();
							TransitRouteUi.cachedPersonPinIcon = personIcon;
						}
					}
					String accuracyAndAltitude;
					// Approximate precision replaces both accuracy and altitude with a single
					// text.
					if (StringUtils.areEqual(friendLocationItem.precision, "approx")) {
						accuracyAndAltitude = strings.approximateText();
					} else {
						Number accuracy = friendLocationItem.accuracy;
						String accuracyText;
						if (accuracy != null) {
							double doubleValue = accuracy.doubleValue();
							// Keep only finite, non-negative accuracy values.
							if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue >= 0.0)) {
								accuracy = null;
							}
							// Math.rint rounds half to even, so 12.5 becomes 12 and 13.5 becomes
							// 14; NaN fails the finite check above and is dropped.
							accuracyText = accuracy != null ? strings.formatAccuracy((int) Math.rint(accuracy.doubleValue())) : null;
						} else {
							accuracyText = null;
						}
						Number altitude = friendLocationItem.altitude;
						String altitudeText;
						if (altitude != null) {
							// Altitude only has to be finite; negative values are kept, so -3.6
							// rounds to -4.
							if (!(Math.abs(altitude.doubleValue()) <= Double.MAX_VALUE)) {
								altitude = null;
							}
							altitudeText = altitude != null ? strings.formatAltitude((int) Math.rint(altitude.doubleValue())) : null;
						} else {
							altitudeText = null;
						}
						accuracyAndAltitude = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{accuracyText, altitudeText}),
								" \u00b7 ", null, null, null, 62);
					}
					String activityText = UiHelpersKt.formatActivity(friendLocationItem, strings);
					String supportingText;
					if (Strings.isBlank(accuracyAndAltitude)) {
						supportingText = null;
					} else {
						supportingText = accuracyAndAltitude;
					}
					// The activity row is always drawn and falls back to a default label when
					// formatActivity returns null.
					AppUi.InfoRow(activityText == null ? strings.defaultActivityText() : activityText, null, supportingText,
							LambdaFactory.composableLambda(1469231816, new IconContent(personIcon, (byte) 0), composer),
							null, null, 0, null, composer, 3072, 242);
					Number battery = friendLocationItem.battery;
					if (battery == null) {
						composer.startGroup(-1234307987);
						composer.endGroup(false);
					} else {
						composer.startGroup(-1234307986);
						// Example: a reading of 150 becomes 100, and -5 becomes 0.
						final int clampPct = CloseUtils.clamp(battery.intValue(), 0, 100);
						// A null charging flag counts as not charging, so 15 percent with unknown
						// charging is critical.
						final boolean isCritical1 = clampPct <= 20 && !StringUtils.areEqual(charging, Boolean.TRUE);
						String batteryText;
						if (isCritical1) {
							batteryText = strings.lowBatteryText(clampPct);
						} else {
							batteryText = strings.batteryText(clampPct);
							// Upper-cases only the first character, using Locale.ROOT; an empty
							// string is left as it is.
							if (batteryText.length() > 0) {
								String str2 = String.valueOf(batteryText.charAt(0));
								String upper = str2.toUpperCase(Locale.ROOT);
								batteryText = upper + batteryText.substring(1);
							}
						}
						AppUi.InfoRow(batteryText, null, StringUtils.areEqual(charging, Boolean.TRUE) ? strings.chargingText() : null,
								LambdaFactory.composableLambda(92173962, new ComposeContent(friendLocationItem, isCritical1, (byte) 2), composer),
								null, null, 0, null, composer, 3072, 242);
						composer.endGroup(false);
					}
					// etaFlow supplies the position that is measured against destination, and the
					// distance row needs both to be non-null.
					LatLng2 latLng2 = (LatLng2) etaFlow.getValue();
					LatLng2 position = destination;
					if (position != null && latLng2 != null) {
						composer.startGroup(-1233124933);
						String distance = strings.awayText(strings.formatDistance(GeoMath.distanceBetween(latLng2, position)));
						// etaState is read once per leg, and either leg may be missing; that
						// leaves only the other ETA, or an empty join that becomes null.
						FriendEta friendEta1 = (FriendEta) etaState.getValue();
						EtaLeg walk;
						String walkEtaText;
						if (friendEta1 != null && (walk = friendEta1.walk) != null) {
							walkEtaText = strings.walkEtaText(strings.formatDuration(walk.timeS));
						} else {
							walkEtaText = null;
						}
						FriendEta friendEtaState = (FriendEta) etaState.getValue();
						EtaLeg friendEta;
						String carEtaText;
						if (friendEtaState != null && (friendEta = friendEtaState.car) != null) {
							carEtaText = strings.carEtaText(strings.formatDuration(friendEta.timeS));
						} else {
							carEtaText = null;
						}
						String etaText = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{walkEtaText, carEtaText}),
								" \u00b7 ", null, null, null, 62);
						AppUi.InfoRow(distance, null, Strings.isBlank(etaText) ? null : etaText, CoroutineUtils.distanceIcon,
								null, null, 0, null, composer, 3072, 242);
						composer.endGroup(false);
					} else {
						composer.startGroup(-1232548333);
						composer.endGroup(false);
					}
					FriendTrip trip = friendLocationItem.trip;
					if (trip == null) {
						composer.startGroup(-1232482149);
						composer.endGroup(false);
					} else {
						String eta = trip.eta;
						composer.startGroup(-1232482148);
						ZoneOffset localOffset = DateTimes.zone;
						ZonedDateTime instant = DateTimes.parse(eta);
						Long secondsLeft;
						if (instant != null) {
							// Positive while the ETA is still ahead of now; an unparseable ETA
							// leaves it null.
							secondsLeft = Duration.between(item, instant).getSeconds();
						} else {
							secondsLeft = null;
						}
						String location = trip.to.title;
						String formattedLocation = strings.tripToText(location == null ? strings.placeFallbackText() : location);
						String arrival = UiHelpersKt.formatTime(eta);
						// Adds a remaining duration only when at least 30 seconds remain, and
						// formats anything under a minute as 60 seconds. Example: with 45 seconds
						// left it formats 60, and with 20 seconds left it shows only the time.
						if (arrival != null && secondsLeft != null && secondsLeft >= 30L) {
							long seconds = secondsLeft;
							arrival = strings.arrivalText(arrival, strings.formatDuration(seconds < 60L ? 60L : seconds));
						}
						Number distance = trip.remainingM;
						String etaText2 = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{arrival, distance != null ? strings.formatDistance(distance.doubleValue()) : null}),
								" \u00b7 ", null, null, null, 62);
						String supportingText2 = Strings.isBlank(etaText2) ? null : etaText2;
						Arrangement2 tripIcon = CoroutineUtils.tripIcon;
						AppContainer a8 = contentOwner;
						// The click action is rebuilt only when contentOwner or trip changes or
						// nothing is remembered yet; tripState is captured at that moment.
						boolean r3 = composer.changed(a8) | composer.changed(trip);
						Object multiContentState = composer.rememberedValue();
						if (r3 || multiContentState == empty) {
							multiContentState = new ActionContent(a8, trip, tripState, (byte) 12);
							composer.updateRememberedValue(multiContentState);
						}
						AppUi.InfoRow(formattedLocation, null, supportingText2, tripIcon, null, null, 0, (Action2) multiContentState,
								composer, 3072, 114);
						composer.endGroup(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				// In mode 1, time carries an InstallFlag that is passed on as the inner instance's
				// tripState.
				InstallFlag cu = (InstallFlag) time;
				ItemScope scope = (ItemScope) a;
				UiComposer composer = (UiComposer) b;
				int n1 = (Integer) c;
				scope.getClass();
				if (composer.shouldExecute(n1 & 1, (n1 & 0x11) != 16)) {
					// The int in etaState is the change key, so the remembered time is refreshed
					// each time that value changes; otherwise the stored instant is reused across
					// recompositions.
					boolean changed = composer.changedInt(((Number) etaState.getValue()).intValue());
					Object remembered = composer.rememberedValue();
					if (changed || remembered == empty) {
						ZoneOffset localOffset = DateTimes.zone;
						remembered = DateTimes.now();
						composer.updateRememberedValue(remembered);
					}
					ZonedDateTime now = (ZonedDateTime) remembered;
					// The inner mode-0 instance receives this mode's tripState as its etaState and
					// this mode's time as its tripState, which matches the first constructor's
					// parameter order.
					AppUi.InfoCard(null,
							LambdaFactory.composableLambda(-850644273,
									new FriendLocationComposable(location, strings, isLocalOnly, destination, now, etaFlow, tripState, contentOwner, cu),
									composer),
							composer, 48, 1);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}

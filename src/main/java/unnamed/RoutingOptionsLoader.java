/*
 * Keeps the current RoutingOptions as state fed by the settings store's preferences flow. It also
 * turns a preferences snapshot into options, using a default for each missing or unknown value.
 * The constructor gets the initial options from state machine kind 19. It then produces
 * optionsState from the store's data flow on IoDispatcher within the given scope, starting from
 * those options. getOptions reads that state's latest value, and fetch launches machine kind 18
 * with a callback on the same scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class RoutingOptionsLoader {
    public static final RoutingOptionsLoaderCompanion Companion = new RoutingOptionsLoaderCompanion();
    // Keys accepted from the stored comma-separated avoid list.
    public static final Set AVOID_KEYS = ArrayUtils.toSet(new String[]{"tolls", "unpaved", "highways", "ferries"});
    public final Dispatcher2 optionsState;
    public final ConfigProvider dispatcher;
    public final SessionSettings repository;

    public RoutingOptionsLoader(SessionSettings settings, ConfigProvider scope) {
        settings.getClass();
        scope.getClass();
        this.repository = settings;
        this.dispatcher = scope;
        CoroutineStateMachine2 machine = new CoroutineStateMachine2((byte) 19, null, this);
        RoutingOptions initialOptions = (RoutingOptions) CoroutineUtils.u0(EmptyContext.instance, machine);
        kotlinx.coroutines.flow.Flow rawState = settings.getSettingsStore().getData();
        this.optionsState = TransitUtils.produceStateValue(
            new LocationFlowHolder(rawState, this, (byte) 7),
            scope,
            IoDispatcher.INSTANCE,
            initialOptions
        );
    }

    public static RoutingOptions fromPreferences(androidx.datastore.preferences.core.Preferences snapshot) {
        String profile = (String) snapshot.get(RoutingKeys.PROFILE);
        if (profile != null) {
            // A profile absent from TravelModeMapper.MODES is treated like a missing one and
            // becomes car.
            if (!TravelModeMapper.MODES.contains(profile)) {
                profile = null;
            }
            if (profile == null) {
                profile = "car";
            }
        } else {
            profile = "car";
        }
        String avoidValue = (String) snapshot.get(RoutingKeys.AVOID);
        Set avoid;
        if (avoidValue != null) {
            // Only known avoid keys survive, so "tolls,boats,ferries" gives {tolls, ferries}; an
            // absent value gives an empty set.
            Iterable parts = StringsExt.split(avoidValue, new char[]{','});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (AVOID_KEYS.contains((String) part)) {
                    list.add(part);
                }
            }
            avoid = CollectionUtils.toSet(list);
        } else {
            avoid = EmptyList2.INSTANCE;
        }
        String languageValue = (String) snapshot.get(RoutingKeys.LANGUAGE);
        // Blank or "auto" means no fixed language, stored as null.
        String language = languageValue != null && !StringsExt.isBlank(languageValue) && !languageValue.equals("auto")
                ? languageValue : null;
        String voiceValue = (String) snapshot.get(RoutingKeys.VOICE);
        String voice = voiceValue != null && !StringsExt.isBlank(voiceValue) ? voiceValue : null;
        UnitSystemCompanion unitCompanion = UnitSystem.Companion;
        String unitKey = (String) snapshot.get(RoutingKeys.UNIT_SYSTEM);
        unitCompanion.getClass();
        Object match = null;
        Iterator iterator = UnitSystem.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // key.equals(null) is false, so an absent unit key falls through to
            // UnitSystem.DEFAULT, as an unknown one does.
            if (((UnitSystem) entry).key.equals(unitKey)) {
                match = entry;
                break;
            }
        }
        UnitSystem unitSystem = (UnitSystem) match;
        if (unitSystem == null) {
            UnitSystem.Companion.getClass();
            unitSystem = UnitSystem.DEFAULT;
        }
        Float volumeValue = (Float) snapshot.get(RoutingKeys.VOLUME);
        // Volume defaults to 1.0 and is clamped to 0.2..1.0, so a stored 0.05 becomes 0.2 and 1.5
        // becomes 1.0.
        float volume = CloseUtils.coerceIn(volumeValue != null ? volumeValue.floatValue() : 1.0F, 0.2F, 1.0F);
        Boolean showTrafficValue = (Boolean) snapshot.get(RoutingKeys.SHOW_TRAFFIC);
        boolean showTraffic = showTrafficValue != null ? showTrafficValue.booleanValue() : false;
        Boolean simulateRouteValue = (Boolean) snapshot.get(RoutingKeys.SIMULATE_ROUTE);
        boolean simulateRoute = simulateRouteValue != null ? simulateRouteValue.booleanValue() : false;
        Boolean keepScreenOnValue = (Boolean) snapshot.get(RoutingKeys.KEEP_SCREEN_ON);
        boolean keepScreenOn = keepScreenOnValue != null ? keepScreenOnValue.booleanValue() : false;
        // The constructor takes keepScreenOn before showTraffic and simulateRoute, unlike the
        // order they are read in, so arguments must follow that order.
        return new RoutingOptions(profile, avoid, language, voice, unitSystem, volume, keepScreenOn, showTraffic,
                simulateRoute);
    }

    public final void fetch(Callback3 callback) {
        CoroutineStateMachine2 machine = new CoroutineStateMachine2(this, callback, null, (byte) 18);
        // Runs on the ConfigProvider passed in as scope, the same one optionsState is produced in.
        AbstractTurnFormatter.launch(this.dispatcher, null, null, machine, 3);
    }

    // TtsAction's default kind sends its "tts" event here; nothing builds that kind.
    public final void a(PackEvent event) {
        throw new UnsupportedOperationException("TtsAction default kind: not built");
    }

    public final RoutingOptions getOptions() {
        return (RoutingOptions)this.optionsState.getValue();
    }
}

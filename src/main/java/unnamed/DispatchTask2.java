/*
 * Bundles up to four captured objects with a kind byte into one no-argument action. invoke casts
 * the four slots according to the kind and runs the matching UI handler, such as sharing a
 * building or stop link, formatting a picked time, opening an ad target, requesting location
 * permission or storing a picked point. The typed constructor always sets kind 16, and the generic
 * one takes the kind and slots in order. Every handled branch returns UnitValue.INSTANCE, and an
 * unlisted kind throws IllegalStateException naming it.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AdOrg;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.offline.OfflineStore;

public final class DispatchTask2 implements Action2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The event sink goes into first and the action into second, the slot order that case 16
     * reads.
     */
    public DispatchTask2(Action2 action2, NavBackStack eventSink, ExtendedContext clock3, StateFlowHolder stateFlowHolder) {
        this.kind = 16;
        this.second = action2;
        this.first = eventSink;
        this.third = clock3;
        this.fourth = stateFlowHolder;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 1:
                Context context = (Context) this.first;
                BuildingViewModel buildingViewModel = (BuildingViewModel) this.second;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.third;
                Clock3 onDismiss = (Clock3) this.fourth;
                // The dialog's action wraps the building view model, the map search view model and
                // the dismiss callback.
                DeviceUtils.showDialog(context, new StateMachineTask(buildingViewModel, mapSearchViewModel, onDismiss, (byte) 6));
                return unitValue;
            case 2:
                AppContainer appContainer = (AppContainer) this.first;
                BuildingItem item = (BuildingItem) this.second;
                Context context2 = (Context) this.third;
                BuildingDetails details = (BuildingDetails) this.fourth;
                TakmynApiService takmynApiService = appContainer.apiService;
                long j = item.id;
                takmynApiService.getClass();
                // The share link is built from the prefix b and the building id, e.g. id 42 gives
                // shareLink("b42").
                String link = takmynApiService.shareLink("b" + j);
                GeoParser searchRepository = IntentLauncher.schemePattern;
                // listOfNotNull drops a missing title or address, so the text is the remaining
                // parts joined by newlines; with no details it is only the link.
                IntentLauncher.share(context2, StringUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{details != null ? details.title : null, details != null ? details.address : null, link}), "\n", null, null, null, 62), null);
                return unitValue;
            case 3:
                FormSubmitter formSubmitter = (FormSubmitter) this.first;
                StateFlowHolder stateFlowHolder = (InstallFlag) this.second;
                StateFlowHolder stateFlowHolder2 = (InstallFlag) this.third;
                StateFlowHolder stateFlowHolder3 = (InstallFlag) this.fourth;
                // Only the first field is trimmed before submission; the other two go through as
                // stored.
                formSubmitter.submit(Strings.trim((String) stateFlowHolder.getValue()).toString(), (String) stateFlowHolder2.getValue(), (String) stateFlowHolder3.getValue());
                return unitValue;
            case 4:
                AngleSource timeState = (AngleSource) this.first;
                String str = (String) this.second;
                Callback3 onTimeChange = (Callback3) this.third;
                InstallFlag dialogShown = (InstallFlag) this.fourth;
                // Hour and minute are clamped to 0..23 and 0..59 before formatting.
                int hour = MathUtils.coerceIn(timeState.hour(), 0, 23);
                int minute = MathUtils.coerceIn(timeState.minute(), 0, 59);
                String switchResult;
                // A midnight pick keeps 24:00 when the current text, trimmed, already reads 24:00,
                // so an end-of-day value is not rewritten as 00:00. Otherwise 7 and 5 format as
                // 07:05 under Locale.ROOT.
                if (hour == 0 && minute == 0 && ObjectUtils.areEqual(Strings.trim(str).toString(), "24:00")) {
                    switchResult = "24:00";
                } else {
                    Locale locale = Locale.ROOT;
                    switchResult = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                }
                onTimeChange.invoke(switchResult);
                // The dialog flag is cleared only after the new value has been passed on.
                dialogShown.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                MapSearchViewModel searchViewModel = (MapSearchViewModel) this.first;
                TextStrings textStrings = (Clock3) this.second;
                Callback3 onEvent = (Callback3) this.third;
                ((InstallFlag) this.fourth).setValue(Boolean.FALSE);
                // The search text goes in as a query (MapSearchViewModel's only text input).
                searchViewModel.submitQuery(textStrings.defaultText());
                // After the query is submitted, an event of kind 27 goes to the caller's callback.
                onEvent.invoke(new EventAction((byte) 27));
                return unitValue;
            case 6:
                Object selection = this.first; // Selection: only its identity is read
                InstallFlag busyFlag = (InstallFlag) this.second;
                InstallFlag selectedState = (InstallFlag) this.third;
                InstallFlag detailState = (InstallFlag) this.fourth;
                // The selection changes only when the busy flag is inactive and a different object
                // is chosen, compared by identity; a new selection also clears the detail state.
                if (!ComposeFieldBinder.isActive(busyFlag) && selectedState.getValue() != selection) {
                    selectedState.setValue(selection);
                    detailState.setValue(null);
                }
                return unitValue;
            case 7:
                SearchViewModel adViewModel = (SearchViewModel) this.first;
                AdItem ad = (AdItem) this.second;
                NavBackStack navigator = (NavBackStack) this.third;
                Context context3 = (Context) this.fourth;
                // The ad tracking coroutine is launched on the view model's scope first, so it
                // starts whichever target follows.
                CoroutineLauncher.launch(ScopeUtil.scopeOf(adViewModel), null, null, new AdCoroutine(adViewModel, ad, null, (byte) 0), 3);
                AdOrg org = ad.org;
                Long id = org != null ? org.id : null;
                if (id != null) {
                    navigator.push(new OrgCard(Long.valueOf(id.longValue()), null));
                } else {
                    String url = ad.url;
                    if (url != null) {
                        if (!StringMatch.startsWith(url, "https://", false) && !StringMatch.startsWith(url, "http://", false)) {
                            url = null;
                        }
                        if (url != null) {
                            GeoParser repository = IntentLauncher.schemePattern;
                            IntentLauncher.openUrl(context3, url);
                        }
                    }
                }
                return unitValue;
            case 9:
                boolean[] locationWasEnabled = (boolean[]) this.first;
                Context context4 = (Context) this.second;
                long[] requestTime = (long[]) this.third;
                LauncherHandle permissionLauncher = (LauncherHandle) this.fourth;
                // The location-enabled state and the request time go into one-element arrays
                // before the launch, so code holding the same arrays can read the state from
                // before the request.
                locationWasEnabled[0] = TransitUtils.isLocationEnabled(context4);
                requestTime[0] = SystemClock.elapsedRealtime();
                // Fine and coarse location are requested together in one launch.
                permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return unitValue;
            case 10:
                AppContainer appContainer2 = (AppContainer) this.first;
                AdItem adItem = (AdItem) this.second;
                Callback3 adNavigator = (Callback3) this.third;
                Context context5 = (Context) this.fourth;
                tm.takmyn.data.DataRepository adRepository = appContainer2.adRepository;
                // This is the same flow as kind 7, but tracking runs on the repository's own scope
                // and navigation goes through a callback instead of the back stack.
                CoroutineLauncher.launch(adRepository.scope, null, null, new AdEventTracker(adRepository, adItem, null, (byte) 0), 3);
                AdOrg org2 = adItem.org;
                Long id2 = org2 != null ? org2.id : null;
                if (id2 != null) {
                    adNavigator.invoke(new OrgCard(Long.valueOf(id2.longValue()), null));
                } else {
                    String url2 = adItem.url;
                    if (url2 != null) {
                        if (!StringMatch.startsWith(url2, "https://", false) && !StringMatch.startsWith(url2, "http://", false)) {
                            url2 = null;
                        }
                        if (url2 != null) {
                            GeoParser repository2 = IntentLauncher.schemePattern;
                            IntentLauncher.openUrl(context5, url2);
                        }
                    }
                }
                return unitValue;
            case 13:
                ConfigProvider scope2 = (ConfigProvider) this.first;
                InstallFlag pendingKey = (InstallFlag) this.second;
                OfflineStore api = (OfflineStore) this.third;
                OfflineCallback onSuccess = (OfflineCallback) this.fourth;
                // The pending key is cleared before the offline job is launched on the given
                // scope.
                pendingKey.setValue(null);
                CoroutineLauncher.launch(scope2, null, null, new OfflineKeyJob(api, onSuccess, null, (byte) 1), 3);
                return unitValue;
            case 14:
                Context context6 = (Context) this.first;
                OrgDetailViewModel bundleViewModel = (OrgDetailViewModel) this.second;
                MapSearchViewModel mapSearchViewModel2 = (MapSearchViewModel) this.third;
                Clock3 onDismiss2 = (Clock3) this.fourth;
                // This matches kind 1 but shows an install action built from the org detail view
                // model.
                DeviceUtils.showDialog(context6, new BundleInstallAction(bundleViewModel, mapSearchViewModel2, onDismiss2, (byte) 1));
                return unitValue;
            case 15:
                ArrayList arrayList = (ArrayList) this.first;
                String str2 = (String) this.second;
                InstallFlag chooserShown = (InstallFlag) this.third;
                Context context7 = (Context) this.fourth;
                // With more than one entry a chooser flag is raised. With one or none the single
                // target string is opened directly, and a null string does nothing.
                if (arrayList.size() > 1) {
                    chooserShown.setValue(Boolean.TRUE);
                } else if (str2 != null) {
                    GeoParser repository3 = IntentLauncher.schemePattern;
                    IntentLauncher.openTarget(context7, str2);
                }
                return unitValue;
            case 16:
                Action2 action2 = (Action2) this.second;
                NavBackStack eventSink = (NavBackStack) this.first;
                OfflineStrings offlineStrings = (ExtendedContext) this.third;
                // The action runs only when the notification settings report enabled; otherwise
                // the offline message is pushed onto the event sink.
                if (((NotificationSettings) ((StateFlowHolder) this.fourth).getValue()).isEnabled()) {
                    action2.invoke();
                } else {
                    eventSink.push(new ContextHolder3(offlineStrings.offlineMessage()));
                }
                return unitValue;
            case 17:
                AppContainer container = (AppContainer) this.first;
                PickPoint request = (PickPoint) this.second;
                NavBackStack eventSink2 = (NavBackStack) this.third;
                StateFlowHolder stateFlowHolder4 = (StateFlowHolder) this.fourth;
                LatLng2 freshLocation = ((CameraState) container.mapRepository().location.state.getValue()).location;
                PickState state = (PickState) stateFlowHolder4.getValue();
                state.getClass();
                LatLng2 previous;
                boolean sameLocation;
                // The old point counts as the same location only when not loading and both
                // coordinates differ by under 1e-6 degrees; e.g. 41.0000000 against 41.0000004
                // matches.
                if (!state.loading && (previous = state.point) != null && Math.abs(previous.latitude - freshLocation.latitude) < 1.0E-6d && Math.abs(previous.longitude - freshLocation.longitude) < 1.0E-6d) {
                    sameLocation = true;
                } else {
                    sameLocation = false;
                }
                MutableOrgDetailsFlow mutableState = ValueCache.cacheState;
                String itemId = request.key;
                String str3 = ((PickState) stateFlowHolder4.getValue()).title;
                // The title and subtitle describe the old point, so they are kept only for the
                // same location; a moved location stores nulls.
                if (!sameLocation) {
                    str3 = null;
                }
                String str4 = ((PickState) stateFlowHolder4.getValue()).subtitle;
                if (!sameLocation) {
                    str4 = null;
                }
                CachedEntry result2 = new CachedEntry(itemId, freshLocation, str3, str4);
                mutableState.getClass();
                // The entry, keyed by the request key, is published before the screen finishes.
                mutableState.update(null, result2);
                eventSink2.finish();
                return unitValue;
            case 18:
                AppContainer container2 = (AppContainer) this.first;
                StopItem stop = (StopItem) this.second;
                Context context8 = (Context) this.third;
                String stopName = (String) this.fourth;
                TakmynApiService takmynApiService2 = container2.apiService;
                // Stop links use the prefix s, e.g. id 7 gives shareLink("s7"), and the stop name
                // is also passed as share's third argument.
                String intentMessage = StringUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{stopName, takmynApiService2.shareLink("s" + stop.id)}), "\n", null, null, null, 62);
                GeoParser repository4 = IntentLauncher.schemePattern;
                IntentLauncher.share(context8, intentMessage, stopName);
                return unitValue;
            default:
                // Kinds not listed above, such as 0, 8, 11 and 12, end here.
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    /**
     * Callers must fill each slot with the type the chosen kind casts to; nothing is checked until
     * invoke.
     */
    public DispatchTask2(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}

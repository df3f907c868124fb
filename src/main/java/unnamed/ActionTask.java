/*
 * Bundles many unrelated UI actions into one class, chosen by the byte `kind`: sharing an
 * organisation, transit route or coordinate; opening route planning or review screens; pinning a
 * point; managing offline packs; and sending the report form. The five Object fields hold whatever
 * a given kind captured, and each switch branch in invoke() casts them back to the types it
 * expects. invoke(Object) uses its argument only for kind 12 and otherwise falls through to
 * invoke(), and a() does the same. The constructors only store values, so the caller must place
 * each value in the field its kind reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.EditRequest;
import tm.takmyn.core.model.GeoAt;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.PackInfo;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.TransitRouteDetails;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.ui.edit.HoursEditUi;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;

public final class ActionTask implements Action2, gk1, Function1<Object, Object> {
    // The report form's send button (EditScreenLambda kind 0) takes kind 9 as gk1.
    @Override
    public final Object a() {
        // Runs the same branch as invoke() and returns its result.
        return invoke();
    }

    /**
     * Selects the branch in invoke(): kinds 0 to 14 have their own case, and any other value runs
     * the default case, which shares a transit route.
     */
    public final byte kind;
    /**
     * The field names do not describe the contents: what each field holds depends on kind, e.g.
     * kind 5 keeps OrgDetails in primary and a Context in text.
     */
    public final Object primary;
    public final Object callback;
    public final Object secondary;
    public final Object text;
    public final Object tertiary;

    /**
     * Always builds kind 14, which sends a coordinate by SMS and then dispatches callback.
     */
    public ActionTask(Context primary, ExtendedContext secondary, LatLng2 tertiary, String text, Action2 callback) {
        this.kind = 14;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.text = text;
        this.callback = callback;
    }

    // ScreenContent kind 13 hands kind 12 to the rubric search field (SearchBar.field) as its search action: the
    // argument is the field's text at the keyboard's search key or the search button.
    @Override
    public final Object invoke(Object query) {
        // Only kind 12 uses the argument, and every other kind ignores it.
        if (this.kind == 12) {
            // This is the same call as case 12 in invoke(), except that the query comes from the
            // argument instead of the state holder.
            EventUtils.handle((DisposableHandle) callback, (RubricHolder) secondary, (NavBackStack) text, (AppContainer) tertiary, (String) query);
            return kotlin.Unit.INSTANCE;
        }
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Each branch casts these locals to its own types, so a field filled with the wrong type
        // for its kind fails with a ClassCastException at the cast.
        byte kind = this.kind;
        Object primary = this.primary;
        Object text = this.text;
        Object tertiary = this.tertiary;
        Object callback = this.callback;
        Object secondary = this.secondary;
        // Every branch returns this value, except the unreachable default inside case 9.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Passes the callback, view flags, text and attach state to the back dispatcher's
            // attach.
            case 0:
                ((BackDispatcher) primary).attach((Action2) callback, (ViewFlagsConfig) secondary, (String) text, (AttachState) tertiary);
                return unit;
            case 1: {
                // Kind 1 acts on the building currently loaded in the view model's UI state,
                // together with the two strings and a result handler built from the map search
                // view model.
                BuildingViewModel buildingViewModel = (BuildingViewModel) primary;
                String label = (String) text;
                String extra = (String) callback;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) secondary;
                ExtendedContext extendedContext = (ExtendedContext) tertiary;
                // Mode 0 of the handler is handed to the launched block.
                ActionHandler3 actionHandler3 = new ActionHandler3(mapSearchViewModel, extendedContext, (byte) 0);
                BuildingDetails buildingDetails = ((BuildingUiState) buildingViewModel.uiState.getValue()).details;
                // When no details have loaded yet, the tap does nothing.
                if (buildingDetails != null) {
                    // The mask 3 keeps the first two launch parameters at their defaults, which
                    // matches the two nulls; the block runs in the view model's scope.
                    OnPreDrawListener.launch$default(ScopeProvider.scopeFor(buildingViewModel), null, null, new LaunchBlock(buildingDetails, actionHandler3, buildingViewModel, label, extra, null), 3);
                }
                return unit;
            }
            case 2: {
                AppContainer appContainer = (AppContainer) primary;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) callback;
                LocalizedStringsInterface localizedStrings = (ExtendedContext) secondary;
                InstallFlag dialogFlag = (InstallFlag) text;
                InstallFlag confirmFlag = (InstallFlag) tertiary;
                // The dialog flag is cleared before the session check, so the dialog closes
                // whichever path is taken.
                dialogFlag.setValue(Boolean.FALSE);
                // The current session is the signed-in user of the auth repository (AuthViewModel's).
                if (DrawableUtils.sharedState.authRepository.getUserFlow().getValue() != null) {
                    // With a signed-in user, the confirmation flag opens the next step; without
                    // one, only a notice message is shown.
                    confirmFlag.setValue(Boolean.TRUE);
                } else {
                    mapSearchViewModel.showMessage(localizedStrings.getNoticeText());
                }
                return unit;
            }
            case 3: {
                ConfigProvider configProvider = (ConfigProvider) primary;
                List packs = (List) callback;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) secondary;
                ExtendedContext extendedContext = (ExtendedContext) text;
                OfflineStore offlineStore = (OfflineStore) tertiary;
                // Starts the offline work for the whole pack list in the config provider's scope.
                OnPreDrawListener.launch$default(configProvider, null, null, new LaunchBlock(packs, mapSearchViewModel, extendedContext, offlineStore, null, (byte) 6), 3);
                return unit;
            }
            case 4: {
                ConfigProvider configProvider = (ConfigProvider) primary;
                OfflineStore offlineStore = (OfflineStore) callback;
                PackInfo packInfo = (PackInfo) secondary;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) text;
                ExtendedContext extendedContext = (ExtendedContext) tertiary;
                // Same as kind 3 but for a single pack, using mode 19 of TaskContinuation2.
                OnPreDrawListener.launch$default(configProvider, null, null, new TaskContinuation2(offlineStore, packInfo, mapSearchViewModel, extendedContext, null, (byte) 19), 3);
                return unit;
            }
            case 5: {
                OrgDetails orgDetails = (OrgDetails) primary;
                AppContainer appContainer = (AppContainer) callback;
                OrgCard orgCard = (OrgCard) secondary;
                Context context = (Context) text;
                StateFlowHolder stateFlowHolder = (InstallFlag) tertiary;
                String url;
                // The server-provided share URL is preferred; when the details or their URL are
                // missing, a URL is built from "o" plus the card id, e.g. card id 42 gives path
                // "o42".
                if (orgDetails == null || (url = orgDetails.shareUrl) == null) {
                    TakmynApiService takmynApiService = appContainer.cacheStore;
                    StringBuilder path = new StringBuilder("o");
                    path.append(orgCard.cardId);
                    url = takmynApiService.buildUrl(path.toString());
                }
                // The name comes from the UI state rather than the details, and a blank name is
                // turned into null.
                String name = ((OrgUiState) stateFlowHolder.getValue()).getName();
                if (Strings.isBlank(name)) {
                    name = null;
                }
                String address;
                // The address falls back from the full details to the preview in the UI state, and
                // is null when neither has one.
                if (orgDetails == null || (address = orgDetails.address) == null) {
                    OrgShort orgShort = ((OrgUiState) stateFlowHolder.getValue()).preview;
                    if (orgShort != null) {
                        address = orgShort.address;
                    } else {
                        address = null;
                    }
                }
                // Name, non-blank address and URL are joined in that order with line breaks, and
                // the name is also passed to shareText.
                String shareText = ListUtils.joinToString(AppUtils2.listOf(new String[]{name, (address != null && !Strings.isBlank(address)) ? address : null, url}), "\n", null, null, null, 62);
                GeoParser launcherConfig = IntentLauncher.schemePattern;
                IntentLauncher.shareText(context, shareText, name);
                return unit;
            }
            case 6: {
                LatLng2 latLng2 = (LatLng2) primary;
                NavBackStack navBackStack = (NavBackStack) callback;
                OrgDetails orgDetails = (OrgDetails) secondary;
                OrgCard orgCard = (OrgCard) text;
                StateFlowHolder stateFlowHolder = (InstallFlag) tertiary;
                // Without a coordinate there is nothing to route to, so the tap does nothing.
                if (latLng2 != null) {
                    double lat = latLng2.lat;
                    double lon = latLng2.lon;
                    // Unlike kind 5, the name is not checked for blank here.
                    String name = ((OrgUiState) stateFlowHolder.getValue()).getName();
                    String address;
                    if (orgDetails == null || (address = orgDetails.address) == null) {
                        OrgShort orgShort = ((OrgUiState) stateFlowHolder.getValue()).preview;
                        if (orgShort != null) {
                            address = orgShort.address;
                        } else {
                            address = null;
                        }
                    }
                    Long cardId = orgCard.cardId;
                    // The place reference carries type "org" and the card id, so the route planner
                    // can refer back to the organisation.
                    PlaceRef placeRef = new PlaceRef(lat, lon, name, address, "org", cardId, 64);
                    navBackStack.push(new RoutePlanner(null, placeRef, 13));
                }
                return unit;
            }
            case 7:
                // The keyguard is dismissed first, and the DispatchTask2 built from the callback,
                // back stack, strings and state holder runs only after that.
                CompatUtils.dismissKeyguardThen((Context) primary, new DispatchTask2((Action2) callback, (NavBackStack) secondary, (ExtendedContext) text, (StateFlowHolder) tertiary));
                return unit;
            case 8: {
                PinPointViewModel pinPointViewModel = (PinPointViewModel) primary;
                String query = (String) text;
                GeoAt geoAt = (GeoAt) callback;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) secondary;
                ExtendedContext extendedContext = (ExtendedContext) tertiary;
                // The GeoAt title is optional and passes null when no geo object was resolved.
                String geoTitle = geoAt != null ? geoAt.title : null;
                ActionHandler3 actionHandler3 = new ActionHandler3(mapSearchViewModel, extendedContext, (byte) 4);
                // Only one pin request may run at a time
                if (!pinPointViewModel.pinned) {
                    // The flag is set before the launch, so a second tap that arrives before the
                    // flag is reset starts nothing.
                    pinPointViewModel.pinned = true;
                    OnPreDrawListener.launch$default(ScopeProvider.scopeFor(pinPointViewModel), null, null, new TaskContinuation2(pinPointViewModel, query, geoTitle, actionHandler3, null, (byte) 22), 3);
                }
                return unit;
            }
            case 9: {
                ReportError reportError = (ReportError) primary;
                NavBackStack navBackStack = (NavBackStack) callback;
                ExtendedContext extendedContext = (ExtendedContext) secondary;
                ReportFormViewModel reportFormViewModel = (ReportFormViewModel) text;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) tertiary;
                // An owner claim is allowed only when the settings state reports enabled; any
                // other report is always allowed, and a blocked claim opens ContextHolder3 with
                // the strings' text instead.
                if (!reportError.owner || ((NotificationSettings) stateFlowHolder.getValue()).isEnabled()) {
                    ReportError arguments = reportFormViewModel.arguments;
                    ReportForm reportForm = (ReportForm) reportFormViewModel.formState.getValue();
                    boolean busy = reportForm.busy;
                    String office = reportForm.office;
                    String floor = reportForm.floor;
                    String housenumber = reportForm.housenumber;
                    String comment = reportForm.comment;
                    String contactPhone = reportForm.contactPhone;
                    // The form's point is copied into a LatLng2 and may later be replaced by the
                    // point from the arguments.
                    LatLng2 point = reportForm.point != null ? new LatLng2(reportForm.point.lat, reportForm.point.lon) : null;
                    String formText = reportForm.text;
                    // A busy or invalid form makes the tap do nothing, which stops a second
                    // submission while one is running.
                    if (!busy && reportFormViewModel.isValid(reportForm)) {
                        // The address is keyed by the current settings language, as the edit-place form's (SavePlaceLambda kind 0).
                        String countryCode = reportFormViewModel.appContext.repository.current().language.code;
                        ReportProblem problem = reportForm.problem;
                        boolean owner = arguments.owner;
                        String targetType = arguments.targetType;
                        JsonObject payload;
                        if (owner) {
                            // An owner claim sends contact fields instead of a problem-specific
                            // payload.
                            JsonBuilder builder = new JsonBuilder((byte) 15);
                            JsonObjects.putString(builder, "request", "owner");
                            String contactName = Strings.trim(reportForm.contactName).toString();
                            // Each optional field is trimmed, and an empty result leaves its key
                            // out of the payload entirely.
                            if (contactName.length() <= 0) {
                                contactName = null;
                            }
                            if (contactName != null) {
                                JsonObjects.putString(builder, "contact_name", contactName);
                                JsonObjects.putString(builder, "applicant_name", contactName);
                            }
                            String position = Strings.trim(reportForm.position).toString();
                            if (position.length() <= 0) {
                                position = null;
                            }
                            if (position != null) {
                                JsonObjects.putString(builder, "position", position);
                                JsonObjects.putString(builder, "role_title", position);
                            }
                            // When the number can't be normalised, the trimmed raw input is sent
                            // as typed, and it is omitted if it is empty.
                            String normalizePhone = HoursEditUi.normalizePhone(contactPhone);
                            if (normalizePhone == null) {
                                normalizePhone = Strings.trim(contactPhone).toString();
                                if (normalizePhone.length() <= 0) {
                                    normalizePhone = null;
                                }
                            }
                            if (normalizePhone != null) {
                                JsonObjects.putString(builder, "phone", normalizePhone);
                            }
                            String email = Strings.trim(reportForm.contactEmail).toString();
                            if (email.length() <= 0) {
                                email = null;
                            }
                            if (email != null) {
                                JsonObjects.putString(builder, "email", email);
                            }
                            String note = Strings.trim(comment).toString();
                            if (note.length() <= 0) {
                                note = null;
                            }
                            if (note != null) {
                                JsonObjects.putString(builder, "note", note);
                            }
                            payload = builder.build();
                        } else {
                            JsonBuilder builder = new JsonBuilder((byte) 15);
                            // The problem's ordinal is mapped through the switch table; a null
                            // problem becomes -1, and -1 and 16 both send an empty payload.
                            switch (problem == null ? -1 : px3.$SwitchMap$unnamed$tq3[problem.ordinal()]) {
                                case -1:
                                case 16:
                                    break;
                                case 1:
                                case 2:
                                    // Mapped values 1 and 2 send only the trimmed text as the
                                    // name.
                                    JsonObjects.putString(builder, "name", Strings.trim(formText).toString());
                                    break;
                                case 3: {
                                    Map addressMap = new LinkedHashMap<>();
                                    // The address is an object keyed by the language code, e.g.
                                    // language "en" and text " Main St 5 " give
                                    // {"address":{"en":"Main St 5"}}.
                                    addressMap.put(countryCode, NetworkConstants.jsonString(Strings.trim(formText).toString()));
                                    builder.put("address", new JsonObject(addressMap));
                                    // address_extra is added only when floor or office is
                                    // non-blank, and inside it each one appears only if its
                                    // trimmed value is non-empty.
                                    if (Strings.isBlank(floor) && Strings.isBlank(office)) {
                                        break;
                                    }
                                    LinkedHashMap extraMap = new LinkedHashMap<>();
                                    String floorValue = Strings.trim(floor).toString();
                                    if (floorValue.length() <= 0) {
                                        floorValue = null;
                                    }
                                    if (floorValue != null) {
                                        JsonMaps.putPrimitive(floorValue, extraMap, "floor");
                                    }
                                    String officeValue = Strings.trim(office).toString();
                                    if (officeValue.length() <= 0) {
                                        officeValue = null;
                                    }
                                    if (officeValue != null) {
                                        JsonMaps.putPrimitive(officeValue, extraMap, "office");
                                    }
                                    builder.put("address_extra", new JsonObject(extraMap));
                                    break;
                                }
                                case 4: {
                                    JsonObjects.putString(builder, "problem", "no_address");
                                    Map addressMap = new LinkedHashMap<>();
                                    addressMap.put(countryCode, NetworkConstants.jsonString(Strings.trim(formText).toString()));
                                    builder.put("address", new JsonObject(addressMap));
                                    break;
                                }
                                case 5: {
                                    String street;
                                    String houseNumber;
                                    // A separate house number wins; otherwise the single text is
                                    // split at the first comma, e.g. "Main St, 5" gives street
                                    // "Main St" and number "5", and text without a comma gives the
                                    // whole text as street and an empty number.
                                    if (!Strings.isBlank(housenumber)) {
                                        street = Strings.trim(formText).toString();
                                        houseNumber = Strings.trim(housenumber).toString();
                                    } else {
                                        // Split "street, number" entered in one field
                                        String combined = Strings.trim(formText).toString();
                                        street = Strings.trim(Strings.substringBefore(combined, ',')).toString();
                                        houseNumber = Strings.trim(Strings.substringAfter(',', combined, "")).toString();
                                    }
                                    JsonObjects.putString(builder, "street", street);
                                    JsonObjects.putString(builder, "housenumber", houseNumber);
                                    break;
                                }
                                case 6:
                                    // The number of levels is parsed from the free text.
                                    builder.put("levels", NetworkConstants.jsonNumber(StringMatch.parseInt(formText)));
                                    break;
                                case 7: {
                                    // Phones are collected from the form into a list that is sent
                                    // as a JSON array.
                                    PhoneCollector phoneCollector = new PhoneCollector(reportForm, (byte) 10);
                                    PhoneList phoneList = new PhoneList();
                                    phoneCollector.collect(phoneList);
                                    builder.put("phones", new JsonArray(phoneList.items));
                                    break;
                                }
                                case 8:
                                    // Opening hours are converted from the editor state and
                                    // encoded with the Hours serializer of the shared JSON format.
                                    builder.put("hours", JsonFormats.DEFAULT.encodeToJsonElement((KSerializer) Hours.Companion.serializer(), reportForm.hours.toHours()));
                                    break;
                                case 9:
                                    JsonObjects.putString(builder, "status", "closed");
                                    break;
                                case 10:
                                    JsonObjects.putString(builder, "status", "temporarily_closed");
                                    break;
                                case 11: {
                                    // lat and lon are sent only when a point was picked, and the
                                    // address only when the trimmed text is non-empty.
                                    if (point != null) {
                                        builder.put("lat", NetworkConstants.jsonNumber(Double.valueOf(point.lat)));
                                        builder.put("lon", NetworkConstants.jsonNumber(Double.valueOf(point.lon)));
                                    }
                                    String address = Strings.trim(formText).toString();
                                    if (address.length() <= 0) {
                                        address = null;
                                    }
                                    if (address != null) {
                                        LinkedHashMap addressMap = new LinkedHashMap<>();
                                        JsonMaps.putPrimitive(address, addressMap, countryCode);
                                        builder.put("address", new JsonObject(addressMap));
                                    }
                                    break;
                                }
                                case 12: {
                                    if (point != null) {
                                        builder.put("lat", NetworkConstants.jsonNumber(Double.valueOf(point.lat)));
                                        builder.put("lon", NetworkConstants.jsonNumber(Double.valueOf(point.lon)));
                                    }
                                    // An entrance is always sent as "main", with ref and flats
                                    // only when they are non-empty.
                                    JsonObjects.putString(builder, "kind", "main");
                                    String entranceRef = Strings.trim(reportForm.entranceRef).toString();
                                    if (entranceRef.length() <= 0) {
                                        entranceRef = null;
                                    }
                                    if (entranceRef != null) {
                                        JsonObjects.putString(builder, "ref", entranceRef);
                                    }
                                    String flats = Strings.trim(reportForm.flats).toString();
                                    if (flats.length() <= 0) {
                                        flats = null;
                                    }
                                    if (flats != null) {
                                        JsonObjects.putString(builder, "flats", flats);
                                    }
                                    // building_id is attached only when the report targets a
                                    // building and has an id.
                                    if (StringUtils.isEqual(targetType, "building")) {
                                        Long buildingId = arguments.targetId;
                                        if (buildingId != null) {
                                            builder.put("building_id", NetworkConstants.jsonNumber(buildingId));
                                        }
                                    }
                                    break;
                                }
                                case 13:
                                    JsonObjects.putString(builder, "problem", "no_building");
                                    break;
                                case 14:
                                    JsonObjects.putString(builder, "problem", "map_error");
                                    break;
                                case 15:
                                    JsonObjects.putString(builder, "problem", "transit");
                                    break;
                                default:
                                    AssertionsKt.unreachable();
                                    return null;
                            }
                            payload = builder.build();
                        }
                        // Owner claims are sent as "business_claim", other reports use the
                        // problem's code, and a report with no problem is sent as "other".
                        String requestType = arguments.owner ? "business_claim" : problem != null ? problem.code : "other";
                        // Only moved organisations and entrances send the point picked on the form
                        if (problem == null || problem != ReportProblem.ORG_MOVED && problem != ReportProblem.ENTRANCE) {
                            // In every other case the arguments' point is used, and it may be
                            // null, which leaves lat and lon null.
                            point = arguments.point;
                        }
                        // A target type outside the allowed set is sent as null, while the target
                        // id is always passed through.
                        String allowedType = ReportFormViewModel.ALLOWED_TYPES.contains(targetType) ? targetType : null;
                        Long targetId = arguments.targetId;
                        String trimmedComment = Strings.trim(comment).toString();
                        // A blank comment becomes a null note; owner claims also carry it inside
                        // the payload under "note".
                        String note = trimmedComment.length() == 0 ? null : trimmedComment;
                        Double lat = point != null ? Double.valueOf(point.lat) : null;
                        Double lon = point != null ? Double.valueOf(point.lon) : null;
                        EditRequest editRequest = new EditRequest(requestType, allowedType, targetId, payload, note, lat, lon);
                        // The request is launched in the view model's scope, so the work stops
                        // with the view model.
                        OnPreDrawListener.launch$default(ScopeProvider.scopeFor(reportFormViewModel), null, null, new CoroutineStateMachine(reportFormViewModel, editRequest, null, (byte) 8), 3);
                    }
                } else {
                    navBackStack.push(new ContextHolder3(extendedContext.getText()));
                }
                return unit;
            }
            case 10: {
                ExtendedContext extendedContext = (ExtendedContext) primary;
                NavBackStack navBackStack = (NavBackStack) callback;
                Reviews specType18 = (Reviews) secondary;
                Review review = (Review) text;
                String fallbackText = extendedContext.getFallbackText();
                // While the settings state isn't enabled, the fallback text is shown instead of
                // the review editor.
                if (!((NotificationSettings) ((StateFlowHolder) tertiary).getValue()).isEnabled()) {
                    navBackStack.push(new ContextHolder3(fallbackText));
                } else {
                    long id = specType18.orgId;
                    String label = specType18.orgName;
                    // Editing an existing review starts from its rating, and a new review starts
                    // from 0.
                    int rating = review != null ? review.rating : 0;
                    navBackStack.push(new WriteReview(id, rating, label));
                }
                return unit;
            }
            case 11: {
                MyReviewsViewModel reviewCache = (MyReviewsViewModel) primary;
                Review review = (Review) callback;
                ((InstallFlag) secondary).setValue(null);
                // Mode 5 of the handler reports the outcome through the map search view model.
                ActionHandler3 actionHandler3 = new ActionHandler3((MapSearchViewModel) text, (ExtendedContext) tertiary, (byte) 5);
                OnPreDrawListener.launch$default(ScopeProvider.scopeFor(reviewCache), null, null, new NavigationSuspendTask(reviewCache, review, actionHandler3, null, (byte) 3), 3);
                return unit;
            }
            case 12:
                // Same handling as invoke(Object), but the query is read from the field's current
                // state.
                EventUtils.handle((DisposableHandle) callback, (RubricHolder) secondary, (NavBackStack) text, (AppContainer) tertiary, (String) ((StateFlowHolder) primary).getValue());
                return unit;
            case 13: {
                ConfigProvider configProvider = (ConfigProvider) primary;
                InstallFlag flag = (InstallFlag) callback;
                AppContainer repository = (AppContainer) secondary;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) text;
                ExtendedContext extendedContext = (ExtendedContext) tertiary;
                // The flag is cleared first, then SuspendTask mode 17 runs in the config
                // provider's scope.
                flag.setValue(Boolean.FALSE);
                OnPreDrawListener.launch$default(configProvider, null, null, new SuspendTask(repository, mapSearchViewModel, extendedContext, null, (byte) 17), 3);
                return unit;
            }
            case 14: {
                Context context = (Context) primary;
                LocalizedStringsInterface localizedStrings = (ExtendedContext) secondary;
                LatLng2 latLng2 = (LatLng2) tertiary;
                String message = (String) text;
                Action2 action2 = (Action2) callback;
                GeoParser launcherConfig = IntentLauncher.schemePattern;
                // The message is formatted with the coordinate text, so the same body goes to the
                // SMS app or to the share sheet.
                String formatShareText = localizedStrings.formatShareText(ColorMath.formatCoordinates(latLng2.lat, latLng2.lon), message);
                // SENDTO with an empty "smsto:" address opens an SMS composer with only the body
                // filled in.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:")).putExtra("sms_body", formatShareText);
                // Fall back to the share sheet when no SMS app is available
                if (!IntentLauncher.startActivitySafely(context, intent)) {
                    IntentLauncher.shareText(context, formatShareText, null);
                }
                // The callback runs after either path, whether or not an SMS app was found.
                action2.dispatch();
                return unit;
            }
            default: {
                TransitRouteDetails transitRouteDetails = (TransitRouteDetails) primary;
                LocalizedStrings5 localizedStrings5 = (ExtendedContext) callback;
                Context context = (Context) secondary;
                AppContainer repository = (AppContainer) text;
                RouteItem routeItem = (RouteItem) tertiary;
                // With route details, the header is the route kind and ref joined by a space;
                // without them, a fixed header text is used.
                String header = transitRouteDetails != null ? localizedStrings5.combineWithSpace(transitRouteDetails.kind, transitRouteDetails.ref) : localizedStrings5.getHeaderText();
                GeoParser launcherConfig = IntentLauncher.schemePattern;
                TakmynApiService takmynApiService = repository.cacheStore;
                StringBuilder path = new StringBuilder("t");
                path.append(routeItem.id);
                // The shared text is the header, a line break and a URL built from "t" plus the
                // route id, e.g. id 7 gives path "t7"; the header is also passed to shareText.
                IntentLauncher.shareText(context, header + '\n' + takmynApiService.buildUrl(path.toString()), header);
                return unit;
            }
        }
    }

    /**
     * Matches the layout read by kinds 1 and 8: a view model, a string, an extra value, the map
     * search view model and the strings.
     */
    public ActionTask(BaseViewModel primary, String text, Object callback, MapSearchViewModel secondary, ExtendedContext tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.text = text;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The general constructor, which stores the values in place without any checks.
     */
    public ActionTask(Object primary, Object callback, Object secondary, Object text, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.text = text;
        this.tertiary = tertiary;
    }
}

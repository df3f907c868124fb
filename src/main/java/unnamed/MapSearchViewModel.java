/*
 * Routes incoming links, share intents and list taps into the map's navigation back stack or the
 * search router, and holds the state flows the map screen observes. Construction pairs each
 * mutable holder with a read-only view, installs mapListener as the back stack's navigate
 * callback, launches seven SyncLoopCoroutine kinds in the view-model scope, and builds
 * searchRouter last. handleIntent first checks for the update-install flag, then for shared text,
 * and otherwise passes the intent's data to handleUri. handleUri tries the app's own scheme hosts,
 * then deep-link parsing, then parsing links from external map apps and the web. onItemSelected
 * turns a tapped item into a back-stack entry, a camera move, or both, and onCleared marks every
 * stack entry disposed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.GeoItem;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.update.ApkUpdater;
import kotlinx.coroutines.Job;

public final class MapSearchViewModel extends FriendCallback {

    /**
     * Supplies the sync config, the settings state, the last known location, the application used
     * for keyguard dismissal, and the updater started from handleIntent.
     */
    public final AppContainer appComponent;
    /**
     * Read-only flow over queryChannel, so text passed to submitQuery reaches its collectors.
     */
    public final CoroutineDispatcher2 queries;
    public final Dispatcher2 location;
    public final Dispatcher2 route;
    /**
     * Produced from the sync config and the settings state; the other Dispatcher2 fields are plain
     * read-only views of the mutable holders below.
     */
    public final Dispatcher2 uiState;
    public final Dispatcher2 loading;
    public final Dispatcher2 results;
    /**
     * Built from the SavedStateHandle, the only use of that handle here. The same instance is
     * given to searchRouter, so both write to one stack.
     */
    public final NavBackStack mapController;
    public final MapSearchHandler searchRouter;
    public final QueryChannel queryChannel;
    public final MutableOrgDetailsFlow mutableLocation;
    public final MutableOrgDetailsFlow mutableRoute;
    public final SearchHistory searchHistory;
    public final MutableOrgDetailsFlow mutableLoading;
    public final MutableOrgDetailsFlow mutableResults;
    public final HashMap pendingRequests;
    public final ActionHandler4 mapListener;
    public Job searchJob;
    public Job routeJob;
    public Action2 pendingCallback;
    // Home's weather and traffic score chips, filled by refresh() (SuspendTask kind 10).
    public final gs4 weather = kr5.e(null);
    public final gs4 traffic = kr5.e(null);

    /**
     * The order matters: each mutable holder must exist before its read-only view wraps it, and
     * mapController must exist before the listener is attached and the coroutines start.
     */
    public MapSearchViewModel(AppContainer appComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        mapController = new NavBackStack(savedStateHandle);
        searchHistory = new SearchHistory();
        queryChannel = DelayUtils.channel(4, 5, null);
        queries = TransitUtils.immediateFlowResult(queryChannel);
        mutableLocation = EventUtils.mutableStateOf(null);
        location = TransitUtils.immediateStateResult(mutableLocation);
        mutableRoute = EventUtils.mutableStateOf(null);
        route = TransitUtils.immediateStateResult(mutableRoute);
        kotlinx.coroutines.flow.StateFlow syncState = appComponent.syncManager.config;
        Dispatcher2 session = appComponent.repository.getSettingsState();
        // The transform combines the two source flows into the value published as uiState. The
        // result is produced in the view-model scope on IoDispatcher.
        SuspendTaskLambda transform = new SuspendTaskLambda(3, null, (byte) 1);
        uiState = TransitUtils.produceStateValue(new WrappedFlow(syncState, session, transform, (byte) 0), ScopeProvider.viewModelScope(this), IoDispatcher.INSTANCE, null);
        mutableLoading = EventUtils.mutableStateOf(false);
        loading = TransitUtils.immediateStateResult(mutableLoading);
        mutableResults = EventUtils.mutableStateOf(EmptyList2.INSTANCE);
        results = TransitUtils.immediateStateResult(mutableResults);
        pendingRequests = new HashMap();
        mapListener = new ActionHandler4(this);
        // handleUri's share-location branch uses this callback whenever it is non-null, and falls
        // back to keyguard dismissal only when it is null.
        mapController.onNavigate = mapListener;
        // Kinds 0 to 4 are launched one after another, each as its own coroutine in the view-model
        // scope.
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 0), 3);
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 1), 3);
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 2), 3);
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 3), 3);
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 4), 3);
        // And two more: the navigation entry on the stack follows the navigation (MapSearchCollector kind 5), and the
        // ten-minute refresh (loopRefresh).
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 5), 3);
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SyncLoopCoroutine(this, null, (byte) 6), 3);
        // Assigned after the coroutines have started. It receives the same back stack and scope,
        // so results it dispatches land on mapController.
        searchRouter = new MapSearchHandler(this.appComponent, mapController, ScopeProvider.viewModelScope(this));
    }

    @Override
    public final void onCleared() {
        // Works on a snapshot of the stack's current value. Entries added after this point are not
        // visited.
        Iterator iterator = ((Iterable) this.mapController.stackFlow.getValue()).iterator();

        while (iterator.hasNext()) {
            LocationRequest2 request = (LocationRequest2) iterator.next();
            // Every entry is flagged, but onDispose runs here only for entries with no active
            // users. An entry whose activeCount is above zero keeps only the flag.
            request.disposed = true;
            if (request.activeCount <= 0)
                request.onDispose.run();

        }

    }

    /**
     * A null uri is ignored. An app-scheme link with an unknown host is not rejected: it falls
     * through to deep-link parsing like any other URI.
     */
    public final void handleUri(Uri uri) {
        if (uri != null) {
            if (StringMatch.equalsIgnoreCase(uri.getScheme(), "takmyn")) {
                String host = uri.getHost();
                String action;
                if (host != null) {
                    Locale locale = Locale.ROOT;
                    // The host is lowercased with Locale.ROOT, so the match does not depend on the
                    // device language. For example, HOME becomes home.
                    action = CancelSignal.toLowerCase(locale, host, locale);
                } else {
                    action = null;
                }

                if (action != null) {
                    // Each case is chosen by the string's hashCode, and the equals check then
                    // confirms the exact word. A host with the same hash but different text breaks
                    // out to the general parsing below.
                    switch (action.hashCode()) {
                        case 3208415:
                            if (action.equals("home")) {
                                // home and work launch the same coroutine kind and differ only in
                                // the label passed to it.
                                AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new CoroutineStateMachine2(this, "home", null, (byte) 12), 3);
                                return;
                            }
                            break;
                        case 3655441:
                            if (action.equals("work")) {
                                AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new CoroutineStateMachine2(this, "work", null, (byte) 12), 3);
                                return;
                            }
                            break;
                        case 1985232355:
                            if (action.equals("share-location")) {
                                // Both branches return, so share-location never reaches deep-link
                                // parsing. The permission action gets kind 0 when the navigate
                                // callback is set and kind 1 when it is not.
                                Function2 onNavigate = this.mapController.onNavigate;
                                if (onNavigate != null) {
                                    LocationPermissionAction permissionAction = new LocationPermissionAction(this, (byte) 0);
                                    onNavigate.invoke(ProfileConfig.INSTANCE, permissionAction);
                                } else {
                                    CompatUtils.dismissKeyguardThen(this.appComponent.app, new LocationPermissionAction(this, (byte) 1));
                                }
                                return;
                            }
                    }
                }
            }

            // Every URI that was not handled above ends up here, including app-scheme links with
            // other hosts.
            ParsedLink parsed = DeepLinkParser.parseDeepLink(uri);
            if (parsed != null) {
                // An UnknownLink changes the stack only when a last location is already known, and
                // then only makes sure a base entry is present. Without a location nothing
                // happens.
                if (parsed instanceof UnknownLink) {
                    Object currentLocation = this.appComponent.locationState.location.lastLocationFlow.getValue();
                    if (currentLocation != null) {
                        NavBackStack.ensureBaseEntry(this.mapController);
                    }
                } else {
                    // Any other recognised link replaces the whole stack rather than being pushed
                    // on top of it.
                    this.mapController.replaceAll(parsed);
                }
            } else {
                String scheme = uri.getScheme();
                if (scheme != null) {
                    Locale locale = Locale.ROOT;
                    // Lowercased with Locale.ROOT so that, for example, HTTPS matches the https
                    // case.
                    scheme = CancelSignal.toLowerCase(locale, scheme, locale);
                } else {
                    scheme = null;
                }

                SearchResult result = null;
                if (scheme != null) {
                    // Links of external map apps and web links are parsed as search results
                    switch (scheme) {
                        // Only these five schemes are parsed. Any other scheme leaves result null,
                        // and nothing is dispatched.
                        case "yandexmaps":
                        case "yandexnavi":
                        case "google.navigation":
                        case "http":
                        case "https":
                            char[] emptyChars = MapUrlParser.EMPTY_CHARS;
                            result = MapUrlParser.parseUri(uri.toString());
                            break;
                        default:
                            break;
                    }
                }

                // A URI that none of the steps recognise is dropped without feedback.
                if (result != null) {
                    this.searchRouter.dispatch(result);
                }
            }
        }
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            // The extra is removed before the download starts, so a later pass over the same
            // Intent object does not start the download again.
            if (intent.getBooleanExtra("tm.takmyn.extra.INSTALL_UPDATE", false)) {
                intent.removeExtra("tm.takmyn.extra.INSTALL_UPDATE");
                ((ApkUpdater) this.appComponent.getLocations()).startDownload();
                return;
            }

            if (StringUtils.equalsNullSafe(intent.getAction(), "android.intent.action.SEND")) {
                // EXTRA_TEXT is preferred, and EXTRA_SUBJECT is used only when the text extra is
                // missing.
                CharSequence sharedText = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                String text;
                if (sharedText == null || (text = sharedText.toString()) == null) {
                    text = intent.getStringExtra("android.intent.extra.SUBJECT");
                }

                char[] emptyChars = MapUrlParser.EMPTY_CHARS;
                List urls = EmptyList.INSTANCE;
                if (text != null) {
                    // Only the first 8192 characters are scanned. For example, a 10,000-character
                    // share is cut to 8192 characters and then trimmed. Blank text yields no links
                    // at all.
                    String trimmed = Strings.trim(text.length() > 8192 ? text.substring(0, 8192) : text).toString();
                    if (trimmed.length() != 0) {
                        MatchSequence matchSequence = SequenceUtils.toSequence(GeoParser.findAll(MapUrlParser.MAP_URL_PATTERN, trimmed));
                        ProjectionSelector selector = new ProjectionSelector((byte) 11);
                        urls = SequenceUtils.toList(new MappedSequence(matchSequence, selector, (byte) 1));
                    }
                }

                // A shared link the app can open itself is handled as a deep link
                Iterator iterator = urls.iterator();
                Object current;
                String query;
                SearchResult result;
                // The first candidate that parses as a URI and is also recognised by
                // DeepLinkParser is handed to handleUri, and nothing else in the text is
                // considered.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // These are reset on every pass, so when the loop runs out all three are null
                    // when the resolve block starts. The block relies on current being null to
                    // mean no result yet.
                    query = null;
                    result = null;
                    current = null;
                    if (!hasNext) {
                        break;
                    }
                    String candidateUrl = (String) iterator.next();
                    Object parsedUri;
                    try {
                        parsedUri = Uri.parse(candidateUrl);
                    } catch (Throwable e) {
                        parsedUri = new FailureResult2(e);
                    }
                    if (!(parsedUri instanceof FailureResult2)) {
                        current = parsedUri;
                    }
                    Uri candidate = (Uri) current;
                    if (candidate != null && DeepLinkParser.parseDeepLink(candidate) != null) {
                        this.handleUri(candidate);
                        return;
                    }
                }

                // Otherwise a place is extracted from the links, coordinates or plain text
                GeoParser placePattern = MapUrlParser.PLACE_PATTERN;
                resolve:
                {
                    if (text != null) {
                        // The same cut and trim as above, repeated so that the match ranges below
                        // refer to this exact string.
                        String trimmed = Strings.trim(text.length() > 8192 ? text.substring(0, 8192) : text).toString();
                        if (trimmed.length() != 0) {
                            List matches = SequenceUtils.toList(SequenceUtils.toSequence(GeoParser.findAll(MapUrlParser.MAP_URL_PATTERN, trimmed)));
                            ArrayList linkUrls = new ArrayList<>(CollectionSizes.capacity(matches, 10));
                            Iterator matchIterator = matches.iterator();
                            while (matchIterator.hasNext()) {
                                linkUrls.add(MapUrlParser.trimUnbalancedParens(((GeoMatch) matchIterator.next()).value()));
                            }

                            // Links are cut out of the text, leaving a space in their place
                            String remainder;
                            if (matches.isEmpty()) {
                                remainder = trimmed;
                            } else {
                                StringBuilder builder = new StringBuilder(trimmed.length());
                                int prev = 0;
                                for (GeoMatch match : (List<GeoMatch>) matches) {
                                    // range().last is inclusive, so the next copy starts at last +
                                    // 1. For example, with trimmed "ab XYZ cd" and a match at
                                    // 3..5, the builder gets "ab ", then a space, then " cd",
                                    // giving "ab   cd".
                                    if (match.range().first > prev) {
                                        builder.append(trimmed, prev, match.range().first);
                                    }
                                    builder.append(' ');
                                    prev = match.range().last + 1;
                                }
                                if (prev < trimmed.length()) {
                                    builder.append(trimmed, prev, trimmed.length());
                                }
                                remainder = builder.toString();
                            }

                            Iterable lines = Strings.split(remainder);
                            ArrayList cleanedLines = new ArrayList<>(CollectionSizes.capacity(lines, 10));
                            for (String line : (Iterable<String>) lines) {
                                // Each piece is trimmed, passed through replaceChars with the
                                // dash, colon, middle-dot and punctuation characters listed, and
                                // trimmed again before the empty-piece filter below.
                                cleanedLines.add(Strings.trim(Strings.replaceChars(Strings.trim(line).toString(), '-', '\u2014', '\u2013', ':', '\u00b7',
                                        ',', '.', ';')).toString());
                            }

                            ArrayList parts = new ArrayList<>();
                            int lineCount = cleanedLines.size();
                            int lineIndex = 0;
                            while (lineIndex < lineCount) {
                                Object line = cleanedLines.get(lineIndex);
                                lineIndex++;
                                // Pieces left empty after cleaning are dropped. The remaining
                                // pieces keep their order.
                                if (((String) line).length() > 0) {
                                    parts.add(line);
                                }
                            }

                            String title = (String) ListUtils.firstOrNull(parts);
                            // The first piece is rejected as a title if it is longer than 100
                            // characters or if it itself matches the place pattern, so text that
                            // contains coordinates is never used as a label.
                            if (title == null || title.length() > 100 || GeoParser.firstMatch(placePattern, title) != null) {
                                title = null;
                            }

                            int urlCount = linkUrls.size();
                            int urlIndex = 0;
                            // Links are tried in the order they appear. A link that parses to null
                            // or to EmptyResult is skipped, and the first other result ends the
                            // whole resolve block.
                            while (urlIndex < urlCount) {
                                Object url = linkUrls.get(urlIndex);
                                urlIndex++;
                                SearchResult candidate = MapUrlParser.parseUri((String) url);
                                if (candidate == null || candidate.equals(EmptyResult.INSTANCE)) {
                                    continue;
                                }
                                if (candidate instanceof GeoResult) {
                                    GeoResult geo = (GeoResult) candidate;
                                    result = geo;
                                    current = result;
                                    // A label that the link already carries is kept. The title is
                                    // used only when the link has no label.
                                    if (geo.label == null && title != null) {
                                        LatLng2 point = geo.point;
                                        Double distance = geo.distance;
                                        result = new GeoResult(point, title, distance);
                                        current = result;
                                    }
                                    break resolve;
                                }
                                if (candidate instanceof AddressResult) {
                                    AddressResult address = (AddressResult) candidate;
                                    SearchResult place = address.place;
                                    if (place == null) {
                                        // The search text is every remaining piece joined with
                                        // spaces. When that is blank, query stays null and is
                                        // passed to toSearch as it is.
                                        String joined = ListUtils.joinToString(parts, " ", null, null, null, 62);
                                        if (!Strings.isBlank(joined)) {
                                            query = joined;
                                            current = query;
                                        }
                                        place = MapUrlParser.toSearch(query);
                                    }
                                    String addressText = address.text;
                                    result = new AddressResult(addressText, place);
                                    current = result;
                                    break resolve;
                                }
                                // Any other result kind is dispatched unchanged.
                                result = candidate;
                                current = result;
                                break resolve;
                            }

                            // Reached only when no link produced a result. The whole trimmed text
                            // is then searched for coordinates, and groups 1 and 2 are converted
                            // to a point.
                            GeoMatch coordinates = GeoParser.firstMatch(placePattern, trimmed);
                            LatLng2 point;
                            if (coordinates != null && (point = MapUrlParser.toLatLng((String) coordinates.groups().get(1),
                                    (String) coordinates.groups().get(2))) != null) {
                                ArrayList names = new ArrayList<>(CollectionSizes.capacity(parts, 10));
                                int partCount = parts.size();
                                int partIndex = 0;
                                while (partIndex < partCount) {
                                    Object part = parts.get(partIndex);
                                    partIndex++;
                                    // The name candidates are the same pieces with the place
                                    // pattern removed and the listed characters replaced, so a
                                    // line holding only coordinates becomes empty.
                                    names.add(Strings.trim(Strings.replaceChars(Strings.trim(placePattern.replace((String) part, "")).toString(), ',', ';'))
                                            .toString());
                                }
                                int nameCount = names.size();
                                int nameIndex = 0;
                                while (nameIndex < nameCount) {
                                    Object name = names.get(nameIndex);
                                    nameIndex++;
                                    String candidateName = (String) name;
                                    // The first candidate between 1 and 100 characters long is
                                    // used as the name. If none qualifies, current is still null
                                    // here and the point is sent without a name.
                                    if (candidateName.length() > 0 && candidateName.length() <= 100) {
                                        current = name;
                                        break;
                                    }
                                }
                                String placeName = (String) current;
                                result = new GeoResult(point, placeName, 4);
                                current = result;
                            } else if (linkUrls.isEmpty() || !parts.isEmpty()) {
                                String joined = ListUtils.joinToString(parts, " ", null, null, null, 62);
                                // The joined pieces are preferred. The whole trimmed text is used
                                // only when the joined pieces are blank.
                                result = MapUrlParser.toSearch(!Strings.isBlank(joined) ? joined : trimmed);
                                current = result;
                            }
                        }
                    }
                }

                // current is non-null exactly when one of the branches above has set result.
                if (current != null) {
                    this.searchRouter.dispatch(result);
                }
                // Returns even when nothing was found, so a SEND intent never falls through to
                // handleUri.
                return;
            }

            // Covers every intent that is neither an update request nor a share. handleUri ignores
            // a null data URI.
            this.handleUri(intent.getData());
        }
    }

    /**
     * Each branch for a recognised kind either navigates to a new entry, pushes one onto the
     * stack, or returns without change.
     */
    public final void onItemSelected(MapItem item) {
        NavBackStack mapController = this.mapController;
        AppContainer appComponent = this.appComponent;
        // Any previous selection is reset before navigating, including for item kinds that end up
        // navigating nowhere.
        // The selection is the transient UnknownLink entry (removeTransient drops it).
        mapController.removeTransient();
        if (item instanceof OrgShort) {
            OrgShort org = (OrgShort) item;
            // The organisation's id and the short record itself are both passed to the card entry.
            mapController.navigate(new OrgCard(org.id, org));
            return;
        }
        if (item instanceof GeoItem) {
            GeoItem geoItem = (GeoItem) item;
            long id = geoItem.id;
            String title = geoItem.title;
            Double lat = geoItem.lat;
            Double lon = geoItem.lon;
            MapSearchItem addressItem = null;
            LatLng2 location;
            // A location exists only when both coordinates are present. Half a coordinate pair
            // counts as no location.
            if (lat != null && lon != null) {
                location = new LatLng2(lat, lon);
            } else {
                location = null;
            }
            switch (geoItem.kind) {
                case "building":
                    mapController.navigate(new BuildingItem(id, 2, title));
                    return;
                case "address":
                    if (lat != null && lon != null) {
                        // An address item with a missing coordinate navigates nowhere. Because the
                        // selection was already removed, the map is left with no selected item.
                        addressItem = new MapSearchItem(new LatLng2(lat.doubleValue(), lon.doubleValue()), title, 4);
                    }
                    if (addressItem != null) {
                        mapController.navigate(addressItem);
                        return;
                    }
                    return;
                case "rubric":
                    {
                        String slug = geoItem.slug;
                        // Rubrics and routes are pushed with push, while the other kinds use
                        // navigate. A rubric without a slug falls back to its numeric id as text,
                        // so id 42 becomes "42".
                        mapController.push(new RubricItem(9, null, slug == null ? String.valueOf(id) : slug, title));
                        return;
                    }
                case "stop":
                    // A stop is navigated to even when its location is null.
                    mapController.navigate(new StopItem(id, title, location));
                    return;
                case "route":
                    mapController.push(new RouteItem(id, null));
                    return;
                default:
                    break;
            }

            // Other items are shown on the map: by their bounds if known, else centred on their point
            List bboxCoords = geoItem.bbox;
            BoundingBox2 bbox = bboxCoords != null ? TownCompanion.fromList(bboxCoords) : null;
            if (bbox != null) {
                // The bounds take precedence over the point. The camera is centred on the point
                // only when there are no bounds.
                ItemStorage.styleAvailable(appComponent.getSettings(), bbox, 17.0, 12);
            } else if (location != null) {
                ItemStorage.centerOn(appComponent.getSettings(), location, appComponent.getSettings().zoomFor(16.5), 0, 4);
            }

            // An item that has bounds but no point moves the camera without adding a stack entry.
            if (location != null) {
                mapController.navigate(new MapSearchItem(location, title, bbox));
            }
            return;
        }
        // Any MapItem that is neither an OrgShort nor a GeoItem ends in Invariants.fail().
        Invariants.fail();
    }

    public final void refresh() {
        // Each call launches a new coroutine. This method does not check whether an earlier
        // refresh is still running.
        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(this), null, null, new SuspendTask((byte) 10, null, this), 3);
    }

    public final void submitQuery(String query) {
        // The query goes into the channel that the queries flow reads, so its collectors see
        // queries in the order they were submitted.
        this.queryChannel.send(query);
    }

    // SuspendTask kind 17 reloads home for the city picked during onboarding, once favourites and the
    // catalog are synced; the home content reloads as refresh() does.
    public final void reload(Object city) {
        refresh();
    }
}

/*
 * Shows a list of places for one ListMode (saved home and work, history, a search or a category)
 * on a car screen and keeps the map in step with it. The constructor marks the screen loading,
 * registers a PlaceListObserver, starts a load through restartLoading, and launches a StateRunner
 * with the stored map position. onGetTemplate takes rows from buildItemList. It wraps them in a
 * place-list template below car API level 7, and in a map template holding a navigation template
 * from 7 up. updateMarkers turns a capped set of the same places into numbered map markers and
 * fits the camera; selectPlace opens a route preview.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Place;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.MapController;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.Job;

public final class PlaceListScreen extends BaseScreen {

    public final ListMode mode;
    /**
     * While true, onGetTemplate asks for a loading state instead of a list, and updateMarkers
     * returns at once.
     */
    public boolean loading;
    /**
     * Read only when the list ends up empty, to choose the search error message over the
     * no-results one.
     */
    public boolean hasSearchError;
    /**
     * The running load. restartLoading cancels it before starting another, so a new load replaces
     * the old one.
     */
    public Job loadJob;

    /**
     * Starts empty so that buildItemList and updateMarkers can iterate before any load finishes.
     */
    public List places = EmptyList.INSTANCE;
    /**
     * Read only in SavedPlacesMode, where a null entry becomes a placeholder row.
     */
    public CarPlace homePlace;
    public CarPlace workPlace;

    public PlaceListScreen(LaunchContext context, ListMode listMode) {
        super(context);
        this.mode = listMode;
        loading = true;
        lifecycle.addObserver(new PlaceListObserver(this, context, (byte) 0));
        restartLoading();
        Box box = new Box();
        // StateRunner's Box holds the settings' stored map position (SettingsSource kind 15 drops the first value).
        box.element = ((AppContainer) context.container).settings.snapshot().coordinates;
        AbstractTurnFormatter.launch(GeoMath.scopeOf(this), null, null, new StateRunner(this, context, box, null), 3);
    }

    /**
     * API level 7 and up take the map-template path at the bottom. Lower levels build the older
     * place-list template with a search action, and from level 4 they also get map actions and pan
     * handling.
     */
    @Override
    public final androidx.car.app.model.Template onGetTemplate() {
        LaunchContext context = this.launchContext;
        int apiLevel = ((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel();
        boolean androidAuto = apiLevel >= 7;
        if (!androidAuto) {
            PlaceListTemplateBuilder builder = new PlaceListTemplateBuilder();
            String title = getTitle();
            CarText titleText = CarText.create(title);
            SpanAllowList.distanceDuration.validate(titleText);
            builder.title = titleText;
            Action backAction = Action.BACK;
            SettingsBuilder settings = SettingsBuilder.HEADER;
            Objects.requireNonNull(backAction);
            settings.validate(Collections.singletonList(backAction));
            builder.headerAction = backAction;
            ActionStripBuilder actionStripBuilder = new ActionStripBuilder();
            actionStripBuilder.addAction(mapAction(MapAction.SEARCH, new TaskRunner(this, (byte) 22)));
            ActionStrip actionStrip = actionStripBuilder.build();
            settings = SettingsBuilder.NAVIGATION;
            settings.validate(actionStrip.getActions());
            builder.actionStrip = actionStrip;
            if (((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() >= 4) {
                ActionStrip panStrip = this.mapActionStrip();
                settings = SettingsBuilder.MAP;
                settings.validate(panStrip.getActions());
                builder.mapActionStrip = panStrip;
                builder.panModeDelegate = PanModeDelegateImpl.create(this::setEnabled);
            }
            boolean loading = this.loading;
            // Loading and a list exclude each other. While loading, no rows are built; otherwise
            // the rows are checked against the row rules before being set.
            if (loading) {
                builder.loading = true;
            } else {
                ItemList itemList = this.buildItemList();
                List<androidx.car.app.model.Item> items = itemList.getItems();

                RowListConstraints.placeList.validate(itemList);

                // notBrowsable counts rows that are not browsable. The check below fails when such
                // rows outnumber rows that carry a DistanceSpan.
                int notBrowsable = 0;
                int withDistanceSpan = 0;
                for (androidx.car.app.model.Item item : items) {
                    if (!(item instanceof Row)) {
                        ErrorLog.fail("Item in the list is not a Row");
                        return null;
                    }
                    Row row = (Row) item;
                    if (!row.isBrowsable()) {
                        notBrowsable++;
                    }
                    if (CloseUtils.hasSpan(row, DistanceSpan.class)) {
                        withDistanceSpan++;
                    }
                }
                if (notBrowsable > withDistanceSpan) {
                    ErrorLog.fail("All non-browsable rows must have a distance span attached to either its title or texts");
                    return null;
                }
                CloseUtils.validateRows(items);
                // A row whose metadata holds a place with a marker must not also carry an image.
                for (androidx.car.app.model.Item item : items) {
                    if (!(item instanceof Row)) {
                        ErrorLog.fail("Item in the list is not a Row");
                        return null;
                    }
                    Row row = (Row) item;
                    Metadata meta = row.getMetadata();
                    if (meta != null) {
                        boolean hasImage = row.getImage() != null;
                        Place place = meta.getPlace();
                        boolean hasMarker = place != null && place.getMarker() != null;
                        if (hasImage && hasMarker) {
                            ErrorLog.fail("Rows can't have both a marker and an image");
                            return null;
                        }
                    }
                }
                builder.itemList = itemList;
            }
            // Exactly one of loading and a list must be set. Loading true with no list gives true
            // != false and builds; loading false with a list gives false != true and builds.
            boolean hasList = builder.itemList != null;
            if (builder.loading != hasList) {
                return builder.build();
            }
            ErrorLog.fail("Template is in a loading state but a list is set, or vice versa");
            return null;
        }

        NavigationTemplateBuilder navBuilder = new NavigationTemplateBuilder();
        HeaderBuilder headerBuilder = new HeaderBuilder();
        String title = getTitle();
        CarText carTitle = CarText.create(title);
        headerBuilder.setTitle(carTitle);
        Action back = Action.BACK;
        headerBuilder.setStartAction(back);
        navBuilder.setHeader(headerBuilder.build());
        boolean loading = this.loading;
        // The same rule as above applies. When a list is set, sectionedLists is cleared so that
        // only the single list remains.
        if (loading) {
            navBuilder.loading = true;
        } else {
            ItemList list = this.buildItemList();
            navBuilder.singleList = list;
            navBuilder.sectionedLists.clear();
        }
        // The navigation template becomes the content of a map template. Its pan controller reuses
        // mapActionStrip and the same setEnabled pan callback.
        MapTemplateBuilder mapBuilder = new MapTemplateBuilder();
        mapBuilder.contentTemplate = navBuilder.build();
        PanModeBuilder panMode = new PanModeBuilder();
        panMode.setActionStrip(this.mapActionStrip());
        panMode.panModeDelegate = PanModeDelegateImpl.create(this::setEnabled);
        mapBuilder.mapController = panMode.build();
        return mapBuilder.build();
    }

    /**
     * Each row for a real place gets a running position. Rows stop once added reaches
     * maxItemCount, and placeholders count toward that limit but get no position. For example,
     * maxItems 3 with home null, work set and two places gives: home placeholder (added 1), work
     * at position 1 (added 2), first place at position 2 (added 3), and the second place is
     * skipped.
     */
    public final ItemList buildItemList() {
        ItemListBuilder builder = new ItemListBuilder();
        LaunchContext context = this.launchContext;
        // Passed to every placeRow call as the reference point for the rows.
        LatLng2 location = context.fallbackDestination();
        int maxItems = this.maxItemCount();
        boolean isHomeWork = StringUtils.areEqual(this.mode, SavedPlacesMode.INSTANCE);
        int rowIdx = 0;
        int added;
        if (isHomeWork) {
            Pair[] entries = new Pair[2];
            entries[0] = new Pair("home", homePlace);
            entries[1] = new Pair("work", workPlace);
            added = 0;

            for (Pair pair : (List<Pair>) CollectionUtils.listOf(entries)) {
                String id = (String) pair.first;
                CarPlace carPlace = (CarPlace) pair.second;
                // Checked before building, so a limit of 1 drops work and a limit of 0 drops both
                // entries.
                if (added >= maxItems) {
                    break;
                }
                String defaultTitle = StringUtils.areEqual(id, "home")
                        ? context.strings().homeLabel()
                        : context.strings().workLabel();
                if (carPlace != null) {
                    rowIdx++;

                    // Fall back to the place's own title unless it only repeats the label.
                    String pointSubtitle = carPlace.subtitle;
                    if (pointSubtitle == null) {
                        pointSubtitle = carPlace.title;
                        if (StringUtils.areEqual(pointSubtitle, defaultTitle)) {
                            pointSubtitle = null;
                        }
                    }
                    LatLng2 ownerLatLng = carPlace.point;
                    String kind = carPlace.kind;
                    MapItem item = carPlace.item;

                    // The row shows the home or work label as its title and keeps the place's
                    // point, kind and item. The tap action receives the unwrapped carPlace.
                    CarPlace wrapped = new CarPlace(
                            defaultTitle, pointSubtitle, ownerLatLng, kind, item);

                    Integer position = rowIdx;
                    // limitCount is true below API level 7, the same split that maxItemCount uses.
                    boolean limitCount = ((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() < 7;
                    DeferredAction action = new DeferredAction(this, carPlace, (byte) 0);
                    builder.items.add(CoroutineUtil.placeRow(this.launchContext, wrapped, location, position, limitCount, action));
                } else {
                    RowBuilder rowBuilder = new RowBuilder();
                    rowBuilder.setTitle(defaultTitle);
                    rowBuilder.addText(context.strings().addPlaceHint());
                    rowBuilder.browsable = true;
                    // A tap repeats the hint: home and work are set on the phone.
                    rowBuilder.onClickDelegate = OnClickDelegateImpl.create(
                            () -> androidx.car.app.CarToast.makeText(getCarContext(), context.strings().addPlaceHint(), androidx.car.app.CarToast.LENGTH_LONG).show());
                    builder.items.add(rowBuilder.build());
                }
                added++;
            }
        } else {
            added = 0;
        }

        // Runs in every mode. In SavedPlacesMode it continues after home and work with whatever
        // room maxItems leaves.
        for (CarPlace place : (List<CarPlace>) this.places) {
            if (added >= maxItems) {
                break;
            }
            rowIdx++;
            Integer position = rowIdx;
            boolean limitCount = ((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() < 7;
            DeferredAction action = new DeferredAction(this, place, (byte) 1);
            builder.items.add(CoroutineUtil.placeRow(
                    this.launchContext, place, location, position, limitCount, action));
            added++;
        }

        // History mode always gets its own empty message. Other modes get the search error message
        // when hasSearchError is set, and the no-results text otherwise. In SavedPlacesMode, added
        // stays 0 only when maxItems is 0 or less.
        if (added == 0) {
            String errorMessage;
            if (StringUtils.areEqual(this.mode, HistoryMode.INSTANCE)) {
                errorMessage = context.strings().noHistoryMessage();
            } else if (this.hasSearchError) {
                errorMessage = context.strings().searchErrorMessage();
            } else {
                errorMessage = context.strings().noResultsMessage();
            }
            // getClass throws NullPointerException here if the chosen string is null, before
            // CarText.create sees it.
            errorMessage.getClass();
            CarText errorText = CarText.create(errorMessage);

            builder.noItemsMessage = errorText;
        }

        return builder.build();
    }

    /**
     * Reserves 2 below API level 7 and 0 from 7 up, and passes that with 9 to listLimit. Both
     * buildItemList and updateMarkers cap at the result.
     */
    public final int maxItemCount() {
        int reserved = 0;
        LaunchContext context = this.launchContext;
        boolean androidAuto = ((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() >= 7;
        if (!androidAuto) {
            reserved = 2;
        }
        return context.listLimit(reserved, 9);
    }

    /**
     * Cancels any running load, then starts a SuspendTask of kind 15 in this screen's scope and
     * keeps its Job.
     */
    public final void restartLoading() {
        Job previous = this.loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        // Loading is set only when nothing is held yet, so a reload with data already present
        // keeps showing the old rows.
        if (this.places.isEmpty() && this.homePlace == null && this.workPlace == null) {
            this.loading = true;
        }
        this.loadJob = AbstractTurnFormatter.launch(GeoMath.scopeOf(this), null, null, new SuspendTask((byte) 15, null, this), 3);
    }

    /**
     * Search and category results launch a CoroutineStateMachine in the container's scope, not
     * this screen's, before the route preview is pushed. Saved places and history skip that step.
     */
    public final void selectPlace(CarPlace place) {
        ListMode mode = this.mode;
        boolean remember;
        if (!(mode instanceof SearchMode) && !(mode instanceof CategoryMode)) {
            remember = false;
        } else {
            remember = true;
        }
        LaunchContext context = this.launchContext;
        if (remember) {
            AbstractTurnFormatter.launch(((AppContainer) context.container).scope, null, null, new CoroutineStateMachine(this, place, null, (byte) 3), 3);
        }

        screenManager().push(new RoutePreviewScreen(context, place));
    }

    /**
     * Does nothing while loading. Otherwise it collects home, work and places under caps like
     * those in buildItemList, labels them "1", "2" and so on in order, hands them to the map
     * controller, then fits the camera.
     */
    public final void updateMarkers() {
        if (!this.loading) {
            CarMapController mapState = (CarMapController) this.launchContext.mapOverlay;
            int maxItems = this.maxItemCount();
            int index = 0;
            List places;
            if (StringUtils.areEqual(this.mode, SavedPlacesMode.INSTANCE)) {
                ArrayList result = new ArrayList<>();
                places = result;

                // Home needs a limit of at least 1 and work at least 2, and each is added only
                // when set.
                if (maxItems >= 1 && this.homePlace != null) {
                    result.add(this.homePlace);
                }

                if (maxItems >= 2 && this.workPlace != null) {
                    result.add(this.workPlace);
                }

                // The remaining room is counted as if both home and work were shown. With maxItems
                // 1, remaining is -1 and is clamped to 0, so no places are added.
                int remaining = maxItems - 2;
                kotlin.collections.CollectionsKt.addAll(places, ListUtils.take(this.places, remaining < 0 ? 0 : remaining));
            } else {
                places = ListUtils.take(this.places, maxItems);
            }

            ArrayList markerPoints = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(places, 10));
            Iterator iterator = places.iterator();
            while (iterator.hasNext()) {
                markerPoints.add(((CarPlace) iterator.next()).point);
            }

            // Markers are capped at 9 whatever maxItemCount returns.
            Iterable limited = ListUtils.take(markerPoints, 9);
            ArrayList markers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(limited, 10));
            for (Object element : limited) {
                int next = index + 1;
                // index only counts up from 0, so this branch runs only after int overflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                LatLng2 latLng = (LatLng2) element;
                String label = String.valueOf(next);
                markers.add(new kotlin.Pair(label, latLng));
                index = next;
            }

            mapState.setPlaces(markers);
            mapState.updatePlaces();

            // The bounds cover the first 9 points plus the current position when one is known.
            // With no points, the camera is left alone.
            if (!markerPoints.isEmpty()) {
                List points = ListUtils.plus(ListUtils.take(markerPoints, 9), CollectionUtils.listOfNotNull(mapState.getCurrentPosition()));
                BoundingBox2 bb = TownCompanion.fromPoints(points);

                // A null box leaves the camera as it is. Otherwise follow mode switches to FREE,
                // and then the camera fits the box.
                if (bb != null) {
                    mapState.setFollowMode(MapFollowMode.FREE);
                    mapState.fitBounds(bb);
                }
            }
        }
    }

    /**
     * Builds the title from one to three parts through joinTitle. Saved places and history use a
     * fixed title, search uses the query plus a suffix, and a category uses name parts plus a
     * suffix. Any other mode reaches noWhenBranchMatched.
     */
    public final String getTitle() {
        ListMode mode = this.mode;
        boolean isHomeWorkMode = StringUtils.areEqual(mode, SavedPlacesMode.INSTANCE);
        LaunchContext context = this.launchContext;

        if (isHomeWorkMode) {
            String result = context.strings().savedPlacesTitle();
            return CoroutineUtil.joinTitle(new String[]{result});
        }
        if (StringUtils.areEqual(mode, HistoryMode.INSTANCE)) {
            String result = context.strings().historyTitle();
            return CoroutineUtil.joinTitle(new String[]{result});
        }
        if (mode instanceof SearchMode) {
            String safe = ((SearchMode) mode).query;
            String result = context.strings().searchTitleSuffix();
            return CoroutineUtil.joinTitle(new String[]{safe, result});
        }
        if (mode instanceof CategoryMode) {
            // When the category id is a key in CATEGORY_MAP, the localized categoryName from
            // strings comes first. Otherwise categoryName fills both leading slots.
            List categoryList = PlaceSearchRepository.Companion.getCATEGORY_MAP();
            if (categoryList == null || !categoryList.isEmpty()) {
                Iterator it = categoryList.iterator();
                while (it.hasNext()) {
                    kotlin.Pair entry = (kotlin.Pair) it.next();
                    if (StringUtils.areEqual(entry.getFirst(), ((CategoryMode) mode).categoryId)) {
                        String result = context.strings().categoryName(((CategoryMode) mode).categoryId);
                        String second = ((CategoryMode) mode).categoryName;
                        String suffix = context.strings().categoryTitleSuffix();
                        return CoroutineUtil.joinTitle(new String[]{result, second, suffix});
                    }
                }
            }
            String result = ((CategoryMode) mode).categoryName;
            String second = ((CategoryMode) mode).categoryName;
            String suffix = context.strings().categoryTitleSuffix();
            return CoroutineUtil.joinTitle(new String[]{result, second, suffix});
        }
        AssertionsKt.noWhenBranchMatched();
        return null;
    }
}

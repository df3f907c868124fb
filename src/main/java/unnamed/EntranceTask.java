/*
 * Deferred UI action whose invoke() runs one of five handlers chosen by kind, using four untyped
 * fields whose meaning changes per kind. Kind 0 handles an organization tap: it pops the back
 * stack to root when the organization is already the held one, otherwise it hands the tap to the
 * map search view model. Kind 1 routes to a building entrance. Kind 2 and every kind other than 0
 * to 3 open a rubric screen, optionally launching view-model work first. Kind 3 starts a one-time
 * update for a review. The constructor and kind must agree with the casts in invoke(), or it
 * throws ClassCastException.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Rubric;

public final class EntranceTask implements Action2 {
    // Selects which of the captured actions run() performs.
    public final byte kind;
    /**
     * Cast per kind: OrgShort (0), Entrance (1), Rubric (2), ReviewCache (3), RubricHolder
     * (other).
     */
    public final Object entrance;
    /**
     * Cast per kind: CheckedHolder (0), BuildingDetails (1), SearchViewModel (2), Review (3),
     * Rubric (other).
     */
    public final Object payload;
    /**
     * Cast per kind: MapSearchViewModel (0 and 3), String (1), ObservableValue (2), nullable
     * DisposableHandle (other).
     */
    public final Object extra;
    /**
     * NavBackStack for every kind except 3, which casts it to FriendCallback.
     */
    public final Object context;

    /**
     * Always builds kind 1, the entrance routing action.
     */
    public EntranceTask(NavBackStack navController, Entrance place, BuildingDetails details, String shareText) {
        this.kind = 1;
        this.context = navController;
        this.entrance = place;
        this.payload = details;
        this.extra = shareText;
    }

    public EntranceTask(BaseViewModel viewModel, Object payload, Object extra, Object context, byte kind) {
        this.kind = kind;
        this.entrance = viewModel;
        this.payload = payload;
        this.extra = extra;
        this.context = context;
    }

    /**
     * The navigation parameter comes third here but is stored in context, unlike the positional
     * order of the other constructor.
     */
    public EntranceTask(Object entrance, Object payload, NavBackStack navController, Object extra, byte kind) {
        this.kind = kind;
        this.entrance = entrance;
        this.payload = payload;
        this.context = navController;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                OrgShort org = (OrgShort) entrance;
                CheckedHolder id = (CheckedHolder) payload;
                // Reselecting the organization that is already held returns to the root screen
                // instead of selecting it again.
                if (org.id == id.orgId) {
                    ((NavBackStack) context).popToRoot();
                } else {
                    ((MapSearchViewModel) extra).onItemSelected(org);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                NavBackStack navBackStack = (NavBackStack) context;
                Entrance place = (Entrance) entrance;
                double latitude = place.latitude;
                double longitude = place.longitude;
                BuildingDetails details = (BuildingDetails) payload;
                String name = details.name;
                // Title is the building name (or its address) joined with the extra text.
                String title = Lists.joinToString(ArrayUtils.toList(new String[]{name == null ? details.address : name, (String) extra}), " \u00b7 ",
                        null, null, null, 62);
                String address = details.address;
                Long buildingId = details.id;
                // The place uses the entrance's coordinates, not the building's, with the
                // building's address and id and the "building" tag.
                PlaceRef ref = new PlaceRef(latitude, longitude, title, address, "building", buildingId, 64);
                navBackStack.navigate(new RoutePlanner(null, ref, 13));
                return UnitValue.INSTANCE;
            }
            case 2: {
                SearchViewModel viewModel = (SearchViewModel) payload;
                NavBackStack navBackStack = (NavBackStack) context;
                ObservableValue handled = (ObservableValue) extra;
                Rubric rubric = (Rubric) entrance;
                // Work is launched only when handled is false and the flag is not set; navigation
                // below happens in every case.
                if (!(Boolean) handled.getValue()) {
                    rubric.getClass();
                    if (!Flags.isSet(viewModel.holder.flag)) {
                        AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(viewModel), null, null, new CoroutineTask(viewModel, rubric, null, (byte) 7), 3);
                    }
                }
                String key = rubric.key;
                String title = rubric.title;
                navBackStack.navigate(new RubricItem(9, null, key, title));
                return UnitValue.INSTANCE;
            }
            case 3: {
                ReviewCache cache = (ReviewCache) entrance;
                Review review = (Review) payload;
                MapSearchViewModel searchViewModel = (MapSearchViewModel) extra;
                FriendCallback host = (FriendCallback) context; // the message host local is a FriendCallback (RouteComposables2 MessageHostLocals)
                Setting setting = new Setting(searchViewModel, host, (byte) 6);
                review.getClass();
                HashSet seenIds = cache.seenIds;
                long reviewId = review.id;
                // HashSet.add returns false for an id already seen, so each review id is processed
                // once per cache and repeats are no-ops.
                if (seenIds.add(reviewId)) {
                    Iterator it = ((ReviewList) cache.reviewsFlow.getValue()).reviews.iterator();
                    Object found;
                    // Linear search of the current review list for the same id; if none matches,
                    // found ends as null.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (((Review) found).id != reviewId);
                    Review current = (Review) found;
                    if (current == null) {
                        current = review;
                    }
                    // The entry is replaced with a loading marker before the task starts; the task
                    // receives both the passed review and the list's current version.
                    cache.updateReview(reviewId, new LoadingMarker(current, (byte) 1));
                    AbstractTurnFormatter.launch(ScopeProvider.viewModelScope(cache), null, null, new TaskContinuation2(cache, review, setting, current, null, (byte) 27), 3);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            // Reached for every kind other than 0 to 3, including kind 4 and above.
            default: {
                RubricHolder viewModel = (RubricHolder) entrance;
                Rubric rubric = (Rubric) payload;
                rubric.getClass();
                ScopeHolder holder = viewModel.holder;
                if (!Flags.isSet(holder.flag)) {
                    AbstractTurnFormatter.launch(holder.scope, null, null, new LaunchBlock(viewModel, rubric, null, (byte) 22), 3);
                }
                DisposableHandle handle = (DisposableHandle) extra;
                // The handle is optional; a null one is skipped, and navigation still happens.
                if (handle != null) {
                    handle.dispose();
                }
                NavBackStack navBackStack = (NavBackStack) context;
                String key = rubric.key;
                String title = rubric.title;
                navBackStack.navigate(new RubricItem(9, null, key, title));
                return UnitValue.INSTANCE;
            }
        }
    }
}

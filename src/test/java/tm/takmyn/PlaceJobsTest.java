package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Review;
import unnamed.AuthAction;
import unnamed.AuthViewModel;
import unnamed.BuildingItem;
import unnamed.BuildingUiState;
import unnamed.BuildingViewModel;
import unnamed.OrgCard;
import unnamed.OrgDetailViewModel;
import unnamed.OrgUiState;
import unnamed.ContextHolder3;
import unnamed.HistoryEntry;
import unnamed.PickPurpose;
import unnamed.RoutePlanner;
import unnamed.RouteSheet;
import unnamed.RouteViewModel;
import unnamed.DrawableUtils;
import unnamed.MapSearchViewModel;
import unnamed.ReviewCache;
import unnamed.ReviewList;
import unnamed.Reviews;
import unnamed.Rubrics;
import unnamed.ScreenViewModel;
import unnamed.WriteReview;
import unnamed.WriteState;

/** Categories, history, offline directory, building card and reviews, each through the started app. */
public class PlaceJobsTest extends StartedAppTest {
    // Job 22: a building link opens the card, which loads v1/buildings/{id} and its orgs.
    @Test
    public void aBuildingLinkOpensTheCardWithItsDetails() throws Exception {
        // The link's screen, as MapSearchViewModel.handleUri pushes it.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/101")));
        ShadowLooper.idleMainLooper();
        assertEquals(101L, ((BuildingItem) backStack.getCurrent().route).id);
        BuildingViewModel viewModel = screenModel(BuildingViewModel.class);
        assertNotNull("no building card", viewModel);
        BuildingUiState state = await(() -> {
            BuildingUiState s = (BuildingUiState) viewModel.uiState.getValue();
            return s.details != null && !s.orgs.isEmpty() ? s : null;
        });
        assertNotNull("not loaded: " + viewModel.uiState.getValue(), state);
        assertEquals(101L, state.details.id);
        assertTrue(String.valueOf(root().getConfig()), tappableUnder(root(), "«Lale»") != null);
    }

    // Job 18: the category list shows the stand-in's top rubrics (v1/rubrics) in the app's language.
    @Test
    public void theCategoryListShowsTheServersRubrics() throws Exception {
        backStack.push(new Rubrics(null, null));
        String food = app.getContainer().repository.current().language.name().equalsIgnoreCase("ru") ? "Еда" : "Iýmit";
        assertNotNull("no Food rubric drawn", await(() -> tappableUnder(root(), food)));
    }

    // Job 24: a signed-in user writes a review, and the org's review list (v1/orgs/{id}/reviews) shows it.
    @Test
    public void aWrittenReviewShowsInTheOrgsReviews() throws Exception {
        backStack.push(new ContextHolder3(null));
        AuthViewModel auth = screenModel(AuthViewModel.class);
        new AuthAction(auth, "65123457", (byte) 0).invoke();
        Map<?, ?> codes = (Map<?, ?>) field(field(server, "accounts"), "codes");
        assertNotNull(await(() -> auth.getUiStateFlow().getValue().otpSent));
        auth.submit(null, (String) field(codes.get("+99365123457"), "code"), null, "+99365123457", null);
        assertNotNull("not signed in", await(() -> DrawableUtils.sharedState.authRepository.currentUser.getValue()));

        backStack.push(new WriteReview(1002L, 4, "Paýtagt"));
        ScreenViewModel write = screenModel(ScreenViewModel.class);
        write.setText("Tagamly naharlar");
        write.submit();
        assertNotNull("not sent: " + write.state.getValue(), await(() -> ((WriteState) write.state.getValue()).done));

        backStack.push(new Reviews(1002L, "Paýtagt"));
        ReviewCache reviews = screenModel(ReviewCache.class);
        Review shown = await(() -> ((ReviewList) reviews.reviewsFlow.getValue()).reviews.stream()
                .filter(r -> "Tagamly naharlar".equals(r.text)).findFirst().orElse(null));
        assertNotNull("not listed: " + reviews.reviewsFlow.getValue(), shown);
        assertEquals(4, shown.rating);
    }

    // Job 19: a place picked from the route planner's search is recorded in the search_history table (Room), and the
    // history's reader lists it first.
    @Test
    public void aPickedPlaceIsRecordedInTheSearchHistory() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(), null, null));
        RouteViewModel route = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", route);
        route.setPendingPoint(1, PickPurpose.POINT);
        route.setSearchQuery("lale");
        OrgShort lale = await(() -> {
            RouteSheet sheet = route.getSheetState().getValue();
            return sheet == null ? null : (OrgShort) sheet.getSuggestions().stream().filter(OrgShort.class::isInstance).findFirst().orElse(null);
        });
        assertNotNull("no suggestion: " + route.getSheetState().getValue(), lale);
        route.selectSearchItem(lale);
        HistoryEntry newest = await(() -> {
            try {
                List<?> recent = (List<?>) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> FlowKt.first(app.getContainer().getSearchHistory().recent(10), continuation));
                return recent.isEmpty() ? null : (HistoryEntry) recent.get(0);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull("nothing recorded", newest);
        assertEquals("org", newest.kind);
        assertEquals(lale.id, newest.item.getId());
    }

    // Job 21: the org card's call button, tapped on the drawn card, dials the org's number (ACTION_DIAL tel:).
    @Test
    public void theOrgCardsCallButtonDialsTheOrg() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        assertNotNull("no org card", card);
        Object loaded = await(() -> ((OrgUiState) card.getUiStateFlow().getValue()).org);
        assertNotNull("the card did not load: " + card.getUiStateFlow().getValue(), loaded);
        tap(await(() -> tappableUnder(root(), strings.phoneLabel())));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertNotNull("the call button started nothing", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(String.valueOf(dial.getData()), dial.getData().toString().matches("tel:\\+?\\d{6,}"));
    }
}

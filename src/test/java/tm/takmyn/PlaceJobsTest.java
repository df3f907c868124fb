package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.Promo;
import tm.takmyn.core.model.Review;
import unnamed.BuildingItem;
import unnamed.BuildingUiState;
import unnamed.BuildingViewModel;
import unnamed.BranchesState;
import unnamed.BranchesViewModel;
import unnamed.ChannelHolder;
import unnamed.CheckedHolder;
import unnamed.DateTimes;
import unnamed.DrawableUtils;
import unnamed.OrgCard;
import unnamed.OrgDetailViewModel;
import unnamed.OrgUiState;
import unnamed.ColorMath;
import unnamed.HistoryEntry;
import unnamed.Language;
import unnamed.LocationRequest2;
import unnamed.Photos;
import unnamed.RoutePlanner;
import unnamed.MapSearchViewModel;
import unnamed.ReviewCache;
import unnamed.ReviewList;
import unnamed.ReviewSort;
import unnamed.Reviews;
import unnamed.RubricItem;
import unnamed.Rubrics;
import unnamed.SearchFilter;
import unnamed.SearchParams;
import unnamed.ScreenViewModel;
import unnamed.SettingsSelectAction;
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

    // Job 22: the building card's address row (BuildingComposable) shows the building's address.
    @Test
    public void theBuildingCardsAddressRowShowsTheAddress() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/101")));
        BuildingViewModel viewModel = screenModel(BuildingViewModel.class);
        String address = await(() -> ((BuildingUiState) viewModel.uiState.getValue()).details).address;
        assertNotNull("no row shows the address " + address, await(() -> exactly(root(), address)));
    }

    // Job 22: a building card whose details failed (v1/buildings/{id} unknown to the stand-in for now) loads them on retry.
    @Test
    public void theBuildingCardsRetryLoadsTheDetailsAgain() throws Exception {
        Map<Long, Object> buildings = (Map<Long, Object>) field(field(server, "geo"), "buildingById");
        Object building = buildings.remove(101L);
        SemanticsNode retry;
        try {
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/101")));
            retry = await(() -> tappableUnder(root(), strings.retry()));
        } finally {
            buildings.put(101L, building);
        }
        assertNotNull("no retry", retry);
        BuildingViewModel viewModel = screenModel(BuildingViewModel.class);
        tap(retry);
        assertNotNull("not loaded again", await(() -> ((BuildingUiState) viewModel.uiState.getValue()).details));
    }

    // Job 21: an org card whose load failed (v1/orgs/{id} unknown to the stand-in for now) shows the error as a row, whose
    // tap (TaskRunner kind 14) loads the org again.
    @Test
    public void theOrgCardsErrorRowLoadsTheOrgAgain() throws Exception {
        Map<Long, JsonObject> orgs = (Map<Long, JsonObject>) field(field(server, "geo"), "orgById");
        JsonObject org = orgs.remove(1004L);
        OrgDetailViewModel card;
        SemanticsNode retry;
        try {
            backStack.push(new OrgCard(1004L, null));
            card = screenModel(OrgDetailViewModel.class);
            String message = await(() -> ((OrgUiState) card.getUiStateFlow().getValue()).error).toMessage(strings);
            retry = await(() -> tappableUnder(root(), message));
        } finally {
            orgs.put(1004L, org);
        }
        assertNotNull("no error row", retry);
        tap(retry);
        assertNotNull("not loaded again", await(() -> ((OrgUiState) card.getUiStateFlow().getValue()).org));
    }

    // Job 22: a tap on one of the building card's entrances plans a route to that entrance (EntranceTask kind 1).
    @Test
    public void aTapOnABuildingsEntrancePlansARouteToIt() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/103")));
        tap(await(() -> tappableUnder(root(), strings.entrance("2"))));
        RoutePlanner planner = await(() -> backStack.getCurrent().route instanceof RoutePlanner p ? p : null);
        assertNotNull("no route planner", planner);
        assertEquals(List.of(37.9326347, 58.3806), List.of(planner.to.lat, planner.to.lon));
    }

    // Jobs 18 and 19: the list's rows count their places (v1/rubrics' count; the stand-in has four for food); a category
    // opened from the list goes into the search history as a rubric entry (RubricEvaluator).
    @Test
    public void aCategoryOpenedFromTheListIsKeptInTheHistory() throws Exception {
        backStack.push(new Rubrics(null, null));
        boolean ru = app.getContainer().repository.current().language.name().equalsIgnoreCase("ru");
        assertNotNull("no count of places", await(() -> tappableUnder(root(), (ru ? "Еда" : "Iýmit") + ", " + strings.placesCount(4))));
        tap(await(() -> tappableUnder(root(), ru ? "Еда" : "Iýmit")));
        // The opened category's list (RouteAnimationAction kind 3) starts with its "all" row.
        assertNotNull("no all row", await(() -> tappableUnder(root(), strings.getRubricLabel() + ": " + (ru ? "Еда" : "Iýmit"))));
        tap(await(() -> tappableUnder(root(), ru ? "Кафе" : "Kafe")));
        androidx.sqlite.db.SupportSQLiteDatabase db = app.getContainer().getDatabase().getOpenHelper().getWritableDatabase();
        assertNotNull("the category is not in the history", await(() -> {
            try (android.database.Cursor rows = db.query("SELECT COUNT(*) FROM search_history WHERE kind = ? AND refId = ?", new Object[]{"rubric", 2})) {
                return rows.moveToFirst() && rows.getLong(0) == 1 ? true : null;
            }
        }));
    }

    // Job 17 in a category: the results' sort chip (DispatchLambda kind 9's row) picks the order from its menu, and its
    // Wi-Fi chip leaves only the places the stand-in lists with Wi-Fi (v1/search's filters).
    @Test
    public void aCategorysWifiFilterLeavesOnlyThePlacesWithWifi() throws Exception {
        backStack.push(new RubricItem(null, "food", null, false));
        SearchParams results = screenModel(SearchParams.class);
        assertNotNull("no results screen", results);
        assertNotNull("no results", await(() -> !results.uiState.getValue().results.isEmpty()));
        SemanticsNode sort = await(() -> tappableUnder(root(), strings.sortOrderLabel(unnamed.SortOrder.RELEVANCE)));
        assertNotNull("no sort chip", sort);
        press(sort);
        press(awaitStepping(() -> inWindows(strings.sortOrderLabel(unnamed.SortOrder.RATING), true)));
        assertEquals("the sort picked", unnamed.SortOrder.RATING, results.uiState.getValue().sort);
        // The chips' row scrolls to the Wi-Fi chip (after the sort chip and the filters before it).
        SemanticsNode row = await(() -> exactly(root(), strings.sortOrderLabel(unnamed.SortOrder.RATING)));
        while (!row.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) row = row.getParent();
        row.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(1 + SearchFilter.WIFI.ordinal());
        tap(await(() -> tappableUnder(root(), strings.filterLabel(SearchFilter.WIFI))));
        Supplier<Set<Long>> ids = () -> results.uiState.getValue().results.stream().map(item -> ((OrgShort) item).id).collect(java.util.stream.Collectors.toSet());
        await(() -> ids.get().equals(Set.of(1001L, 1008L)));
        assertEquals("the Wi-Fi filter's results", Set.of(1001L, 1008L), ids.get());
    }

    // Jobs 21 and 24: back on the org card from a written review, the card shows the new count and the review in its preview
    // (its writer, who has no name, under the fallback name).
    @Test
    public void theOrgCardReloadsItsReviewsAfterOneIsWritten() throws Exception {
        signIn("65123459");
        OrgDetails before = openOrgCard(1011L);
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        backStack.push(new WriteReview(1011L, 5, before.name));
        ScreenViewModel write = screenModel(ScreenViewModel.class);
        write.setText("Gowy şahamça");
        // The form's counter shows the text's length against the limit.
        assertNotNull("no counter", await(() -> holding(root(), "12 / 4000")));
        write.submit();
        assertNotNull("not back on the card", await(() -> backStack.getCurrent().route instanceof OrgCard ? true : null));
        OrgUiState shown = await(() -> {
            OrgUiState s = (OrgUiState) card.getUiStateFlow().getValue();
            return s.org.reviewsCount == before.reviewsCount + 1 && s.reviews.stream().anyMatch(r -> "Gowy şahamça".equals(((Review) r).text)) ? s : null;
        });
        assertNotNull("not reloaded: " + card.getUiStateFlow().getValue(), shown);
        // The writer has no name: the preview's row says so before the stars.
        assertNotNull("no fallback name", await(() -> scrolledTo(root(), "reviews") ? holding(root(), strings.noName() + " · ") : null));
    }

    // Job 21: the org card's hours row shows today's hours (v1/orgs/{id}: Mon-Fri 09:00-18:00, Sat 09:00-13:00), and a
    // tap on it lists the week; without hours the row says they are not given.
    @Test
    public void theOrgCardsHoursRowListsTheWeek() throws Exception {
        backStack.push(new OrgCard(1009L, null));
        int today = DateTimes.now().withZoneSameInstant(DateTimes.zone).getDayOfWeek().getValue();
        String other = today == 6 ? strings.dayNames().get(0) + ": 09:00\u201318:00" : strings.dayNames().get(5) + ": 09:00\u201313:00";
        SemanticsNode row = await(() -> scrolledTo(root(), "info") ? tappableUnder(root(), strings.hintText() + ": ") : null);
        assertNotNull("no hours row", row);
        tap(row);
        assertNotNull("the week is not listed", await(() -> holding(root(), other)));
        // An org without hours says so.
        ((Map<Long, JsonObject>) field(field(server, "geo"), "orgById")).get(1012L).remove("hours");
        backStack.push(new OrgCard(1012L, null));
        assertNotNull("no missing-hours line", await(() -> scrolledTo(root(), "info") ? holding(root(), strings.openingHoursNotSpecified()) : null));
    }

    // Job 21: the org card's sections list is the first-commit body EditScreenLambda kind 2, which pads its rows by 32 dp.
    @Test
    public void theOrgCardsSectionsListPadsItsRows() throws Exception {
        backStack.push(new OrgCard(1009L, null));
        SemanticsNode row = await(() -> scrolledTo(root(), "info") ? tappableUnder(root(), strings.hintText() + ": ") : null);
        assertNotNull("no hours row", row);
        SemanticsNode list = row;
        while (!list.getConfig().contains(SemanticsProperties.INSTANCE.getIndexForKey())) list = list.getParent();
        float inset = row.getBoundsInRoot().getLeft() - list.getBoundsInRoot().getLeft();
        assertEquals(32 * app.getResources().getDisplayMetrics().density, inset, 1f);
    }

    // Jobs 19 and 21: an opened org card records the org in the search history (OrgMapUpdater), newest first.
    @Test
    public void anOpenedOrgCardIsRecordedInTheSearchHistory() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        HistoryEntry newest = await(this::newestHistoryEntry);
        assertNotNull("the opened org was not recorded", newest);
        assertEquals("org", newest.kind);
        assertEquals(1001L, newest.item.getId());
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        assertEquals(((OrgUiState) card.getUiStateFlow().getValue()).org.name, newest.item.getTitle());
    }

    // Job 21: the open org card recomputes its open status each minute (OrgRefreshJob kind 1) and loads the org again
    // when the app's language changes (kind 0).
    @Test
    public void theOrgCardsStatusTicksAndFollowsTheLanguage() throws Exception {
        OrgDetails org = openOrgCard(1001L);
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        MutableStateFlow<OrgUiState> state = (MutableStateFlow<OrgUiState>) field(card, "uiState");
        OpenStatus stale = new OpenStatus(0, "stale", "stale", null);
        state.setValue(OrgUiState.copy(state.getValue(), null, false, null, false, stale, null, null, 0xDE));
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertNotNull("the status was not recomputed", await(() -> state.getValue().status != stale ? true : null));

        Language before = app.getContainer().repository.current().language;
        new SettingsSelectAction(app.getContainer(), ChannelHolder.of(true), (byte) 16).invoke(before == Language.RU ? Language.TK : Language.RU);
        assertNotNull("not loaded again in the new language", await(() -> state.getValue().org != org ? true : null));
        // The stored language outlives the test: it goes back for the tests after it.
        new SettingsSelectAction(app.getContainer(), ChannelHolder.of(true), (byte) 16).invoke(before);
        assertNotNull(await(() -> app.getContainer().repository.current().language == before ? true : null));
    }

    // The newest entry of the search history, as the history screen reads it.
    HistoryEntry newestHistoryEntry() {
        try {
            List<?> recent = (List<?>) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(app.getContainer().getSearchHistory().recent(10), continuation));
            return recent.isEmpty() ? null : (HistoryEntry) recent.get(0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // Job 21: the org card's call button, tapped on the drawn card, dials the org's number (ACTION_DIAL tel:).
    @Test
    public void theOrgCardsCallButtonDialsTheOrg() throws Exception {
        openOrgCard(1001L);
        tap(await(() -> tappableUnder(root(), strings.phoneLabel())));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertNotNull("the call button started nothing", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(String.valueOf(dial.getData()), dial.getData().toString().matches("tel:\\+?\\d{6,}"));
    }

    // Job 21: the call button of an org with two numbers opens the menu of its numbers (ComposableScreenLambda kind 10):
    // each row the phone icon before the number; a tap on one closes the menu and dials that number.
    @Test
    public void theOrgCardsCallMenuDialsTheChosenNumber() throws Exception {
        openOrgCard(1007L);
        press(await(() -> tappableUnder(root(), strings.phoneLabel())));
        SemanticsNode row = awaitStepping(() -> popup(true) != null ? tappableUnder(popup(true), "+99312445008") : null);
        assertNotNull("no menu of the numbers", row);
        assertNotNull("the first number is not listed", tappableUnder(popup(true), "+99312445007"));
        // The number is laid out after the icon (the row's padding and the 24 dp icon).
        List<SemanticsNode> number = new ArrayList<>();
        texts(popup(false), "+99312445008", number);
        float inset = row.getLayoutInfo().getCoordinates().localBoundingBoxOf(number.get(0).getLayoutInfo().getCoordinates(), false).getLeft();
        assertTrue("no icon before the number: " + inset, inset >= 36 * app.getResources().getDisplayMetrics().density);
        press(row);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertNotNull("the number's row started nothing", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+99312445008", dial.getDataString());
        assertNotNull("the menu stayed open", awaitStepping(() -> popup(true) == null ? true : null));
    }

    // Jobs 21 and 31: the org card's save button adds the org to the favourites and, tapped again, removes it (DispatchTask2
    // kind 14); the snackbar says which each time.
    @Test
    public void theOrgCardsSaveButtonAddsAndRemovesTheFavourite() throws Exception {
        openOrgCard(1001L);
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        tap(await(() -> tappableUnder(root(), strings.saveLabel())));
        assertNotNull("not saved", await(() -> Boolean.TRUE.equals(card.getFavoriteFlow().getValue()) ? true : null));
        assertNotNull("no saved message", await(() -> holding(root(), strings.enabledMessage())));
        tap(await(() -> tappableUnder(root(), strings.savedLabel())));
        assertNotNull("not removed", await(() -> Boolean.FALSE.equals(card.getFavoriteFlow().getValue()) ? true : null));
        assertNotNull("no removed message", await(() -> holding(root(), strings.disabledMessage())));
    }

    // Job 21: the org card's route button leads to the first entrance of the org's building (v1/orgs/{id} entrances), not
    // to the org's own point.
    @Test
    public void theOrgCardsRouteButtonLeadsToItsEntrance() throws Exception {
        openOrgCard(1011L);
        tap(await(() -> tappableUnder(root(), strings.directionsButton())));
        RoutePlanner planner = await(() -> backStack.getCurrent().route instanceof RoutePlanner p ? p : null);
        assertNotNull("no route planner", planner);
        assertEquals(List.of(37.9323653, 58.3808), List.of(planner.to.lat, planner.to.lon));
    }

    // Job 21: the card rests on the lower part of the screen; a tap on its header (SourceSupplier2 kind 3) expands it to
    // the top.
    @Test
    public void aTapOnTheOrgCardsHeaderExpandsTheCard() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        String name = await(() -> ((OrgUiState) card.getUiStateFlow().getValue()).getName());
        SemanticsNode header = await(() -> tappableUnder(root(), name));
        float resting = header.getBoundsInRoot().getTop();
        assertTrue("the card starts expanded: " + resting, resting > root().getBoundsInRoot().getHeight() / 3);
        tap(header);
        assertEquals(0f, tappableUnder(root(), name).getBoundsInRoot().getTop(), 1f);
    }

    // Job 21: the org card's share button sends its name, address and link through the share sheet.
    @Test
    public void theOrgCardsShareButtonSharesItsLink() throws Exception {
        openOrgCard(1001L);
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        SemanticsNode share = await(() -> tappableUnder(root(), strings.moreLabel()));
        assertTrue("the share button is disabled", !share.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        tap(share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share button started nothing", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(((OrgUiState) card.getUiStateFlow().getValue()).getName() + "\n") && text.endsWith("/s/o1001"));
    }

    // Job 21: the org card draws its promo (the partner's offer, title and end date), its website row, which opens the
    // link, and a fuel station's prices, one row a fuel with its price.
    @Test
    public void theOrgCardShowsItsPromoLinkAndFuelPrices() throws Exception {
        OrgDetails org = openOrgCard(1001L);
        assertEquals("promos: " + org, 1, org.promos.size());
        String until = strings.decorateDate(strings.formatDateText(java.time.LocalDate.of(2027, 6, 30)));
        Promo promo = (Promo) org.promos.get(0);
        assertNotNull("no promos heading", await(() -> scrolledTo(root(), "promos-title") ? holding(root(), strings.promoLabel()) : null));
        assertNotNull("no promo", await(() -> scrolledTo(root(), "promo-" + promo.id) && holding(root(), promo.title) != null ? holding(root(), until) : null));
        tap(await(() -> scrolledTo(root(), "info") ? tappableUnder(root(), "lale.example") : null));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull("the website row started nothing", view);
        assertEquals(Uri.parse("https://lale.example"), view.getData());

        backStack.push(new OrgCard(1005L, null));
        assertNotNull("no fuel prices", await(() -> scrolledTo(root(), "fuel") && holding(root(), strings.fuelPrices()) != null
                && holding(root(), "AI-95") != null ? holding(root(), strings.formatMoney(1.7, "TMT")) : null));
    }

    // Job 21: the org card's branches row (its brand has two branches) opens the branches list, which loads
    // v1/orgs/{id}/branches and lists the brand's other branch.
    @Test
    public void theOrgCardsBranchesRowListsTheOtherBranch() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        // The card's list shows its first rows only: it scrolls to the row first.
        press(await(() -> scrolledTo(root(), "branches") ? tappableUnder(root(), strings.branches()) : null));
        assertEquals(new CheckedHolder(1001L, "Lale"), backStack.getCurrent().route);
        // Stepping: a screen whose view model fails keeps posting frames at one instant, which await never leaves.
        LocationRequest2 entry = backStack.getCurrent();
        BranchesState loaded = awaitStepping(() -> entry.viewModelStore.keys().stream().map(entry.viewModelStore::get)
                .filter(BranchesViewModel.class::isInstance).map(m -> (BranchesState) ((BranchesViewModel) m).state.getValue())
                .filter(state -> state.items != null).findFirst().orElse(null));
        assertNotNull("the branches did not load", loaded);
        assertEquals(List.of(1011L), loaded.items.stream().map(o -> ((OrgShort) o).id).toList());
    }

    // Job 32: the point card's Share opens the share sheet; its SMS row sends the coordinates and the point's app link
    // (SENDTO smsto:), its messenger row the title and the short link "p<lat>,<lon>" (SEND through the chooser).
    @Test
    public void thePointCardSharesItsLocationBySmsAndLink() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://point?lat=37.95&lon=58.38&name=Lale")));
        ShadowLooper.idleMainLooper();
        press(await(() -> tappableUnder(root(), strings.shareLabel())));
        press(awaitStepping(() -> inWindows(strings.primaryActionTitle())));
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SMS row started nothing", sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.contains(ColorMath.formatCoordinates(37.95, 58.38)) && body.contains("takmyn://point?lat=37.95&lon=58.38&name=Lale"));

        // The SMS closed the sheet; it opens again for the messenger link.
        press(awaitStepping(() -> inWindows(strings.primaryActionTitle()) == null ? tappableUnder(root(), strings.shareLabel()) : null));
        press(awaitStepping(() -> inWindows(strings.secondaryActionTitle())));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link row started nothing", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Lale\n") && text.contains("/s/p37.950000,58.380000\n"));
    }

    // Job 24: the org's review list re-sorts (v1/orgs/{id}/reviews?sort=), names a reviewer who has no name, a like on
    // another user's review changes the server's count and the row's, and the user's own review deleted from its form
    // (DELETE v1/reviews/{id}) leaves the list, which shows again, and the server.
    @Test
    public void theReviewListSortsLikesAndLosesTheDeletedOwnReview() throws Exception {
        signIn("65123458");
        Object other = seedReview(1001L, 424242L, 1, "Gowy däl");
        backStack.push(new WriteReview(1001L, 5, "Lale"));
        ScreenViewModel write = screenModel(ScreenViewModel.class);
        write.setText("Ajaýyp");
        write.submit();
        assertNotNull("not sent: " + write.state.getValue(), await(() -> ((WriteState) write.state.getValue()).done));

        backStack.push(new Reviews(1001L, "Lale"));
        ReviewCache reviews = screenModel(ReviewCache.class);
        assertEquals("newest first", "Gowy däl", await(() -> shown(reviews, ReviewSort.NEW, 2, 0)).text);
        // The other user has no name: its row says so before the stars.
        assertNotNull("no fallback name", await(() -> holding(root(), strings.noName() + " · ")));
        tap(await(() -> tappableUnder(root(), strings.highestRated())));
        Review mine = await(() -> shown(reviews, ReviewSort.HIGH, 2, 0));
        assertEquals("highest rated first", "Ajaýyp", mine.text);

        Set<?> likers = (Set<?>) field(other, "likers");
        // The rows' like buttons, in list order: the second is the other user's review.
        tap(await(() -> {
            List<SemanticsNode> likes = new ArrayList<>();
            texts(root(), strings.likesLabel(), likes);
            return likes.size() == 2 ? tappableUnder(likes.get(1), strings.likesLabel()) : null;
        }));
        assertNotNull("no like on the server", await(() -> likers.size() == 1));
        assertNotNull("the row's count", await(() -> shown(reviews, ReviewSort.HIGH, 2, 1) != null && shown(reviews, ReviewSort.HIGH, 2, 1).likes == 1));

        backStack.push(new WriteReview(1001L, 5, "Lale"));
        ScreenViewModel form = screenModel(ScreenViewModel.class);
        assertNotNull(await(() -> ((WriteState) form.state.getValue()).existing));
        tap(await(() -> describedTappable(root(), strings.dialogConfirm())));
        // The dialog's button, whose text is the word alone (the dialog's title holds it too).
        press(awaitStepping(() -> inWindows(strings.dialogConfirm(), true)));
        assertNotNull("still listed: " + reviews.reviewsFlow.getValue(),
                await(() -> {
                    Review left = shown(reviews, ReviewSort.HIGH, 1, 0);
                    return backStack.getCurrent().route instanceof Reviews && left != null && left.id != mine.id;
                }));
        assertTrue("still on the server", !((Map<?, ?>) field(server, "reviews")).containsKey(mine.id));
    }

    // Job 24: the org's reviews, opened from the card's reviews row, know the signed-in user's own review (the org's
    // myReview): past the first page it has an item of its own before the rows, and the write item edits it, opening the
    // form at its rating.
    @Test
    public void theReviewListShowsAndEditsTheOwnReview() throws Exception {
        signIn("65123465");
        long me = DrawableUtils.sharedState.authRepository.currentUser.getValue().id;
        seedReview(900000L, 1006L, me, 3, "Orta");
        for (long id = 900001L; id <= 900020L; id++) seedReview(id, 1006L, 424242L, 5, "Gowy");
        openOrgCard(1006L);
        press(await(() -> scrolledTo(root(), "reviews") ? tappableUnder(root(), strings.allReviews()) : null));
        assertNotNull("no item of the own review", await(() -> holding(root(), "Orta")));
        tap(await(() -> tappableUnder(root(), strings.editReviewLabel())));
        WriteReview form = await(() -> backStack.getCurrent().route instanceof WriteReview w ? w : null);
        assertEquals(List.of(1006L, 3), List.of(form.orgId, form.rating));
    }

    // Job 24: a review's photos show under its row in the org's reviews; a tap opens the review's photos, alone (no org:
    // the viewer pages none of the org's other photos after them), at the tapped one.
    @Test
    public void aReviewsPhotoOpensTheReviewsPhotos() throws Exception {
        Object review = seedReview(1002L, 424243L, 5, "Suratly");
        ((List<Long>) field(review, "photoIds")).addAll(List.of(seedPhoto(1002L, 900011L), seedPhoto(1002L, 900012L)));
        backStack.push(new Reviews(1002L, "Paýtagt"));
        SemanticsNode second = await(() -> describedTappable(root(), strings.photoLabel() + " 2"));
        assertNotNull("no photos under the review", second);
        tap(second);
        Photos viewer = await(() -> backStack.getCurrent().route instanceof Photos ? (Photos) backStack.getCurrent().route : null);
        assertNotNull("the photo opened nothing", viewer);
        assertEquals(List.of(0L, 1, 900011L, 900012L), List.of(viewer.orgId, viewer.startIndex,
                ((Photo) viewer.photos.get(0)).id, ((Photo) viewer.photos.get(1)).id));
    }

    // A photo of the org on the stand-in.
    static long seedPhoto(long orgId, long id) throws Exception {
        Constructor<?> make = Class.forName("server.TakmynServer$Photo").getDeclaredConstructor();
        make.setAccessible(true);
        Object photo = make.newInstance();
        Object[][] values = {{"id", id}, {"orgId", orgId}, {"w", 8}, {"h", 8}, {"bytes", new byte[1]}, {"createdAt", "2026-01-01T00:00:00Z"}};
        for (Object[] value : values) {
            Field at = photo.getClass().getDeclaredField((String) value[0]);
            at.setAccessible(true);
            at.set(photo, value[1]);
        }
        ((Map<Long, Object>) field(server, "photos")).put(id, photo);
        return id;
    }

    // The review at this index of the loaded list, once the list is in this order and holds this many.
    static Review shown(ReviewCache cache, ReviewSort sort, int count, int index) {
        ReviewList list = (ReviewList) cache.reviewsFlow.getValue();
        return list.sort == sort && !list.loading && list.reviews.size() == count ? list.reviews.get(index) : null;
    }

    // Another user's review already on the stand-in (newer than any written in the test).
    static Object seedReview(long orgId, long userId, int rating, String text) throws Exception {
        return seedReview(900001L, orgId, userId, rating, text);
    }

    static Object seedReview(long id, long orgId, long userId, int rating, String text) throws Exception {
        Constructor<?> make = Class.forName("server.TakmynServer$Review").getDeclaredConstructor();
        make.setAccessible(true);
        Object review = make.newInstance();
        Object[][] values = {{"id", id}, {"orgId", orgId}, {"userId", userId}, {"rating", rating}, {"text", text}, {"createdAt", "2026-01-01T00:00:00Z"}};
        for (Object[] value : values) {
            Field at = review.getClass().getDeclaredField((String) value[0]);
            at.setAccessible(true);
            at.set(review, value[1]);
        }
        ((Map<Long, Object>) field(server, "reviews")).put(id, review);
        return review;
    }

    // Scrolls the lazy list holding the item of this key to it; false while no list holds it.
    static boolean scrolledTo(SemanticsNode node, Object key) {
        Function1<Object, Integer> index = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getIndexForKey(), () -> null);
        if (index != null && index.invoke(key) >= 0) {
            node.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(index.invoke(key));
            ShadowLooper.idleMainLooper();
            return true;
        }
        return node.getChildren().stream().anyMatch(child -> scrolledTo(child, key));
    }

    // The nodes whose text holds the title; null while none does.
    static List<SemanticsNode> holding(SemanticsNode node, String title) {
        List<SemanticsNode> found = new ArrayList<>();
        texts(node, title, found);
        return found.isEmpty() ? null : found;
    }

    // The nodes whose text holds the title, in drawing order.
    // The org's card opened on the back stack, once its org has loaded.
    OrgDetails openOrgCard(long id) throws Exception {
        backStack.push(new OrgCard(id, null));
        OrgDetailViewModel card = screenModel(OrgDetailViewModel.class);
        OrgDetails org = await(() -> ((OrgUiState) card.getUiStateFlow().getValue()).org);
        assertNotNull("the card did not load", org);
        return org;
    }

    static void texts(SemanticsNode node, String title, List<SemanticsNode> found) {
        List<?> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (said != null && String.valueOf(said).contains(title)) found.add(node);
        for (SemanticsNode child : node.getChildren()) texts(child, title, found);
    }

    // The tappable node at or above the node with this content description (an icon button).
    static SemanticsNode describedTappable(SemanticsNode node, String description) {
        List<?> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (said != null && said.contains(description)) {
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return at;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = describedTappable(child, description);
            if (found != null) return found;
        }
        return null;
    }

    // Taps, then runs the main looper a bounded while (step): an open modal sheet's drag handle tooltip keeps posting
    // work at the same instant, so idling until idle, or for a span of time, never returns while the sheet is up.
    static void press(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        step(10);
    }

    // Moves the clock a frame at a time, running at most 200 due tasks per frame.
    static void step(int frames) {
        for (int f = 0; f < frames; f++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 200 && !ShadowLooper.shadowMainLooper().isIdle(); i++) ShadowLooper.shadowMainLooper().runOneTask();
        }
    }

    // await for while a sheet is up: steps instead of idling, for up to ~10 s.
    static <T> T awaitStepping(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            step(2);
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(20);
        }
        return null;
    }

    // The drawn tree of the newest window over the activity's (a popup's), merged or each node apart; null while none.
    SemanticsNode popup(boolean merged) {
        try {
            List<?> views = (List<?>) field(Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews");
            View top = (View) views.get(views.size() - 1);
            ViewRootForTest compose = top == activity.getWindow().getDecorView() ? null : (ViewRootForTest) AppStartTest.find(top, ViewRootForTest.class);
            if (compose == null) return null;
            compose.measureAndLayoutForTest();
            return merged ? compose.getSemanticsOwner().getRootSemanticsNode() : compose.getSemanticsOwner().getUnmergedRootSemanticsNode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // The tappable node under the text that is just the title (the screen has a longer text holding it in some languages).
    static SemanticsNode exactly(SemanticsNode top, String title) {
        List<SemanticsNode> found = new ArrayList<>();
        texts(top, title, found);
        found.removeIf(node -> !String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).equals("[" + title + "]"));
        return found.isEmpty() ? null : tappableUnder(found.get(0), title);
    }

    // The first tappable node under the title in any window (a modal sheet draws in a window of its own); when whole,
    // under a node whose text is just the title.
    static SemanticsNode inWindows(String title) {
        return inWindows(title, false);
    }

    static SemanticsNode inWindows(String title, boolean whole) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (Object view : new ArrayList<>((List<?>) field(global, "mViews"))) {
                ViewRootForTest compose = (ViewRootForTest) AppStartTest.find((View) view, ViewRootForTest.class);
                if (compose == null) continue;
                compose.measureAndLayoutForTest();
                SemanticsNode top = compose.getSemanticsOwner().getRootSemanticsNode();
                SemanticsNode found = !whole ? tappableUnder(top, title) : exactly(top, title);
                if (found != null) return found;
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

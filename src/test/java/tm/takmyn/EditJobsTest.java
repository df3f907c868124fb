package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tm.takmyn.PlaceJobsTest.awaitStepping;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.maplibre.android.maps.MapView;
import org.robolectric.shadows.ShadowLooper;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;
import unnamed.BuildingUiState;
import unnamed.BuildingViewModel;
import unnamed.CameraState;
import unnamed.EditSent;
import unnamed.LatLng2;
import unnamed.MapViewModel;
import unnamed.OrgCard;
import unnamed.PickState;
import unnamed.ReportError;

/**
 * The edit jobs past the plain report: an org's opening hours changed in the report form's hours editor; an org added;
 * an owner's claim of an org.
 */
public class EditJobsTest extends StartedAppTest {

    @Test
    public void editedOpeningHoursAreSentAsAnEdit() throws Exception {
        // The org card's "report an error" row opens the form with the org's own hours in the editor.
        backStack.push(new OrgCard(1001L, null));
        assertNotNull("the card's list has no report row", await(() -> scrollToKey(root(), "report")));
        SemanticsNode report = await(() -> tappableUnder(root(), strings.reportAnError()));
        assertNotNull("no report row on the org card", report);
        tap(report);
        ReportFormViewModel viewModel = screenModel(ReportFormViewModel.class);
        assertNotNull("no report screen", viewModel);
        tap(await(() -> tappableUnder(root(), strings.wrongHoursLabel())));
        // Sunday's row: its open checkbox is the first tappable inside the (tappable, expanding) row.
        SemanticsNode sunday = await(() -> tappableUnder(root(), (String) strings.dayNames().get(6)));
        assertNotNull("no hours editor", sunday);
        tap(tappable(sunday.getChildren().get(0)));
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        Map<?, ?> edit = sentEdit("org_edit", p -> p.has("hours") && segments(p, "1") == 1);
        assertEquals(1001L, edit.get("target_id"));
        // The loaded hours go back with Sunday closed.
        JsonObject days = ((JsonObject) edit.get("payload")).getAsJsonObject("hours").getAsJsonObject("days");
        assertEquals("[[\"08:00\",\"23:00\"]]", days.get("1").toString());
        assertEquals("[]", days.get("7").toString());
    }

    // Job 35, add org from the map: the point card's "Add a business" (TaskDispatcher kind 10) opens the new-place editor
    // at the point, with the building v1/geo/at found there.
    @Test
    public void thePointCardAddsABusinessInItsBuilding() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://point?lat=37.9406&lon=58.375&name=Gulzar")));
        unnamed.PinPointViewModel card = screenModel(unnamed.PinPointViewModel.class);
        tm.takmyn.core.model.GeoAt place = await(() -> ((unnamed.PinPointState) card.getUiState().getValue()).place);
        assertNotNull("no building at the point: " + place, place == null ? null : place.building);
        SemanticsNode add = await(() -> tappableUnder(root(), strings.addBusinessButton()));
        assertNotNull("the card has no add-a-business button", add);
        tap(add);
        unnamed.AddOrg route = await(() -> backStack.getCurrent().route instanceof unnamed.AddOrg ? (unnamed.AddOrg) backStack.getCurrent().route : null);
        assertNotNull("the button opened " + backStack.getCurrent().route, route);
        assertEquals(Long.valueOf(place.building.id), route.buildingId);
        assertNotNull("no new-place editor", await(() -> withAction(root(), strings.nameLabel(), false)));
    }

    @Test
    public void aPlaceAddedFromABuildingCardIsSentAsAnEdit() throws Exception {
        // Job 35, add org: the building card's Edit (AddOrg) opens the new-place editor at the building.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/101")));
        BuildingViewModel card = screenModel(BuildingViewModel.class);
        BuildingDetails building = await(() -> ((BuildingUiState) card.uiState.getValue()).details);
        assertNotNull("the building didn't load", building);
        tap(await(() -> tappableUnder(root(), strings.editLabel())));
        // The address row's "choose on map": the point picked (a map tap moves the pin) becomes the place's point.
        tap(await(() -> tappableUnder(root(), strings.addressLabel())));
        MapViewModel picker = screenModel(MapViewModel.class);
        assertNotNull("no pick screen", picker);
        MapView map = (MapView) AppStartTest.find(activity.findViewById(android.R.id.content), MapView.class);
        RouteJobsTest.tapAt(map, map.getWidth() / 4f, map.getHeight() / 4f);
        LatLng2 centre = ((CameraState) app.getContainer().getSettings().cameraUpdates.state.getValue()).location;
        assertTrue("the tap did not move the map", Math.abs(centre.latitude - building.lat) > 1e-4);
        PickState picked = await(() -> {
            PickState state = (PickState) picker.state.getValue();
            return state.point != null && !state.loading && Math.abs(state.point.latitude - centre.latitude) < 1e-6 ? state : null;
        });
        assertNotNull("the picked point was not resolved", picked);
        tap(await(() -> tappableUnder(root(), strings.confirmLabel())));
        SemanticsNode name = await(() -> withAction(root(), strings.nameLabel(), false));
        assertNotNull("no new-place editor", name);
        name.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Täze dükan", List.of()));
        // The category row opens the rubric picker, whose list is ViewRenderer kind 1: a rubric with children opens them,
        // the rubric itself first among them, and that is picked.
        tap(await(() -> tappableUnder(root(), strings.defaultDescription())));
        // (the stand-in's rubrics 1, Food, and 2, Cafes, under it; by any of their names)
        tap(awaitStepping(() -> anyInWindows("Iýmit", "Еда", "Food")));
        assertNotNull("the rubric's children did not open", awaitStepping(() -> anyInWindows("Kafe", "Кафе", "Cafes")));
        tap(awaitStepping(() -> anyInWindows("Iýmit", "Еда", "Food")));
        tap(withAction(root(), "", true)); // the form's switch, which Send waits for
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        // A new place's kind is the one my content's edits list labels "New business" (feedbackTypeLabel).
        Map<?, ?> edit = sentEdit("org_new");
        JsonObject payload = (JsonObject) edit.get("payload");
        assertEquals("Täze dükan", payload.get("name").getAsString());
        assertEquals(1L, payload.get("main_rubric_id").getAsLong());
        assertEquals(centre.latitude, (Double) edit.get("lat"), 1e-6);
        assertEquals(centre.longitude, (Double) edit.get("lon"), 1e-6);
        // Moved off the building (SuspendActionHandler kind 0): the building is dropped and the address is the pick's.
        assertFalse(payload.has("building_id"));
        assertEquals(picked.title, payload.getAsJsonObject("address").entrySet().iterator().next().getValue().getAsString());
    }

    // The row in any window that is itself tappable and says one of the titles (not a dialog's title of the same name).
    private static SemanticsNode anyInWindows(String... titles) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (Object view : new ArrayList<>((List<?>) field(global, "mViews"))) {
                ViewRootForTest compose = (ViewRootForTest) AppStartTest.find((View) view, ViewRootForTest.class);
                if (compose == null) continue;
                compose.measureAndLayoutForTest();
                for (String title : titles) {
                    List<SemanticsNode> found = new ArrayList<>();
                    PlaceJobsTest.texts(compose.getSemanticsOwner().getRootSemanticsNode(), title, found);
                    for (SemanticsNode node : found) {
                        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // Job 35, business claim: the org card's "I'm the owner" opens the report form as the owner's claim, which the form
    // sends (signed in) to v1/orgs/{id}/claim.
    @Test
    public void anOwnersClaimFromTheOrgCardReachesTheClaimEndpoint() throws Exception {
        signIn("65123459");
        backStack.push(new OrgCard(1001L, null));
        assertNotNull("the card's list has no report row", await(() -> scrollToKey(root(), "report")));
        SemanticsNode owner = await(() -> tappableUnder(root(), strings.imTheOwnerButton()));
        assertNotNull("no owner row on the org card", owner);
        tap(owner);
        ReportFormViewModel form = screenModel(ReportFormViewModel.class);
        assertTrue("the form is not the owner's", form.arguments.owner);
        setText(strings.nameLabel(), "Aýna Berdiýewa");
        setText(strings.phoneLabel(), "+99365123459");
        tap(await(() -> tappableUnder(root(), strings.confirmLabel())));
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        Map<?, ?> claims = (Map<?, ?>) field(server, "claims");
        Map<?, ?> claim = await(() -> claims.isEmpty() ? null : (Map<?, ?>) claims.values().iterator().next());
        assertNotNull("the stand-in got no claim; form: " + form.formState.getValue(), claim);
        assertEquals(1001L, claim.get("org_id"));
        assertEquals("Aýna Berdiýewa", claim.get("applicant_name"));
        // The server's answer read back (BusinessClaim): the form's outcome is "sent".
        Object outcome = await(() -> ((ReportForm) form.formState.getValue()).result);
        assertEquals(String.valueOf(outcome), EditSent.INSTANCE, field(outcome, "value"));
    }

    // Job 35, the hours editor: an open day's hours (here with a break) go to the other working days by its "Apply to all
    // working days"; a closed day stays closed.
    @Test
    public void aDaysHoursAreAppliedToTheWorkingDays() throws Exception {
        openOrgsReport();
        tap(await(() -> tappableUnder(root(), strings.wrongHoursLabel())));
        // The week of the editor's preset: Monday to Friday open, the weekend closed.
        tap(await(() -> tappableUnder(root(), strings.weekdayHoursExample())));
        assertNotNull("a day's hours are not drawn as a range", await(() ->
                java.util.regex.Pattern.compile("(\\[|, )09:00\u201318:00").matcher(RouteJobsTest.texts(root())).find() ? Boolean.TRUE : null));
        tap(await(() -> tappableUnder(root(), (String) strings.dayNames().get(1)))); // Tuesday's row opens
        tap(await(() -> tappableBefore(root(), strings.breakLabel())));
        assertNotNull("the break is not shown", await(() -> tappableUnder(root(), strings.breakRangeLabel("13:00", "14:00"))));
        SemanticsNode apply = await(() -> tappableUnder(root(), strings.applyToWorkingDays()));
        assertNotNull("no apply button", apply);
        tap(apply);
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        JsonObject days = ((JsonObject) sentEdit("org_edit", p -> p.has("hours") && segments(p, "1") == 2).get("payload"))
                .getAsJsonObject("hours").getAsJsonObject("days");
        assertEquals(days.get("1"), days.get("5"));
        assertEquals("[]", days.get("6").toString());
        assertEquals("[]", days.get("7").toString());
    }

    // The number of opening spans of that day in an edit's hours.
    static int segments(JsonObject payload, String day) {
        return payload.getAsJsonObject("hours").getAsJsonObject("days").getAsJsonArray(day).size();
    }

    // The tappable just before the text of that title among its siblings (a checkbox beside its label).
    static SemanticsNode tappableBefore(SemanticsNode node, String title) {
        List<SemanticsNode> children = node.getChildren();
        for (int i = 1; i < children.size(); i++) {
            if (String.valueOf(children.get(i).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(title)
                    && children.get(i - 1).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return children.get(i - 1);
        }
        for (SemanticsNode child : children) {
            SemanticsNode found = tappableBefore(child, title);
            if (found != null) return found;
        }
        return null;
    }

    // Job 35: an org's wrong address is reported with the floor and office the form's address fields take
    // (ActionTask kind 9 sends them as address_extra).
    @Test
    public void anOrgsAddressIsReportedWithItsFloorAndOffice() throws Exception {
        openOrgsReport();
        tap(await(() -> tappableUnder(root(), strings.wrongAddressLabel())));
        setText(strings.addressLabel(), "Magtymguly şaýoly, 12");
        setText(strings.floorField(), "3");
        setText(strings.office(), "305");
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        JsonObject payload = (JsonObject) sentEdit("org_edit", p -> p.has("address_extra")).get("payload");
        assertEquals("{\"floor\":\"3\",\"office\":\"305\"}", payload.get("address_extra").toString());
    }

    // Job 35: an org's phones are reported in the form's phone list (HoursEditUi.showItemList), which takes another
    // number by its Add; each normalized number is sent.
    @Test
    public void anOrgsPhonesAreReportedFromThePhoneList() throws Exception {
        openOrgsReport();
        tap(await(() -> tappableUnder(root(), strings.wrongPhoneLabel())));
        setText(strings.phoneLabel(), "61 23 45 67");
        SemanticsNode add = await(() -> tappableUnder(root(), strings.addLabel()));
        assertNotNull("the phones take no other number", add);
        tap(add);
        SemanticsNode second = await(() -> emptyField(root())); // the new row comes before the comment's field
        assertNotNull("no second phone field", second);
        second.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("8 12 34 56 78", List.of()));
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        JsonObject payload = (JsonObject) sentEdit("org_edit", p -> p.has("phones")).get("payload");
        assertEquals("[\"+99361234567\",\"+99312345678\"]", payload.get("phones").toString());
    }

    // The first text field with no text under the node.
    static SemanticsNode emptyField(SemanticsNode node) {
        AnnotatedString text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (text != null && text.getText().isEmpty() && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = emptyField(child);
            if (found != null) return found;
        }
        return null;
    }

    // Job 35: a building's entrance is reported at a picked point with its flats (the form's entrance fields).
    @Test
    public void aBuildingsEntranceIsReportedWithItsFlats() throws Exception {
        backStack.push(new ReportError("building", 101L, null, null, false, null));
        tap(await(() -> tappableUnder(root(), strings.entranceLabel())));
        tap(await(() -> tappableUnder(root(), strings.chooseOnMap())));
        MapViewModel picker = screenModel(MapViewModel.class);
        MapView map = (MapView) AppStartTest.find(activity.findViewById(android.R.id.content), MapView.class);
        RouteJobsTest.tapAt(map, map.getWidth() / 4f, map.getHeight() / 4f);
        assertNotNull("no point picked", await(() -> ((PickState) picker.state.getValue()).point != null && !((PickState) picker.state.getValue()).loading ? picker : null));
        tap(await(() -> tappableUnder(root(), strings.confirmLabel())));
        setText(strings.apartmentsHint(), "1-20");
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        assertEquals("1-20", ((JsonObject) sentEdit("entrance", p -> p.has("flats")).get("payload")).get("flats").getAsString());
    }

    // Job 35: a building's wrong address, reported from the building card's "report an error" row, starts from the
    // building's own address, which the form loads as it opens (prefillAddress) before the problem is picked.
    @Test
    public void aBuildingsWrongAddressStartsFromItsLoadedAddress() throws Exception {
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://building/101")));
        SemanticsNode report = await(() -> tappableUnder(root(), strings.reportAnError()));
        assertNotNull("no report row on the building card", report);
        tap(report);
        ReportFormViewModel viewModel = screenModel(ReportFormViewModel.class);
        assertEquals("building", viewModel.arguments.targetType);
        assertNotNull("the building's house number didn't load", await(() -> ((ReportForm) viewModel.formState.getValue()).housenumber.isEmpty() ? null : viewModel));
        tap(await(() -> tappableUnder(root(), strings.wrongAddressLabel())));
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        JsonObject payload = (JsonObject) sentEdit("building").get("payload");
        assertTrue("no address loaded", !viewModel.searchQuery.isEmpty());
        assertEquals(viewModel.searchQuery, payload.get("street").getAsString());
    }

    // Types into the text field whose label holds that title.
    void setText(String label, String text) throws Exception {
        SemanticsNode field = await(() -> withAction(root(), label, false));
        assertNotNull("no field " + label, field);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
        ShadowLooper.idleMainLooper();
    }

    // The first edit of that kind the stand-in got (the tests send to the one stand-in), whose payload passes the test.
    static Map<?, ?> sentEdit(String kind) throws Exception {
        return sentEdit(kind, p -> true);
    }

    static Map<?, ?> sentEdit(String kind, Predicate<JsonObject> payload) throws Exception {
        Map<?, ?> edits = (Map<?, ?>) field(server, "edits");
        Map<?, ?> edit = await(() -> edits.values().stream().map(e -> (Map<?, ?>) e).filter(e -> kind.equals(e.get("kind"))
                && payload.test((JsonObject) e.get("payload"))).findFirst().orElse(null));
        assertNotNull("the stand-in got no " + kind + " edit: " + edits, edit);
        return edit;
    }

    // The text field whose text holds the title (from its label up), or the first switch (toggleable) under the node.
    static SemanticsNode withAction(SemanticsNode node, String title, boolean toggle) {
        if (toggle ? node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                : String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(title)) {
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (toggle || at.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return at;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, title, toggle);
            if (found != null) return found;
        }
        return null;
    }

    // Scrolls the lazy list under the node to the item of that key, as a swipe would; false while it has none.
    static boolean scrollToKey(SemanticsNode node, Object key) {
        Function1<Object, Integer> indexForKey = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getIndexForKey(), () -> null);
        if (indexForKey != null && indexForKey.invoke(key) >= 0) {
            node.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(indexForKey.invoke(key));
            ShadowLooper.idleMainLooper();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (scrollToKey(child, key)) return true;
        }
        return false;
    }

    // The report form, opened from the org card's "report an error" row.
    void openOrgsReport() throws Exception {
        backStack.push(new OrgCard(1001L, null));
        assertNotNull("the card's list has no report row", await(() -> scrollToKey(root(), "report")));
        tap(await(() -> tappableUnder(root(), strings.reportAnError())));
        assertNotNull("no report screen", screenModel(ReportFormViewModel.class));
    }
}

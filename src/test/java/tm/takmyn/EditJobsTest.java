package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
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
        Map<?, ?> edit = sentEdit("org_edit");
        assertEquals(1001L, edit.get("target_id"));
        // The loaded hours go back with Sunday closed.
        JsonObject days = ((JsonObject) edit.get("payload")).getAsJsonObject("hours").getAsJsonObject("days");
        assertEquals("[[\"08:00\",\"23:00\"]]", days.get("1").toString());
        assertEquals("[]", days.get("7").toString());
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
        assertNotNull("the picked point was not resolved", await(() -> {
            PickState state = (PickState) picker.state.getValue();
            return state.point != null && !state.loading && Math.abs(state.point.latitude - centre.latitude) < 1e-6 ? state : null;
        }));
        tap(await(() -> tappableUnder(root(), strings.confirmLabel())));
        SemanticsNode name = await(() -> withAction(root(), strings.nameLabel(), false));
        assertNotNull("no new-place editor", name);
        name.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Täze dükan", List.of()));
        tap(withAction(root(), "", true)); // the form's switch, which Send waits for
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        Map<?, ?> edit = sentEdit("add_org");
        JsonObject payload = (JsonObject) edit.get("payload");
        assertEquals("Täze dükan", payload.get("name").getAsString());
        assertEquals(centre.latitude, (Double) edit.get("lat"), 1e-6);
        assertEquals(centre.longitude, (Double) edit.get("lon"), 1e-6);
        // The building and its address go with it.
        assertEquals(101L, payload.get("building_id").getAsLong());
        assertEquals(building.address, payload.getAsJsonObject("address").entrySet().iterator().next().getValue().getAsString());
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

    // Types into the text field whose label holds that title.
    void setText(String label, String text) throws Exception {
        SemanticsNode field = await(() -> withAction(root(), label, false));
        assertNotNull("no field " + label, field);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
        ShadowLooper.idleMainLooper();
    }

    // The first edit of that kind the stand-in got (both tests send to the one stand-in).
    static Map<?, ?> sentEdit(String kind) throws Exception {
        Map<?, ?> edits = (Map<?, ?>) field(server, "edits");
        Map<?, ?> edit = await(() -> edits.values().stream().map(e -> (Map<?, ?>) e).filter(e -> kind.equals(e.get("kind"))).findFirst().orElse(null));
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
}

package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import org.robolectric.shadows.ShadowLooper;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.ui.edit.ReportFormViewModel;
import unnamed.BuildingUiState;
import unnamed.BuildingViewModel;
import unnamed.OrgCard;

/** The edit jobs past the plain report: an org's opening hours changed in the report form's hours editor; an org added. */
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
        SemanticsNode name = await(() -> withAction(root(), strings.nameLabel(), false));
        assertNotNull("no new-place editor", name);
        name.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Täze dükan", List.of()));
        tap(withAction(root(), "", true)); // the form's switch, which Send waits for
        tap(await(() -> tappableUnder(root(), strings.submitText())));
        Map<?, ?> edit = sentEdit("add_org");
        JsonObject payload = (JsonObject) edit.get("payload");
        assertEquals("Täze dükan", payload.get("name").getAsString());
        assertEquals(building.lat, (Double) edit.get("lat"), 1e-9);
        assertEquals(building.lon, (Double) edit.get("lon"), 1e-9);
        // The building and its address go with it.
        assertEquals(101L, payload.get("building_id").getAsLong());
        assertEquals(building.address, payload.getAsJsonObject("address").entrySet().iterator().next().getValue().getAsString());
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

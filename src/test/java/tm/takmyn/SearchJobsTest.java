package tm.takmyn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import org.junit.Test;
import tm.takmyn.core.model.PlaceRef;
import unnamed.PickPurpose;
import unnamed.RoutePlanner;
import unnamed.RouteSheet;
import unnamed.RouteViewModel;

/** Search jobs in the started app against the backend stand-in: suggestions as a query is typed. */
public class SearchJobsTest extends StartedAppTest {

    // Job 17: typing in the route's point search asks v1/suggest and its items come back as suggestions.
    @Test
    public void typingAQueryGivesTheServersSuggestions() throws Exception {
        backStack.push(new RoutePlanner("car", List.of(),
                new PlaceRef(37.935, 58.35, null, null, null, null, false), new PlaceRef(37.95, 58.41, null, null, null, null, false)));
        RouteViewModel viewModel = screenModel(RouteViewModel.class);
        assertNotNull("no route screen", viewModel);
        viewModel.setPendingPoint(1, PickPurpose.POINT);
        viewModel.setSearchQuery("lale");
        RouteSheet sheet = await(() -> {
            RouteSheet s = viewModel.getSheetState().getValue();
            return s != null && !s.getLoading() && !s.getSuggestions().isEmpty() ? s : null;
        });
        assertNotNull("no suggestions: " + viewModel.getSheetState().getValue(), sheet);
        assertFalse("the suggestions are not the server's", sheet.getOffline());
        assertNotNull("the cafe is not suggested: " + sheet.getSuggestions(),
                sheet.getSuggestions().stream().filter(item -> String.valueOf(item).contains("Lale")).findFirst().orElse(null));
    }
}

package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.WorkKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

/** The home/work quick card's content (ScreenContent kind 7): the search state, strings, actions, opener and the two favourites. */
public final class Proposal implements Function2 {
    public final Object state;
    public final ExtendedContext strings;
    public final Object actions;
    public final Object opener;
    public final FavoriteEntity home;
    public final FavoriteEntity work;
    public final byte kind;

    public Proposal(Object state, ExtendedContext strings, Object actions, Object opener, FavoriteEntity home, FavoriteEntity work, byte kind) {
        this.state = state;
        this.strings = strings;
        this.actions = actions;
        this.opener = opener;
        this.home = home;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = Composer.of(composer);
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // One row per favourite: its title, and under it the saved place or, while unset, the prompt to set it. A tap is
        // the home/work shortcut (NavigateToPlace) on the search view model (ViewRenderer's ResultActions): the way to a
        // saved place is planned, an unset one opens the favourites screen where it is set.
        SharingStrings prompts = (SharingStrings) strings;
        MapSearchViewModel navigator = (MapSearchViewModel) actions;
        row(strings.home(), home, prompts.setHomeAddress(), HomeKt.getHome(Icons.Filled.INSTANCE), new NavigateToPlace(navigator, (byte) 0), c);
        row(strings.work(), work, strings.setWorkAddress(), WorkKt.getWork(Icons.Filled.INSTANCE), new NavigateToPlace(navigator, (byte) 1), c);
        return Unit.INSTANCE;
    }

    private static void row(String title, FavoriteEntity place, String prompt, ImageVector icon, Function0 onClick, Composer composer) {
        String subtitle = place == null ? prompt : place.subtitle != null ? place.subtitle : place.title;
        Function2 leading = (c, ch) -> {
            ContainerDrawer.icon(icon, null, null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        };
        AppUi.listItem(title, null, subtitle, leading, null, null, 1, onClick, composer, 0, 0);
    }
}

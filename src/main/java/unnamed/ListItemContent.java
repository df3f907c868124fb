package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import tm.takmyn.core.model.BlockedUser;

/**
 * A row of the blocked users list (OrgDetailsContent kind 3, keyed by the user id): the user's avatar and name, the
 * avatar the first-commit SwitchedLambda2 kind 4 (36 dp). The unblock action the captures point to isn't drawn:
 * nothing in the app unblocks (no DELETE v1/blocks call).
 */
public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final ConfigProvider launchScope;
    public final AppContainer container;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext context;
    public final InstallFlag busy;

    public ListItemContent(List items, ConfigProvider launchScope, AppContainer container, MapSearchViewModel viewModel, ExtendedContext context, InstallFlag busy) {
        this.items = items;
        this.launchScope = launchScope;
        this.container = container;
        this.viewModel = viewModel;
        this.context = context;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            BlockedUser user = (BlockedUser) this.items.get((Integer) index);
            SwitchedLambda2 avatarContent = new SwitchedLambda2(user, (byte) 4);
            Function2 avatar = (ac, ach) -> avatarContent.invoke(Composer.of(ac), ach);
            AppUi.listItem(user.name, null, null, avatar, null, null, 0, null, c, 0, 114);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

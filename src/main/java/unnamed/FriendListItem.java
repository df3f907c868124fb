/*
 * Renders one row of a lazy friend list for a given index, following the composer's change-flag
 * protocol. The renderer first merges the caller's change bits with the composer's own checks into
 * a dirty mask. When the composer says work is needed, it reads the friend at that index and tests
 * whether the friend's user id is in the busy set. It then draws a full-width, padded surface with
 * rounded corners whose content is a FriendCard2 built from every captured dependency. Otherwise
 * it skips the group unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

import tm.takmyn.core.model.Friend;

public final class FriendListItem implements ComposableRenderer {
    public final ArrayList friends;
    public final InstallFlag busyIds;
    public final ExtendedContext strings;
    public final ConfigProvider scope;
    public final MapSearchViewModel viewModel;
    public final FriendsRepository repository;
    public final TaskScope taskScope;
    public final Callback3 modifier;
    public final Context context;
    public final InstallFlag expanded;
    public final InstallFlag pressed;

    public FriendListItem(ArrayList friends, InstallFlag busyIds, ExtendedContext strings, ConfigProvider scope, MapSearchViewModel viewModel, FriendsRepository repository, TaskScope taskScope, Callback3 modifier, Context context, InstallFlag expanded, InstallFlag pressed) {
        this.friends = friends;
        this.busyIds = busyIds;
        this.strings = strings;
        this.scope = scope;
        this.viewModel = viewModel;
        this.repository = repository;
        this.taskScope = taskScope;
        this.modifier = modifier;
        this.context = context;
        this.expanded = expanded;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 2 and 4 (mask 6) clear mean the caller did not report the scope's state, so the
        // composer is asked: 4 if the scope changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same scheme for the index in bits 16 and 32 (mask 48): 32 if it changed, 16 if not;
        // caller-supplied bits are kept otherwise.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The second argument is false only when dirty & 147 equals 146 (bits 2, 16 and 128 set,
        // bit 1 clear). For example, dirty 18 gives 18, not 146, so it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index must lie within friends, or ArrayList.get throws.
            Friend friend = (Friend) this.friends.get(index);
            composer.startReplaceableGroup(-1325185750);
            // The busy state is looked up by the friend's user id on every recomposition.
            boolean busy = ((Set) this.busyIds.getValue()).contains(friend.user.id);
            RoundedShape shape = ShapeFactory.rounded(20.0f);
            long color = ((ThemeColors) composer.consume(ContentColorLocal.LOCAL)).contentColor;
            UiModifier surfaceModifier = PaddingModifiers.padding(SizeModifiers.fraction(BoxSize.FULL, 1.0f), 12.0f, 4.0f);
            SurfaceContainer.surface(surfaceModifier, shape, color, 0L, 0.0f, 0.0f,
                    DelayUtils.composableLambda(1246918798, new FriendCard2(this.strings, friend, busy, this.scope, this.viewModel, this.repository, this.taskScope, this.modifier, this.context, this.busyIds, this.expanded, this.pressed), composer), composer, 12582918, 120);
            // Closes the group opened at startReplaceableGroup above; the two calls must stay
            // paired in the executing branch.
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Handles a Boolean result. It refreshes the container's map config, takes and clears the pending
 * friend id and the pending-start flag, and runs pending work only when the result is true. A
 * pending friend id takes precedence and is wrapped in an ActionRunnable passed to action. Only
 * when there is no friend id does a set pending-start flag lead to FieldBinder.launch with the
 * pending minutes.
 */
package unnamed;

import android.content.Context;

public final class SyncActionHandler implements Callback3 {
    public final Callback3 action;
    public final MapSearchViewModel viewModel;
    public final Context context;
    public final InstallFlag pendingFriend;
    public final AppContainer container;
    public final InstallFlag pendingStart;
    public final InstallFlag pendingMinutes;
    public final InstallFlag loading;
    public final ConfigProvider scope;
    public final FriendsRepository repository;
    public final ExtendedContext strings;

    public SyncActionHandler(AppContainer container, Callback3 action, MapSearchViewModel viewModel, ExtendedContext strings, InstallFlag pendingFriend, InstallFlag pendingStart, FriendsRepository friendsRepository, Context context, ConfigProvider scope, InstallFlag loading, InstallFlag pendingMinutes) {
        this.container = container;
        this.action = action;
        this.viewModel = viewModel;
        this.strings = strings;
        this.pendingFriend = pendingFriend;
        this.pendingStart = pendingStart;
        this.repository = friendsRepository;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.pendingMinutes = pendingMinutes;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean; a null fails when it is unboxed.
        boolean granted = (Boolean) obj;
        this.container.mapConfig.refresh();
        InstallFlag pendingFriend = this.pendingFriend;
        Long pendingValue = (Long) pendingFriend.getValue();
        InstallFlag pendingStart = this.pendingStart;
        boolean pending = (Boolean) pendingStart.getValue();
        // Both pending values are cleared before branching, so they are used up even when the
        // result is false, and a later call does not rerun them.
        pendingFriend.setValue(null);
        pendingStart.setValue(Boolean.FALSE);
        MapSearchViewModel viewModel = this.viewModel;
        ExtendedContext strings = this.strings;
        if (granted) {
            Callback3 action = this.action;
            FriendsRepository friendsRepository = this.repository;
            Context context = this.context;
            if (pendingValue != null) {
                action.invoke(new ActionRunnable(pendingValue, friendsRepository, context, this.scope, this.loading, viewModel, strings));
            } else if (pending) {
                // pendingMinutes is read as it is, so a null Integer reaches FieldBinder.launch
                // unchanged.
                FieldBinder.launch(action, friendsRepository, context, (Integer) this.pendingMinutes.getValue());
            }
        } else {
            // On a false result no pending work runs; the view model gets the strings' getState()
            // text (the refused location permission) instead.
            viewModel.apply(strings.getState());
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Builds the friend detail list: when invoked with a ListScope it appends up to four keyed items,
 * "where", "relation", "actions" and "coords", in that order, each wrapped in an Arrangement2
 * before being passed to ListScope.item. The constructor only captures values, and invoke hands
 * each group of fields to its section, with $theme shared by every section. Items whose data is
 * missing are skipped, so one to four items are added per call.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.FriendLocationItem;

public final class FriendInfoContent implements Callback3 {
    /**
     * Nullable; when null, both the "where" and the "coords" items are left out.
     */
    public final FriendLocationItem $where;
    /**
     * Nullable; it gates only the "relation" item, while the actions section still receives it
     * even when null.
     */
    public final Friend $friend;
    /**
     * Together with $friendMoving through $whereFlag, this is used only by the location section.
     */
    public final InstallFlag $whereDetail;
    public final ExtendedContext $theme;
    public final boolean $friendMoving;
    public final LatLng2 $userLatLng;
    public final StateFlowHolder $lodging;
    public final InstallFlag $lodgingFlag;
    public final AppContainer $lodgingResolver;
    public final InstallFlag $whereFlag;
    /**
     * $relationLabel, $relationStyle and $relationFlag feed only the relation section.
     */
    public final String $relationLabel;
    public final NavBackStack $relationStyle;
    public final InstallFlag $relationFlag;
    /**
     * The four $actions* flags feed only the actions section.
     */
    public final InstallFlag $actionsIcons;
    public final InstallFlag $actionsLabel;
    public final InstallFlag $actionsStyle;
    public final InstallFlag $actionsContext;
    /**
     * $ctx and $coordsHandler are used only for the coordinates item.
     */
    public final Context $ctx;
    public final FriendCallback $coordsHandler;

    public FriendInfoContent(FriendLocationItem friendLocationItem, Friend friend, InstallFlag installFlag,
                             ExtendedContext extendedContext, boolean z, LatLng2 latLng2, StateFlowHolder stateFlowHolder,
                             InstallFlag installFlag2, AppContainer appContainer, InstallFlag installFlag3,
                             String str, NavBackStack navBackStack, InstallFlag installFlag4, InstallFlag installFlag5,
                             InstallFlag installFlag6, InstallFlag installFlag7, InstallFlag installFlag8, Context context,
                             FriendCallback coordsHandler) {
        this.$where = friendLocationItem;
        this.$friend = friend;
        this.$whereDetail = installFlag;
        this.$theme = extendedContext;
        this.$friendMoving = z;
        this.$userLatLng = latLng2;
        this.$lodging = stateFlowHolder;
        this.$lodgingFlag = installFlag2;
        this.$lodgingResolver = appContainer;
        this.$whereFlag = installFlag3;
        this.$relationLabel = str;
        this.$relationStyle = navBackStack;
        this.$relationFlag = installFlag4;
        this.$actionsIcons = installFlag5;
        this.$actionsLabel = installFlag6;
        this.$actionsStyle = installFlag7;
        this.$actionsContext = installFlag8;
        this.$ctx = context;
        this.$coordsHandler = coordsHandler;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // The getClass call throws NullPointerException on a null scope before any item is added.
        ListScope scope = (ListScope) obj;
        scope.getClass();
        FriendLocationItem friendLocationItem = this.$where;
        ExtendedContext extendedContext = this.$theme;
        if (friendLocationItem != null) {
            FriendLocationComposable where = new FriendLocationComposable(this.$whereDetail, friendLocationItem, extendedContext, this.$friendMoving,
                                                                          this.$userLatLng, this.$lodging, this.$lodgingFlag, this.$lodgingResolver,
                                                                          this.$whereFlag);
            // Each item is registered under a fixed string key; the int and boolean given to
            // Arrangement2 and the trailing 2 are constants passed straight through.
            ListScope.item(scope, "where", new Arrangement2(282654818, true, where), 2);
        }
        Friend friend2 = this.$friend;
        if (friend2 != null) {
            FriendRelationSection relation = new FriendRelationSection(friend2, extendedContext, this.$relationLabel, this.$relationStyle, this.$relationFlag, (byte) 0);
            ListScope.item(scope, "relation", new Arrangement2(-66794485, true, relation), 2);
        }
        // Added unconditionally, so friend2 may be null here.
        FriendActionsSection actions = new FriendActionsSection(friend2, extendedContext, this.$actionsIcons, this.$actionsLabel, this.$actionsStyle, this.$actionsContext, (byte) 0);
        ListScope.item(scope, "actions", new Arrangement2(-1090690531, true, actions), 2);
        // Exact coordinates are only shown when the location is not approximate
        if (friendLocationItem != null && !StringUtils.areEqual(friendLocationItem.precision, "approx")) {
            ComposableContent coords = new ComposableContent(friendLocationItem, this.$ctx, this.$coordsHandler, extendedContext, (byte) 6);
            ListScope.item(scope, "coords", new Arrangement2(-2107469590, true, coords), 2);
        }
        return UnitValue.INSTANCE;
    }
}

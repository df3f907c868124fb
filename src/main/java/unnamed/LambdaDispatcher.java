/*
 * Packs many small callbacks into one Callback3: kind selects the branch, first and second hold
 * values captured at construction, and the argument of invoke, where used, is the call-time input.
 * Depending on the branch, a call runs a side effect and returns UnitValue.INSTANCE, builds a view
 * model from the app container, writes to the database on the connection it is given, or computes
 * a value such as an id, a distance or an empty string. A kind without a case throws
 * IllegalStateException, so the constructor's kind and the types of first and second must match
 * one case.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.FriendLocationItem;
import tm.takmyn.ui.edit.HoursDraft;

public final class LambdaDispatcher implements Callback3 {
    /**
     * Only 0, 2, 6, 7, 8, 9, 13 through 23, 25 and 27 have cases; any other value throws when
     * invoke is called.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                EventFlow flow = (EventFlow) this.first;
                EventWrapper wrapper = (EventWrapper) this.second;
                flow.remove(wrapper);
                return UnitValue.INSTANCE;
            case 2:
                AppContainer container2 = (AppContainer) this.first;
                SpecType11 specType11 = (SpecType11) this.second;
                return new CollectionEditorViewModel(container2, specType11);
            case 6:
                JobOwner owner5 = (JobOwner) this.first;
                JobHolder holder5 = (JobHolder) this.second;
                UnitValue unitValue = UnitValue.INSTANCE;
                // Cancels and drops the owner's timer, then completes the holder's job with Unit
                // and drops it; since both are nulled, a second call does nothing.
                Cancellable cancellable = owner5.timer;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                owner5.timer = null;
                JobHandle job = holder5.job;
                if (job != null) {
                    job.complete(unitValue);
                }
                holder5.job = null;
                return unitValue;
            case 7:
                EditState state7 = (EditState) this.first;
                EditHolder holder7 = (EditHolder) this.second;
                // With a touch state present, it is dispatched straight to the holder's listener;
                // otherwise a new listener is added to the node's children and receives the slot's
                // current touch state.
                TouchState touchState = state7.touchState;
                if (touchState != null) {
                    TouchState.dispatch(touchState, holder7.listener);
                } else {
                    Slot slot = state7.slot;
                    if (slot == null) {
                        // With neither a touch state nor a slot, the branch logs and returns null
                        // instead of an ActionHandle, so callers must handle null.
                        ErrorLog.log("Unreachable");
                        return null;
                    }
                    LifecycleNode node = holder7.node;
                    // getClass() throws NullPointerException on a null node before any listener is
                    // added to its children.
                    node.getClass();
                    NodeCloser nodeCloser = new NodeCloser(null, node);
                    NodeListener nodeListener = new NodeListener(node, nodeCloser);
                    node.children.add(nodeListener);
                    TouchState.dispatch(slot.current().touchState, nodeListener);
                }
                return new ActionHandle(state7, holder7, (byte) 0);
            case 8:
                // The text field's value (TextFieldValue, read as Handler2 elsewhere) before and after the edit.
                androidx.compose.ui.text.input.TextFieldValue oldState = (androidx.compose.ui.text.input.TextFieldValue) this.first;
                Callback3 collector = (Callback3) this.second;
                androidx.compose.ui.text.input.TextFieldValue newState = (androidx.compose.ui.text.input.TextFieldValue) p1;
                // The collector is resumed only when ValueChecks.same reports a difference, so
                // passing an equal value again does nothing.
                boolean same = ValueChecks.same(oldState, newState);
                if (!same) {
                    collector.resume(newState);
                }
                return UnitValue.INSTANCE;
            case 9:
                ConfigProvider scope9 = (ConfigProvider) this.first;
                FontDrawer manager9 = (FontDrawer) this.second;
                ViewState state9 = (ViewState) p1;
                // Each call launches a new coroutine in the given scope and returns without
                // waiting for it to finish.
                LaunchBlock block = new LaunchBlock(state9, manager9, null, (byte) 8);
                CoroutineLauncher.launch(scope9, null, null, block, 3);
                return UnitValue.INSTANCE;
            case 13:
                AppContainer obj = (AppContainer) this.first;
                CheckedHolder checkedHolder = (CheckedHolder) this.second;
                long intValue = checkedHolder.orgId;
                // The branches screen of a link to an org: its branches are drawn on the map too (BranchesViewModel kind 4).
                BranchesViewModel step = new BranchesViewModel(obj, intValue, true);
                return step;
            case 14:
                ErrorHandler errorHandler = (ErrorHandler) this.first;
                Attachment attachment = (Attachment) this.second;
                NodeArray nodes = (NodeArray) errorHandler.nodes;
                nodes.attach(attachment);
                return UnitValue.INSTANCE;
            case 15:
                AppContainer container = (AppContainer) this.first;
                BuildingItem item = (BuildingItem) this.second;
                return new BuildingViewModel(container, item);
            case 16:
                // The collections DAO (QuaternaryDao) writes the row on this connection.
                QuaternaryDao itemRepository = (QuaternaryDao) this.first;
                CollectionEntity collectionEntity = (CollectionEntity) this.second;
                SqlConnection db16 = (SqlConnection) p1;
                // The id returned by the upsert becomes the callback's result as a boxed Long.
                long long16 = itemRepository.upsertAndReturnId(db16, collectionEntity);
                return long16;
            case 17:
                LoadingFlags repository = (LoadingFlags) this.first;
                TimedCallback callback = (TimedCallback) this.second;
                DrawContext context = (DrawContext) p1;
                context.begin();
                // begin() runs on every call, but the rectangle is drawn only while either the
                // loading or the refreshing flag is true.
                if ((Boolean) repository.isLoading.getValue() || (Boolean) repository.isRefreshing.getValue()) {
                    DrawCommands.drawRect(context, callback, 0L, 0L, 0.0f, null, 126);
                }
                return UnitValue.INSTANCE;
            case 18:
                QuaternaryDao writer18 = (QuaternaryDao) this.first;
                CollectionEntity change18 = (CollectionEntity) this.second;
                SqlConnection db18 = (SqlConnection) p1;
                writer18.write(db18, change18);
                return UnitValue.INSTANCE;
            case 19:
                HashMap map19 = (HashMap) this.first;
                DirectoryDatabase db19 = (DirectoryDatabase) this.second;
                CursorReader row19 = (CursorReader) p1;
                Long longOrNull = row19.getLongOrNull(0);
                // Rows whose first column is null are skipped entirely.
                if (longOrNull != null) {
                    long userId19 = (long) longOrNull;
                    String prefix19 = db19.name;
                    // Sets are keyed by the database name, a colon and the user id; for example,
                    // name "main" and user 42 give the key "main:42".
                    String query19 = new StringBuilder(prefix19).append(":").append(userId19).toString();
                    Object existing19 = map19.get(query19);
                    // The first row for a key creates its set, and later rows add to that same
                    // set, where repeated values are kept once.
                    if (existing19 == null) {
                        existing19 = new HashSet();
                        map19.put(query19, existing19);
                    }
                    kotlin.collections.CollectionsKt.addAll((Collection) existing19, (Iterable) AppHelpers.toNonBlankSet(row19.getString(1), row19.getString(2), row19.getString(3), row19.getString(4)));
                }
                return UnitValue.INSTANCE;
            case 20:
                Callback3 draftCollector = (Callback3) this.first;
                HoursDraft draft = (HoursDraft) this.second;
                Boolean checked = (Boolean) p1;
                // The collector receives the draft returned by HoursDraft.copy with the new
                // checked value.
                HoursDraft copy = HoursDraft.copy(draft, checked, null, 2);
                draftCollector.resume(copy);
                return UnitValue.INSTANCE;
            case 21:
                TertiaryDao writer21 = (TertiaryDao) this.first;
                FavoriteEntity entity21 = (FavoriteEntity) this.second;
                SqlConnection db21 = (SqlConnection) p1;
                writer21.upsert(db21, entity21);
                return UnitValue.INSTANCE;
            case 22:
                FavoritesLoader scope22 = (FavoritesLoader) this.first;
                FavoriteEntity entity22 = (FavoriteEntity) this.second;
                Long id22 = (Long) p1;
                // The move task runs in the loader's scope with the entity's clientId and the id
                // passed to invoke, which, being a boxed Long, may be null.
                ConfigProvider scope2 = ScopeProvider.scopeOf(scope22);
                String clientId22 = entity22.clientId;
                FavoriteMoveTask task22 = new FavoriteMoveTask(scope22, clientId22, id22);
                CoroutineLauncher.launch(scope2, null, null, task22, 3);
                return UnitValue.INSTANCE;
            case 23:
                EventFlow flow23 = (EventFlow) this.first;
                MapItem2 item23 = (MapItem2) this.second;
                flow23.remove(item23);
                return UnitValue.INSTANCE;
            case 25:
                LinkedHashMap driverMap25 = (LinkedHashMap) this.first;
                GeoPoint destination25 = (GeoPoint) this.second;
                Friend friend25 = (Friend) p1;
                Long key25 = friend25.user.id;
                Object position25 = driverMap25.get(key25);
                FriendLocationItem item25 = (FriendLocationItem) position25;
                Double arrivalDistance25;
                // A friend with no location item yields Double.MAX_VALUE; one with a location but
                // no destination yields 0.0; otherwise the result is the distance between the
                // destination and the friend's location.
                if (item25 != null) {
                    if (destination25 != null) {
                        double d25 = destination25.lat;
                        double d25b = destination25.lon;
                        double d25c = item25.lat;
                        double d25d = item25.lon;
                        arrivalDistance25 = Double.valueOf(GeoMath.distance(d25, d25b, d25c, d25d));
                    } else {
                        arrivalDistance25 = Double.valueOf(0.0d);
                    }
                } else {
                    arrivalDistance25 = Double.valueOf(Double.MAX_VALUE);
                }
                return arrivalDistance25;
            case 27:
                Counter start27 = (Counter) this.first;
                Counter end27 = (Counter) this.second;
                GeoMatch match27 = (GeoMatch) p1;
                int value27 = start27.value;
                byte initial27 = -1;
                // start27 is set only on the first match, while it still holds -1; end27 is set on
                // every match to one past its last index, so matches at 2..4 and then 8..9 leave
                // start 2 and end 10.
                if (value27 == initial27) {
                    Counter startCounter27 = start27;
                    int matchStart27 = match27.range().first;
                    startCounter27.value = matchStart27;
                }
                Counter endCounter27 = end27;
                int matchEnd27 = match27.range().last;
                endCounter27.value = matchEnd27 + 1;
                return "";
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

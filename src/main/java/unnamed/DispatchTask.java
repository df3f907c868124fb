/*
 * Runs one of many small parameterless actions, chosen by a kind byte, on two stored objects, arg
 * and owner, each cast to the type its branch expects. Most branches do a side effect and return
 * UnitValue.INSTANCE: writing a state holder, removing a listener, queueing a settings or database
 * update, opening or copying text, or rebuilding a navigation back stack. Kind 11 instead builds
 * and returns a ResultView. A wrong object type for a kind surfaces as a ClassCastException when
 * invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Passkey;

public final class DispatchTask implements Action2 {
    /**
     * Selects the invoke branch. Kinds with no case (1, 5, 6, 8, 9, 10, 19 and values above 28 or
     * below 0) all take the default, which stores a Passkey.
     */
    public final byte kind;
    public final Object owner;
    public final Object arg;

    // What CleanupRunnable kind 16 calls; nothing builds that kind yet.
    public final void cancel() {
        throw new UnsupportedOperationException("dispatch task cancel: unknown");
    }

    /**
     * The constructor takes arg before owner, the reverse of the field order. Swapping them makes
     * the casts in invoke fail.
     */
    public DispatchTask(Object arg, Object owner, byte kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only kind 11 uses this map, passing it to the ResultView it returns.
        Map emptyMap = AlignmentSpec.EMPTY;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 copies the value loaded from the owner action into the Box, so the
                    // box holds the latest load result after each invoke.
                    Object value3 = ((Action2) this.owner).load();
                    ((Box) this.arg).element = value3;
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Integer value4 = (Integer) this.arg;
                    ((InstallFlag) this.owner).setValue(value4);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    SensorContext context5 = (SensorContext) this.arg;
                    android.hardware.SensorEventListener listener = (android.hardware.SensorEventListener) this.owner;
                    // Kind 3 detaches the listener from the sensor manager held by the
                    // SensorContext. It undoes a registration made elsewhere.
                    context5.manager.unregisterListener(listener);
                    return UnitValue.INSTANCE;
                }
            case 4:
                ((NodeSink) this.arg).attach((ModifierEntry) this.owner);
                return UnitValue.INSTANCE;
            case 7:
                {
                    AppContainer container2 = (AppContainer) this.arg;
                    SectionList func = (SectionList) this.owner;
                    SessionSettings settings = container2.repository;
                    // Kind 7 hands the SectionList to the repository as a SettingsUpdate of kind
                    // 24. runAsync queues the work rather than waiting for it here.
                    settings.runAsync(new SettingsUpdate((byte) 24, func));
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    ResultSpec spec2 = (ResultSpec) this.arg;
                    ResultSource source = (ResultSource) this.owner;
                    return new ResultView(spec2, emptyMap, source);
                }
            case 12:
                {
                    LocationTracker2 location = (LocationTracker2) this.arg;
                    LocationCallbackListener listener_ = (LocationCallbackListener) this.owner;
                    // Any Exception from removeUpdates is swallowed, so this cleanup branch still
                    // returns normally if location updates were already removed or never
                    // registered.
                    try {
                        location.locationManager.removeUpdates(listener_);
                    } catch (Exception e) {
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    ItemStorage store_ = (ItemStorage) this.arg;
                    Callback3 listener__ = (Callback3) this.owner;
                    // Kind 13 drops the callback from the storage's listener collection. If it is
                    // absent, remove is a no-op.
                    store_.listeners.remove(listener__);
                    return UnitValue.INSTANCE;
                }
            case 14:
                ((MapSearchViewModel) this.arg).submitQuery(((ExtendedContext) this.owner).getQuery());
                return UnitValue.INSTANCE;
            case 15:
                {
                    AppContainer container3 = (AppContainer) this.arg;
                    StateFlowHolder card = (StateFlowHolder) this.owner;
                    SessionSettings settings_ = container3.repository;
                    // Toggles the sound setting. It reads the current NotificationSettings from
                    // the holder and queues the opposite value, so soundEnabled true queues false.
                    // Two quick invokes both read the same stale value if the update has not yet
                    // landed.
                    boolean enabled = !((NotificationSettings) card.getValue()).soundEnabled;
                    settings_.runAsync(new SettingsUpdate((byte) 3, enabled));
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    MapSearchViewModel vm3 = (MapSearchViewModel) this.arg;
                    String key = ((NotificationItem) this.owner).key;
                    SessionSettings session2 = vm3.appComponent.repository;
                    // Kind 16 queues a DatabaseTask of kind 27 keyed by the notification's key on
                    // the view model's repository.
                    session2.runAsync(new DatabaseTask(key, (byte) 27));
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    NotificationItem note = (NotificationItem) this.arg;
                    Context context = (Context) this.owner;
                    String link = note.d;
                    // A null link makes kind 17 a no-op. Otherwise the link text is opened through
                    // IntentLauncher with the given Context.
                    if (link != null) {
                        GeoParser encoder_ = IntentLauncher.schemePattern;
                        IntentLauncher.openUri(context, link);
                    }
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    MapSearchViewModel connection = (MapSearchViewModel) this.arg;
                    long id = ((AdItem) this.owner).id;
                    MutableOrgDetailsFlow delegate = connection.mutableResults;
                    // Publishes a new set built from the current one without this ad's id. For
                    // example, the set {5, 9} with id 9 becomes {5}.
                    delegate.updateState(null, SetUtils.remove((Set) delegate.getValue(), id));
                    return UnitValue.INSTANCE;
                }
            case 20:
                ((Callback3) this.arg).invoke(((MutableFloatState) this.owner).getValue());
                return UnitValue.INSTANCE;
            case 21:
                {
                    NavigationRequest request = (NavigationRequest) this.arg;
                    NavigationController controller = (NavigationController) this.owner;
                    // The flag is cleared before flushing, so the flush runs at most once per
                    // pending request.
                    // The same body as SessionCallback kind 21: the voice session ends once.
                    if (request.voiceActive) {
                        request.voiceActive = false;
                        controller.services.voice.release();
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    NavBackStack stack = (NavBackStack) this.arg;
                    ParsedLink[] links = (ParsedLink[]) this.owner;
                    // Kind 22 rebuilds the whole back stack from a link array. The first stack
                    // entry is reused when its route is RootRoute.INSTANCE; otherwise a fresh root
                    // entry is created. For example, stack [Root, A] with links [Root, B, C]
                    // becomes [existing Root, B, C]. An empty stack gets a new root.
                    Object first = ListUtils.firstOrNull((List) stack.stackFlow.getValue());
                    ParsedLink firstRoute = first != null ? ((LocationRequest2) first).route : null;
                    RootRoute root = RootRoute.INSTANCE;
                    LocationRequest2 loc = (LocationRequest2) (StringUtils.same(firstRoute, root) ? first : null);
                    List singleton = CollectionUtils.listOf(loc == null ? stack.createEntry(root) : loc);
                    ArrayList arrayList2 = new ArrayList<>();
                    for (ParsedLink link : links) {
                        // Root links are filtered out so the root appears only once, at the bottom
                        // of the rebuilt stack.
                        if (!StringUtils.same(link, RootRoute.INSTANCE)) {
                            arrayList2.add(link);
                        }
                    }
                    // The list is presized from the filtered list, with 10 passed along as the
                    // fallback count.
                    ArrayList entries = new ArrayList<>(CollectionSizes.capacityFor(arrayList2, 10));
                    int size = arrayList2.size();
                    int i3 = 0;
                    while (i3 < size) {
                        Object item = arrayList2.get(i3);
                        i3++;
                        entries.add(stack.createEntry((ParsedLink) item));
                    }
                    // The root singleton is merged ahead of the link entries, and the result
                    // replaces the stack in one setStack call.
                    stack.setStack(ListUtils.merge(singleton, entries));
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    CountedTransaction transaction = (CountedTransaction) this.arg;
                    Releasable closeable = (Releasable) this.owner;
                    // Kind 23 releases the closeable only when the transaction's counter reads
                    // zero. With any open count nothing happens.
                    if (transaction.delegate.get() == 0) {
                        closeable.release();
                    }
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    Set it4 = (Set) this.arg;
                    ((InstallFlag) this.owner).setValue(it4);
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    NavBackStack stack_ = (NavBackStack) this.arg;
                    ((InstallFlag) this.owner).setValue(null);
                    stack_.push(SettingsScreen.INSTANCE);
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    OrgDetails item2 = (OrgDetails) this.arg;
                    Context context2 = (Context) this.owner;
                    String value5 = item2.address;
                    // A null address skips the clipboard copy.
                    if (value5 != null) {
                        GeoParser encoder__ = IntentLauncher.schemePattern;
                        IntentLauncher.copyToClipboard(context2, value5, true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 27:
                ((LambdaDispatcher2) this.arg).transform(((OrgDetails) this.owner).photos.size());
                return UnitValue.INSTANCE;
            case 28:
                ((Callback3) this.arg).invoke((AdItem) this.owner);
                return UnitValue.INSTANCE;
            default:
                {
                    // The default branch also catches every kind with no case of its own, so those
                    // kinds all expect a Passkey arg and an InstallFlag owner.
                    Passkey key2 = (Passkey) this.arg;
                    ((InstallFlag) this.owner).setValue(key2);
                    return UnitValue.INSTANCE;
                }
        }
    }
}

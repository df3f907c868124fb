package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import tm.takmyn.core.model.Attribute;
import tm.takmyn.nav.voice.VoicePackStore;

/**
 * Runs one of several unrelated actions chosen by kind; the payload must be the type that branch
 * casts to, or the cast throws ClassCastException.
 */
public final class ActionTask2 implements Action2 {
    public final byte kind;
    public final Object payload;

    /**
     * Kind values above 28 and negative values all reach the default branch.
     */
    public ActionTask2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        ChangedFlags companion;
        String previous;
        Object endIndent;
        LocalEntry entry;
        switch (this.kind) {
            case 0:
                // Resolves only an initialized value; otherwise it reports a failure and returns
                // null if the report returns.
                entry = (LocalEntry) this.payload;
                LocalResolver resolver = entry.resolver;
                Object value = entry.value;
                endIndent = null;
                if (value != null) {
                    endIndent = resolver.resolve(entry, value);
                } else {
                    ErrorLog.fail("Value should be initialized");
                }
                return endIndent;
            case 1:
                SavedStateController savedStateController = ((RouteHolder) this.payload).savedStateController;
                if (savedStateController != null) {
                    // Returns the bundle only when the controller wrote something into it, so an
                    // empty save yields null rather than an empty bundle.
                    Bundle res = ComposeUtils2.toBundle(Arrays.copyOf(new pd3[0], 0));
                    savedStateController.b(res);
                    if (!res.isEmpty()) {
                        return res;
                    }
                }
                return null;
            case 2:
                return StateReader.read((StateHolder2) this.payload);
            case 3:
                LifecycleOwner2 owner = (LifecycleHost) this.payload;
                owner.getLifecycle().register(new LifecycleObserverTask(owner, (byte) 0));
                return UnitValue.INSTANCE;
            case 4:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.payload;
                RangeBounds rangeBounds = (RangeBounds) StringUtils.readLocal(viewModelHolder, ProviderUtils.rangeBoundsLocal);
                viewModelHolder.rangeBounds = rangeBounds;
                if (rangeBounds != null) {
                    companion = new ChangedFlags(rangeBounds.left, rangeBounds.top, rangeBounds.right, rangeBounds.bottom);
                } else {
                    companion = null;
                }
                viewModelHolder.flags = companion;
                return UnitValue.INSTANCE;
            case 5:
                return ((ViewParent) this.payload);
            case 6:
                ZoomState zoomState = (ZoomState) this.payload;
                return CloseUtils.compute(zoomState, zoomState.level);
            case 7:
                GradientTextStyle gradientTextStyle = (GradientTextStyle) this.payload;
                long bits = ((ColorSize) gradientTextStyle.size.getValue()).bits;
                endIndent = null;
                // NaN in both halves marks an unspecified size
                if (bits != 9205357640488583168L && !ColorSize.isZero(((ColorSize) gradientTextStyle.size.getValue()).bits)) {
                    endIndent = gradientTextStyle.brush.shaderFor(((ColorSize) gradientTextStyle.size.getValue()).bits);
                }
                return endIndent;
            case 8:
                return ((ValueBox) this.payload).value;
            case 9:
                DragState dragState = (DragState) this.payload;
                // The callback fires only once dragging has stopped, and only if one is set.
                if (!((Boolean) dragState.dragging.getValue()).booleanValue()) {
                    Action2 callback = dragState.callback;
                    if (callback != null) {
                        callback.run();
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                az continuation = ((CacheKey) this.payload).kind;
                // Resumes only while the continuation is still pending, so an already-completed
                // one is not resumed twice; the result is true either way.
                if (continuation.r() instanceof PendingState) {
                    continuation.resumeWith(DismissResult.Dismissed);
                }
                return Boolean.TRUE;
            case 11:
                JsonCodec jsonCodec = (JsonCodec) this.payload;
                // The flushing flag stops a callback that re-enters this task from starting a
                // nested flush; the outer loop keeps going while values were added during
                // callbacks.
                do {
                    synchronized (jsonCodec.lock) {
                        if (!jsonCodec.flushing) {
                            jsonCodec.flushing = true;
                            try {
                                Object[] nodeItems = jsonCodec.nodes.items;
                                int nodeCount = jsonCodec.nodes.size;
                                for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
                                    Entry node = (Entry) nodeItems[nodeIndex];
                                    Object[] pendingValues = node.pending.values;
                                    Callback3 nodeCallback = node.callback;
                                    long[] control = node.pending.control;
                                    // With fewer than two control words the table holds no slots
                                    // and the node is only cleared.
                                    int lastGroup = control.length - 2;
                                    if (lastGroup >= 0) {
                                        int groupIndex = 0;
                                        // walk the hash metadata and visit every occupied slot
                                        while (true) {
                                            long word = control[groupIndex];
                                            // Groups whose test matches the mask have no occupied
                                            // byte and are skipped whole.
                                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                // Eight slots per group, but seven on the last
                                                // group; groupIndex 2 with lastGroup 2 gives 7, then
                                                // the loop ends.
                                                int count = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                                                for (int offset = 0; offset < count; offset++) {
                                                    // A byte below 128 marks an occupied slot; slot
                                                    // index is group times 8 plus offset, so group 2,
                                                    // offset 3 is slot 19.
                                                    if ((255 & word) < 128) {
                                                        nodeCallback.accept(pendingValues[(groupIndex << 3) + offset]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break;
                                            } else {
                                                groupIndex++;
                                            }
                                        }
                                    }
                                    // Cleared after its callbacks run, so values added to a node
                                    // during its own pass are dropped with it.
                                    node.pending.clear();
                                }
                                jsonCodec.flushing = false;
                            } catch (Throwable th) {
                                // Reset before rethrowing so a throwing callback does not block
                                // every later flush.
                                jsonCodec.flushing = false;
                                throw th;
                            }
                        }
                    }
                } while (jsonCodec.hasPending());
                return UnitValue.INSTANCE;
            case 12:
                // Attributes are always parsed with Language.RU here; 10 is only a capacity hint
                // when the size is unknown.
                Iterable<Attribute> attributes = OfflineDirectory.Companion.parseAttributes(Language.RU, ((OrgRow) this.payload).attributes);
                ArrayList keys = new ArrayList(CollectionSizes.sizeOrDefault(attributes, 10));
                for (Attribute attribute : attributes) {
                    keys.add(attribute.key);
                }
                return ListUtils.copyToList(keys);
            case 13:
                ItemTracker tracker = ((LockHandle) this.payload).tracker();
                Group group = tracker.group;
                int childCount = ((NodeArray) ((TrackedNodes) group.children()).delegate).size;
                // Work happens only when the child count changed since the tracker last recorded
                // it.
                if (tracker.lastSize != childCount) {
                    SlotTable slotTable = tracker.slotTable;
                    Object[] slotValues = slotTable.values;
                    long[] slotControl = slotTable.control;
                    int lastSlotGroup = slotControl.length - 2;
                    if (lastSlotGroup >= 0) {
                        int slotGroup = 0;
                        // mark every occupied slot as invalid
                        while (true) {
                            long slotWord = slotControl[slotGroup];
                            // Same scan as the flush branch: skip empty groups, seven slots in the
                            // last group.
                            if ((((~slotWord) << 7) & slotWord & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(slotGroup - lastSlotGroup)) >>> 31);
                                for (int slotOffset = 0; slotOffset < slotCount; slotOffset++) {
                                    if ((255 & slotWord) < 128) {
                                        ((Slot) slotValues[(slotGroup << 3) + slotOffset]).invalid = true;
                                    }
                                    slotWord >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (slotGroup == lastSlotGroup) {
                                break;
                            } else {
                                slotGroup++;
                            }
                        }
                    }
                    // With a root, a layout already pending is not requested again.
                    if (group.root != null) {
                        if (!group.layoutState.pending) {
                            Group.requestWithRoot(group, false, 7);
                        }
                    } else if (!group.isRequested()) {
                        Group.request(group, false, 7);
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                ((RouteSession) this.payload).pending = null;
                NodeUpdates.invalidate((RouteSession) this.payload);
                TopBarScope.updateSemantics((RouteSession) this.payload);
                TopBarScope.updateLayout((RouteSession) this.payload);
                return Boolean.TRUE;
            case 15:
                RemoteActionHelper.send((RemoteAction) this.payload);
                return UnitValue.INSTANCE;
            case 16:
                MenuState menuState = (MenuState) this.payload;
                return menuState.visible ? SuperBase.create(menuState) : TextContextMenuData.EMPTY;
            case 17:
                return new BaseInputConnection(((InputHost) this.payload).view, false);
            case 18:
                ((SearchSession) this.payload).pending = null;
                NodeUpdates.invalidate((SearchSession) this.payload);
                TopBarScope.updateSemantics((SearchSession) this.payload);
                TopBarScope.updateLayout((SearchSession) this.payload);
                return Boolean.TRUE;
            case 19:
                ToggleState2 toggleState2 = (ToggleState2) this.payload;
                toggleState2.checkedState.update(!toggleState2.checked);
                return UnitValue.INSTANCE;
            case 20:
                // Resolved relative to the app's private files directory; the file may not exist
                // yet.
                return new File(((TrafficProbeUploader) this.payload).app.context.getFilesDir(), "routing/probes.json");
            case 21:
                ArrayList samples = ((TransitNetwork) this.payload).samples;
                // An empty sample list yields null instead of a box.
                if (!samples.isEmpty()) {
                    Iterator minLonIterator = samples.iterator();
                    if (minLonIterator.hasNext()) {
                        // Four passes over the samples; for (58.3, 37.9) and (58.4, 37.95) as
                        // longitude, latitude the result is [58.3, 37.9, 58.4, 37.95].
                        double minLon = ((ProbeSample) minLonIterator.next()).longitude;
                        while (minLonIterator.hasNext()) {
                            minLon = Math.min(minLon, ((ProbeSample) minLonIterator.next()).longitude);
                        }
                        Iterator minLatIterator = samples.iterator();
                        if (minLatIterator.hasNext()) {
                            double minLat = ((ProbeSample) minLatIterator.next()).latitude;
                            while (minLatIterator.hasNext()) {
                                minLat = Math.min(minLat, ((ProbeSample) minLatIterator.next()).latitude);
                            }
                            Iterator maxLonIterator = samples.iterator();
                            if (maxLonIterator.hasNext()) {
                                double maxLon = ((ProbeSample) maxLonIterator.next()).longitude;
                                while (maxLonIterator.hasNext()) {
                                    maxLon = Math.max(maxLon, ((ProbeSample) maxLonIterator.next()).longitude);
                                }
                                Iterator maxLatIterator = samples.iterator();
                                if (maxLatIterator.hasNext()) {
                                    double maxLat = ((ProbeSample) maxLatIterator.next()).latitude;
                                    while (maxLatIterator.hasNext()) {
                                        maxLat = Math.max(maxLat, ((ProbeSample) maxLatIterator.next()).latitude);
                                    }
                                    // bounding box: min longitude, min latitude, max longitude, max latitude
                                    return new double[]{minLon, minLat, maxLon, maxLat};
                                }
                            }
                        }
                    }
                    ErrorHelper.throwNoSuchElement();
                }
                return null;
            case 22:
                TransferProgress progress = (TransferProgress) this.payload;
                // A zero or negative total gives 0 so the division never sees it.
                if (progress.total <= 0) {
                    return Float.valueOf(0.0f);
                }
                // Divided in double, then clamped: 30 of 120 gives 0.25, 150 of 120 gives 1.0.
                return Float.valueOf(CloseUtils.clamp((float) (((double) progress.transferred) / ((double) progress.total)), 0.0f, 1.0f));
            case 23:
                FlowHolder flowHolder = (FlowHolder) this.payload;
                flowHolder.events.setValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 24:
                ((LauncherHandle) this.payload).launch(new String[]{"application/zip", "application/x-zip-compressed", "application/octet-stream"});
                return UnitValue.INSTANCE;
            case 25:
                VoiceGuide voiceGuide = (VoiceGuide) this.payload;
                Language language = voiceGuide.settings.language;
                if (language == null) {
                    language = voiceGuide.defaultLanguage();
                }
                // street name in the guide's language
                int ordinal = language.ordinal();
                // Languages other than ordinals 1 and 2 fall back to the last spelling.
                if (ordinal == 1) {
                    previous = "проспект Махтумкули";
                } else if (ordinal == 2) {
                    previous = "Magtymguly Avenue";
                } else {
                    previous = "Magtymguly şa\u00fdoly";
                }
                // A fixed sample: a right turn in 300 onto this street, then a speed camera
                // notice.
                voiceGuide.enqueue(new Maneuver3("right", previous, null, 300, null), true);
                voiceGuide.enqueue(new CameraInstruction("speed", 60, 400), false);
                return UnitValue.INSTANCE;
            case 26:
                RouteBuilder2 newBuilder = ((VoicePackStore) this.payload).context.client.toBuilder();
                // Both plain and secure redirects are turned off for requests made with these
                // options.
                newBuilder.allowRedirects = false;
                newBuilder.allowSecureRedirects = false;
                return new RouteOptions(newBuilder);
            case 27:
                ActionRunner.run((ActionTarget) this.payload);
                return UnitValue.INSTANCE;
            case 28:
                return ((Worker) this.payload).c();
            default:
                ((ScreenViewModel) this.payload).loadIfNeeded();
                return UnitValue.INSTANCE;
        }
    }
}

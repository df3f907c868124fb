package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tm.takmyn.core.model.Rubric;

/**
 * Runs one of many small actions picked by kind. Each action reads first and second with casts
 * fixed by that kind, so a mismatched pair throws ClassCastException only when get runs. Actions
 * without a result return UnitValue.INSTANCE.
 */
public final class DispatchLambda2 implements Action2 {
	public final byte kind;
	public final Object first;
	public final Object second;

	public DispatchLambda2(Object obj, Object obj2, byte b) {
		this.kind = b;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 28 have their own case. Any other kind falls to the default, which resolves
		// second into the Box in first.
		switch (this.kind) {
			case 0:
				Context context = (Context) this.first;
				License license = (License) this.second;
				GeoParser geoParser = IntentLauncher.schemePattern;
				IntentLauncher.openUri(context, license.url);
				return UnitValue.INSTANCE;
			case 1:
				SensorHolder sensorHolder = (SensorHolder) this.first;
				ListenerWrapper listenerWrapper = (ListenerWrapper) this.second;
				sensorHolder.manager.unregisterListener(listenerWrapper);
				return UnitValue.INSTANCE;
			case 2:
				((AccessibilityHolder) this.first).applyManager((AccessibilityManager) this.second);
				return UnitValue.INSTANCE;
			case 3:
				return ContinuationOwner.handleKeyEvent((ContinuationOwner) this.first, (KeyEvent) this.second);
			case 4:
				DragState dragState = (DragState) this.first;
				OverlayManager overlayManager = (OverlayManager) this.second;
				AnimatedFloat animatedFloat = dragState.xValue;
				AnimatedFloat animatedFloat2 = dragState.yValue;
				Float f = dragState.lastX;
				Float f2 = dragState.lastY;
				// This is the delta since the last recorded position. It is zero when either the
				// animated value or the last position is missing, so a call with no recorded
				// position never moves the overlay.
				float floatValue = (animatedFloat == null || f == null) ? 0.0f : ((Number) animatedFloat.provider.get()).floatValue() - f.floatValue();
				float floatValue2 = (animatedFloat2 == null || f2 == null) ? 0.0f : ((Number) animatedFloat2.provider.get()).floatValue() - f2.floatValue();
				// Bounds and per-index values are pushed only when either axis moved. The last
				// position below is recorded either way.
				if (!(floatValue == 0.0f && floatValue2 == 0.0f)) {
					int indexOf = overlayManager.indexOf(dragState.index);
					IntPair intPair2 = (IntPair) overlayManager.getMap().get(overlayManager.startKey);
					if (intPair2 != null) {
						// An IllegalStateException here is swallowed, so a failure on the start
						// bounds still lets the end bounds and the invalidate run.
						try {
							BoundsHolder boundsHolder = overlayManager.startBounds;
							if (boundsHolder != null) {
								boundsHolder.info.setBoundsInScreen(overlayManager.computeBounds(intPair2));
							}
						} catch (IllegalStateException unused) {
						}
					}
					IntPair intPair3 = (IntPair) overlayManager.getMap().get(overlayManager.endKey);
					if (intPair3 != null) {
						try {
							BoundsHolder boundsHolder2 = overlayManager.endBounds;
							if (boundsHolder2 != null) {
								boundsHolder2.info.setBoundsInScreen(overlayManager.computeBounds(intPair3));
							}
						} catch (IllegalStateException unused2) {
						}
					}
					overlayManager.view.invalidate();
					IntPair intPair4 = (IntPair) overlayManager.getMap().get(indexOf);
					if (intPair4 != null) {
						TranslationData translationData = intPair4.first;
						if (translationData != null) {
							TranslationContent content = translationData.content;
							if (content != null) {
								if (animatedFloat != null) {
									overlayManager.xFlow.put(indexOf, animatedFloat);
								}
								if (animatedFloat2 != null) {
									overlayManager.yFlow.put(indexOf, animatedFloat2);
								}
								overlayManager.refresh(content);
							}
						}
					}
				}
				// This is recorded after the update, so the next call measures its delta from this
				// call's position.
				if (animatedFloat != null) {
					dragState.lastX = (Float) animatedFloat.provider.get();
				}
				if (animatedFloat2 != null) {
					dragState.lastY = (Float) animatedFloat2.provider.get();
				}
				return UnitValue.INSTANCE;
			case 5:
				((Box) this.first).value = ((Action2) this.second).get();
				return UnitValue.INSTANCE;
			case 6:
				((JobHandle) this.first).complete(this.second);
				return UnitValue.INSTANCE;
			case 7:
				Context context2 = (Context) this.first;
				AuthViewModel authViewModel = (AuthViewModel) this.second;
				UnitValue unitValue = UnitValue.INSTANCE;
				Activity findActivity = CompatUtils.findActivity(context2);
				if (findActivity != null) {
					MutableOrgDetailsFlow mutableOrgDetailsFlow = authViewModel.uiState;
					RequestOptions op = (RequestOptions) mutableOrgDetailsFlow.getValue();
					// A state already loading is left alone. Otherwise submitting and the new
					// state are set before the coroutine is launched.
					if (!op.loading) {
						authViewModel.submitting = true;
						mutableOrgDetailsFlow.compareAndSet(null, RequestOptions.copy(op, null, false, false, false, false, false, true, null, null, 0, null, true, 1855));
						AbstractTurnFormatter.launch(ScopeProvider.scopeOf(authViewModel), null, null, new SuspendTask4(authViewModel, findActivity, null, (byte) 6), 3);
					}
				}
				return unitValue;
			case 8:
				AuthViewModel authViewModel2 = (AuthViewModel) this.first;
				String phone = (String) ((InstallFlag) this.second).getValue();
				// A null value throws NullPointerException here, before any state is read.
				phone.getClass();
				RequestOptions requestOptions = (RequestOptions) authViewModel2.uiState.getValue();
				if (!requestOptions.loading) {
					// Only a state that is not loading and has zero attempts launches a send. With
					// attempts above zero the call returns at once.
					if (requestOptions.attempts > 0) {
						return UnitValue.INSTANCE;
					}
					AbstractTurnFormatter.launch(ScopeProvider.scopeOf(authViewModel2), null, null, new SendSmsCodeJob(authViewModel2, requestOptions, phone, null, (byte) 0), 3);
				}
				return UnitValue.INSTANCE;
			case 9:
				((ActionHolder) this.first).action = (Action2) this.second;
				return UnitValue.INSTANCE;
			case 10:
				io painterNode = (io) this.first;
				NodeDrawScope drawScope = (NodeDrawScope) this.second;
				painterNode.pendingPainter = painterNode.configuration.create(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
				return UnitValue.INSTANCE;
			case 11:
				so constraintController = (so) this.first;
				Constraint constraint = (Constraint) this.second;
				ConstraintHolder constraintHolder = constraintController.a;
				// Removal and the emptiness check share one lock, so onEmpty runs only when this
				// call removed the last listener. Removing an absent constraint does nothing.
				synchronized (constraintHolder.lock) {
					if (constraintHolder.listeners.remove(constraint)) {
						if (constraintHolder.listeners.isEmpty()) {
							constraintHolder.onEmpty();
						}
					}
				}
				return UnitValue.INSTANCE;
			case 12:
				Handler2 handler2 = (Handler2) this.first;
				InstallFlag installFlag = (InstallFlag) this.second;
				// The flag is written only when range or composition differs from the stored
				// value, so an equal value causes no write.
				if (!(r45.b(handler2.range, ((Handler2) installFlag.getValue()).range) && StringUtils.equalsSafe(handler2.composition, ((Handler2) installFlag.getValue()).composition))) {
					installFlag.setValue(handler2);
				}
				return UnitValue.INSTANCE;
			case 13:
				ConfigProvider configProvider = (ConfigProvider) this.first;
				Callback callback = (Callback) this.second;
				AbstractTurnFormatter.launch(configProvider, null, null, new DispatchContinuation(callback, null, (byte) 0), 3);
				// This returns TRUE right after launching; the callback runs later inside the
				// coroutine.
				return Boolean.TRUE;
			case 14:
				Action2 action2 = (Action2) this.first;
				DrawScope4 drawScope4 = (DrawScope4) this.second;
				Object bounds;
				// Bounds from the action win. Otherwise an offset from drawScope4 is used only
				// when drawing is enabled, and null is returned when neither applies.
				if (action2 == null || (bounds = (Bounds) action2.get()) == null) {
					if (!drawScope4.getDrawParams().enabled) {
						drawScope4 = null;
					}
					bounds = drawScope4 != null ? ResultUtils.packedOffset(0L, RouteUiUtils.toRawFloatBits(drawScope4.offset)) : null;
				}
				return bounds;
			case 15:
				BundledPackManager bundledPackManager = (BundledPackManager) this.first;
				((InstallFlag) this.second).setValue(Boolean.FALSE);
				bundledPackManager.startRefresh(true);
				return UnitValue.INSTANCE;
			case 16:
				((EventRegistry) this.first).listeners.add((EventEntry) this.second);
				return UnitValue.INSTANCE;
			case 17:
				zo5 workManager = (zo5) this.first;
				UUID id = (UUID) this.second;
				TransactionDatabase database = workManager.database;
				database.getClass();
				WorkIdRunnable workIdRunnable = new WorkIdRunnable(workManager, id, (byte) 1);
				database.o(new TaskRunner(workIdRunnable, (byte) 28));
				// Scheduling runs after the runnable has been handed to the database.
				SchedulerUtils.schedule(workManager.configuration, workManager.database, workManager.schedulers);
				return UnitValue.INSTANCE;
			case 18:
				String str = (String) this.first;
				zo5 workManager2 = (zo5) this.second;
				WorkDatabase workDatabase2 = workManager2.database;
				workDatabase2.getClass();
				WorkNameRunnable workNameRunnable = new WorkNameRunnable(workDatabase2, str, workManager2, (byte) 1);
				workDatabase2.o(new TaskRunner(workNameRunnable, (byte) 28));
				SchedulerUtils.schedule(workManager2.configuration, workDatabase2, workManager2.schedulers);
				return UnitValue.INSTANCE;
			case 19:
				ug0 contextScope = (ug0) this.first;
				TrackingOverlay trackingOverlay = (TrackingOverlay) this.second;
				// The count only grows while the scope is still active; after cancellation nothing
				// changes.
				if (CoroutineUtils.isActive(contextScope)) {
					trackingOverlay.state.count++;
					trackingOverlay.update(true);
				}
				return UnitValue.INSTANCE;
			case 20:
				Action2 action22 = (Action2) this.first;
				cy2 navBackStack = (cy2) this.second;
				// A supplied action replaces the default pop to root.
				if (action22 != null) {
					action22.get();
				} else {
					navBackStack.popToRoot();
				}
				return UnitValue.INSTANCE;
			case 21:
				Source source = (Source) this.first;
				Sink sink = (Sink) this.second;
				return CollectionUtils.fromPair(new pd3(source, sink));
			case 22:
				SlotSearch slotSearch = (SlotSearch) this.first;
				Object target = this.second;
				sl1 composer = slotSearch.composer;
				yn4 slotTable = composer.c;
				// This reader only finds the location and is closed in finally even if the scan
				// throws. A second reader builds the path.
				xn4 reader = slotTable.f();
				ObjectLocation location = null;
				try {
					// a match is either the group's node or one of its slots, directly or through a wl1 wrapper
					search:
					for (int group = 0; group < slotTable.g; group++) {
						if (reader.l(group)) {
							Object node = reader.n(group);
							wl1 nodeScope = node instanceof wl1 ? (wl1) node : null;
							if (node == target || (nodeScope != null ? nodeScope.a : null) == target) {
								location = new ObjectLocation(group, null);
								// A node match stops the scan with a null dataOffset; a slot match
								// carries its slot index.
								break;
							}
						}
						int[] groups = reader.b;
						int dataStart = ao4.d(groups, group);
						int next = group + 1;
						// The slot count is the next group's data start minus this group's, and
						// the last group ends at reader.e. Data starts at 10 and 14 give 4 slots.
						int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - dataStart;
						for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
							Object slot = reader.h(group, slotIndex);
							wl1 slotScope = slot instanceof wl1 ? (wl1) slot : null;
							if (slot == target || (slotScope != null ? slotScope.a : null) == target) {
								location = new ObjectLocation(group, slotIndex);
								break search;
							}
						}
					}
				} finally {
					reader.c();
				}
				List list;
				if (location != null) {
					xn4 reader2 = slotTable.f();
					ArrayList path;
					try {
						path = SlotPathUtils.collectPath(reader2, location.group, location.dataOffset);
					} finally {
						reader2.c();
					}
					list = ListUtils.plus(path, composer.H());
				} else {
					// With no match, the list is d01.f alone and the composer's path is not
					// appended.
					list = d01.f;
				}
				return new GroupedList(list, composer.C);
			case 23:
				TimeProvider timeProvider = (TimeProvider) this.first;
				long packed = DrawableUtils.pack(timeProvider.getOffset((r62) ((Action2) this.second).get()));
				return new PackedIntPair2(packed);
			case 24:
				((o15) this.first).d.e((Item) this.second);
				return UnitValue.INSTANCE;
			case 25:
				((Callback3) this.first).invoke(ListUtils.join((List) this.second, ""));
				return UnitValue.INSTANCE;
			case 26:
				((Callback3) this.first).invoke((Rubric) this.second);
				return UnitValue.INSTANCE;
			case 27:
				((InstallFlag) this.second).setValue(((Rubric) this.first).label);
				return UnitValue.INSTANCE;
			case 28:
				Scope scope = (Scope) this.first;
				boolean enabled = !(Boolean) ((StateFlowHolder) this.second).getValue();
				AbstractTurnFormatter.launch(ScopeProvider.scopeOf(scope), null, null, new RefreshTask(scope, enabled, null, (byte) 1), 3);
				return UnitValue.INSTANCE;
			default:
				((Box) this.first).value = StringUtils.resolve((ResolvableValue) this.second, Defaults.instance);
				return UnitValue.INSTANCE;
		}
	}
}

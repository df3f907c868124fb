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

	// HoursEditUi's "suggest" button captures three values (onChange, hours, day).
	public Object third;

	public DispatchLambda2(Object obj, Object obj2, Object obj3, byte b) {
		this(obj, obj2, b);
		this.third = obj3;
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
				SensorContext sensorHolder = (SensorContext) this.first;
				android.hardware.SensorEventListener listenerWrapper = (android.hardware.SensorEventListener) this.second;
				sensorHolder.manager.unregisterListener(listenerWrapper);
				return UnitValue.INSTANCE;
			case 2:
				((AccessibilityHolder) this.first).applyManager((AccessibilityManager) this.second);
				return UnitValue.INSTANCE;
			case 3:
				return ContinuationOwner.handleKeyEvent((ContinuationOwner) this.first, (KeyEvent) this.second);
			case 5:
				((Box) this.first).element = ((Action2) this.second).get();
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
				((Box) this.first).element = StringUtils.resolve((ResolvableValue) this.second, Defaults.instance);
				return UnitValue.INSTANCE;
		}
	}
}

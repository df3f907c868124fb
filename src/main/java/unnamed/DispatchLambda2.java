package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// Source and Sink are okio's (CacheEditor's newSink names the same Sink).
import okio.Sink;
import okio.Source;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.ui.edit.DayDraft;
import tm.takmyn.ui.edit.HoursDraft;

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

	// HoursEditUi's "suggest" button (kind 29) captures three values (onChange, hours, day).
	public Object third;

	public DispatchLambda2(Object obj, Object obj2, Object obj3, byte b) {
		this(obj, obj2, b);
		this.third = obj3;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 29 have their own case. Any other kind falls to the default, which resolves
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
					kotlinx.coroutines.flow.MutableStateFlow mutableOrgDetailsFlow = authViewModel.uiState;
					AuthUiState op = (AuthUiState) mutableOrgDetailsFlow.getValue();
					// A state already loading is left alone. Otherwise submitting and the new
					// state are set before the coroutine is launched.
					if (!op.loading) {
						authViewModel.submitting = true;
						// A null expected value sets unconditionally (MutableOrgDetailsFlow's note): setValue.
						mutableOrgDetailsFlow.setValue(AuthUiState.copyWith(op, null, false, false, false, false, false, true, null, null, 0, null, true, 1855));
						// No app code builds kind 7, and nothing names the coroutine it launched with the activity.
						throw new UnsupportedOperationException("the auth coroutine launched with the activity (kind 7)");
					}
				}
				return unitValue;
			case 8:
				AuthViewModel authViewModel2 = (AuthViewModel) this.first;
				String phone = (String) ((InstallFlag) this.second).getValue();
				// A null value throws NullPointerException here, before any state is read.
				phone.getClass();
				AuthUiState requestOptions = (AuthUiState) authViewModel2.uiState.getValue();
				if (!requestOptions.loading) {
					// Only a state that is not loading and has zero attempts launches a send. With
					// attempts above zero the call returns at once.
					// The attempts count is the state's resend countdown.
					if (requestOptions.resendSeconds > 0) {
						return UnitValue.INSTANCE;
					}
					AbstractTurnFormatter.launch(ScopeProvider.scopeOf(authViewModel2), null, null, new SendSmsCodeJob(authViewModel2, requestOptions, phone, null, (byte) 0), 3);
				}
				return UnitValue.INSTANCE;
			case 9:
				((ActionHolder) this.first).action = (Action2) this.second;
				return UnitValue.INSTANCE;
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
				throw new UnsupportedOperationException("kind 19's overlay: TrackingOverlay is not written (TrackingOverlay.kt holds CarMapController)");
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
				long packed = DrawableUtils.pack(timeProvider.getOffset((LayoutCoordinates) ((Action2) this.second).get()));
				return new PackedIntPair2(packed);
			case 24:
				throw new UnsupportedOperationException("kind 24: there is no o15 or Item class");
			case 25:
				((Callback3) this.first).invoke(ListUtils.join((List) this.second, ""));
				return UnitValue.INSTANCE;
			case 26:
				((Callback3) this.first).invoke((Rubric) this.second);
				return UnitValue.INSTANCE;
			case 27:
				((InstallFlag) this.second).setValue(((Rubric) this.first).label);
				return UnitValue.INSTANCE;
			case 29:
				// HoursEditUi's button under an open day ("Apply to all working days"): its hours (and break) are applied
				// to every open day; a closed day stays closed.
				HoursDraft hours = (HoursDraft) this.second;
				ArrayList days = new ArrayList();
				for (int i = 0; i < hours.days.size(); i++) {
					days.add(((DayDraft) hours.days.get(i)).open ? (DayDraft) this.third : hours.days.get(i));
				}
				((Callback3) this.first).invoke(HoursDraft.copy(hours, false, days, 1));
				return UnitValue.INSTANCE;
			case 28:
				throw new UnsupportedOperationException("kind 28's refresh: there is no unnamed Scope class and RefreshTask is private to RefreshTask.kt");
			default:
				((Box) this.first).element = StringUtils.resolve((ResolvableValue) this.second, androidx.compose.foundation.gestures.BringIntoViewSpec.Companion);
				return UnitValue.INSTANCE;
		}
	}
}

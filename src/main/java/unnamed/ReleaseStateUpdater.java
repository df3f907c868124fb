/*
 * Coroutine body that refreshes the updater's ready state for one release: it reads the current
 * state and, if that is a ReadyState for the same version code, writes back a copy made with the
 * captured time. Kind 0 acts only when that state is not pending, kind 1 only when it is; any
 * other state type or version leaves the flow unchanged.
 */
package unnamed;

import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReleaseStateUpdater extends SuspendLambda implements Function2 {
    public final byte kind;
    public final ApkReleaseInfo $info;
    public final long $now;
    public final ApkUpdater this$0;

    public ReleaseStateUpdater(ApkUpdater apkUpdater, ApkReleaseInfo apkReleaseInfo, long j, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.this$0 = apkUpdater;
        this.$info = apkReleaseInfo;
        this.$now = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh instance with the same updater, release, time and kind; the
        // receiver argument is not kept.
        switch (this.kind) {
            case 0:
                long j = this.$now;
                return new ReleaseStateUpdater(this.this$0, this.$info, j, continuation, (byte) 0);
            default:
                long j2 = this.$now;
                return new ReleaseStateUpdater(this.this$0, this.$info, j2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ConfigProvider argument only passes through create; invokeSuspend has no suspension
        // point, so calling it directly finishes the work before Unit is returned.
        switch (this.kind) {
            case 0:
                ((ReleaseStateUpdater) create((ConfigProvider) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((ReleaseStateUpdater) create((ConfigProvider) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        long j = this.$now;
        ApkReleaseInfo apkReleaseInfo = this.$info;
        ApkUpdater apkUpdater = this.this$0;
        switch (this.kind) {
            case 0:
                // Rethrows if the resume value carries a failure, before the state is read or
                // touched.
                ResultUtils.throwOnFailure(obj);
                MutableOrgDetailsFlow mutableOrgDetailsFlow = apkUpdater.state;
                UpdateState updateState = (UpdateState) mutableOrgDetailsFlow.getValue();
                if (updateState instanceof ReadyState) {
                    ReadyState readyState = (ReadyState) updateState;
                    // Releases are matched by versionCode alone; a ready state for another release
                    // is left unchanged.
                    if (readyState.info.versionCode == apkReleaseInfo.versionCode && !readyState.pending) {
                        ReadyState copy = ReadyState.copy(readyState, j);
                        mutableOrgDetailsFlow.getClass();
                        mutableOrgDetailsFlow.update(null, copy);
                    }
                }
                return unitValue;
            default:
                ResultUtils.throwOnFailure(obj);
                MutableOrgDetailsFlow mutableOrgDetailsFlow2 = apkUpdater.state;
                UpdateState updateState2 = (UpdateState) mutableOrgDetailsFlow2.getValue();
                if (updateState2 instanceof ReadyState) {
                    ReadyState readyState2 = (ReadyState) updateState2;
                    // Same steps as kind 0 with the pending test inverted.
                    if (readyState2.info.versionCode == apkReleaseInfo.versionCode && readyState2.pending) {
                        ReadyState copy2 = ReadyState.copy(readyState2, j);
                        mutableOrgDetailsFlow2.getClass();
                        mutableOrgDetailsFlow2.update(null, copy2);
                    }
                }
                return unitValue;
        }
    }
}

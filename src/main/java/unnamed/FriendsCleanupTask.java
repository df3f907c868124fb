/*
 * One coroutine body class serves eight cleanup steps on a FriendsRepository, chosen by kind 0 to
 * 7. The steps are deleting the cached friends file, emptying the friends flow, stopping location
 * sharing, rescheduling, or registering a SuspendTask4 with the app lifecycle. invoke() converts
 * its two arguments, builds a fresh instance of the same kind through create(), and runs
 * invokeSuspend on it with UnitValue. Kinds 1 and 3 both clear the flow, 2 and 4 both stop
 * sharing, and 5 and 6 both reschedule.
 */
package unnamed;

import java.io.File;

import tm.takmyn.friends.LocationSharingService;

public final class FriendsCleanupTask extends qv4 implements wk1 {

    /**
     * Set once in the constructor. create() passes it on, so each new instance keeps the same
     * kind.
     */
    public final byte kind;
    public final FriendsRepository host;

    public FriendsCleanupTask(FriendsRepository host, vg0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final vg0 create(Object value, vg0 completion) {
        switch (kind) {
            case 0:
                return new FriendsCleanupTask(host, completion, (byte) 0);
            case 1:
                return new FriendsCleanupTask(host, completion, (byte) 1);
            case 2:
                return new FriendsCleanupTask(host, completion, (byte) 2);
            case 3:
                return new FriendsCleanupTask(host, completion, (byte) 3);
            case 4:
                return new FriendsCleanupTask(host, completion, (byte) 4);
            case 5:
                return new FriendsCleanupTask(host, completion, (byte) 5);
            case 6:
                return new FriendsCleanupTask(host, completion, (byte) 6);
            default:
                return new FriendsCleanupTask(host, completion, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Both arguments are converted before the casts below, and param1 must then be a
        // ConfigProvider.
        param1 = ug0.ofReceiver(param1); param2 = vg0.of((kotlin.coroutines.Continuation) param2);
        switch (kind) {
            case 0:
                // Kind 0 returns whatever invokeSuspend returns, which is the Boolean result of
                // the file delete. Every other kind returns UnitValue.INSTANCE regardless.
                return ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
            case 1: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((FriendsCleanupTask) create((ConfigProvider) param1, (vg0) param2))
                        .invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // Targets friends.json in a cache folder under the app's files directory. delete()
                // returns false when the file is absent, and that is passed back, not thrown.
                File cacheDir = new File(host.appModule.app.getFilesDir(), "cache");
                return new File(cacheDir, "friends.json").delete();
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                // Replaces the friends list with the shared empty list, so observers of the flow
                // see no friends.
                host.getFriendsFlow().setValue(ListUtils.EMPTY);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                host.getFriendsFlow().setValue(ListUtils.EMPTY);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                // Reschedules using the application held by the repository's app module as the
                // context.
                host.reschedule(host.appModule.app);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                host.reschedule(host.appModule.app);
                return UnitValue.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // The default branch covers kind 7 and registers a SuspendTask4 of kind 1 with the
                // application lifecycle registry.
                AppLifecycleOwner.instance.registry.add(new SuspendTask4(host, (byte) 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                // getClass() on the companion only null-checks it before LocationSharingHelper
                // stops sharing for the application.
                LocationSharingService.Companion.getClass();
                LocationSharingHelper.stop(host.appModule.app);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                LocationSharingService.Companion.getClass();
                LocationSharingHelper.stop(host.appModule.app);
                return UnitValue.INSTANCE;
            }
        }
    }
}

package unnamed;

public abstract class WorkConstraintsTrackers {
   public static final String TAG = LogTags.tagFor("WorkConstraintsTracker");

   // Launches the tracking task in a scope built on the given dispatcher
   public static final tr4 startTracking(ConnectionMonitor monitor, Mappers mappers, kotlinx.coroutines.CoroutineDispatcher executor, Dispatcher listener) {
      // The scope is built from executor. The listener goes only to NavigationSuspendTask.
      return CoroutineLauncher.x(CoroutineUtils.scopeOf(executor), null, null, new NavigationSuspendTask(monitor, mappers, listener, null, (byte)16), 3);
   }
}

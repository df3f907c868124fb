/*
 * Holds the services one work runtime needs, namely configuration, clock, task executor, database,
 * processor and the scheduler list, each set once in the constructor.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkRuntime {
    public final LaunchContext configuration;
    public final RouteController clock;
    public final WorkDatabase database;
    public final ArrayList schedulers;
    public final BackgroundExecutor taskExecutor;
    public final Context appContext;
    public final Mappers processor;

	public WorkRuntime(Context context, LaunchContext configuration, RouteController clock, BackgroundExecutor taskExecutor, WorkDatabase database, Mappers processor, ArrayList schedulers) {
		this.configuration = configuration;
		this.clock = clock;
		this.taskExecutor = taskExecutor;
		this.database = database;
		this.processor = processor;
		this.schedulers = schedulers;
		// Keeps the application context instead of the caller's, so this holder does not pin a
		// short-lived context such as an activity.
		context = context.getApplicationContext();
		this.appContext = context;
	}
}

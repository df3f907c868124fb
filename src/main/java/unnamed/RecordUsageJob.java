/*
 * A coroutine body that walks a list of task entries and updates three shared maps keyed by each
 * entry's name: resolved values, counts and timestamps. For a name in the tracked set, the value
 * is re-resolved from the offline store's pack DAO, the count is incremented, and a timestamp is
 * set only if none exists. Any other name loses its value and is reset to count 0 with the
 * timestamp now. create copies every captured field into a fresh job and keeps the scope argument
 * in state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import tm.takmyn.offline.OfflineStore;

public final class RecordUsageJob extends qv4 implements wk1 {
    public Object state;
    public final ArrayList tasks;
    public final HashSet names;
    public final HashMap counts;
    public final HashMap timestamps;
    public final long now;
    public final HashMap values;
    public final OfflineStore store;
    public final String userId;

    public RecordUsageJob(
            ArrayList tasks, HashSet names, HashMap counts, HashMap timestamps,
            long now, HashMap values, OfflineStore store, String userId, vg0 continuation) {
        super(2, continuation);

        this.tasks = tasks;
        this.names = names;
        this.counts = counts;
        this.timestamps = timestamps;
        this.now = now;
        this.values = values;
        this.store = store;
        this.userId = userId;
    }

    @Override
    public final vg0 create(Object obj, vg0 continuation) {

        RecordUsageJob job = new RecordUsageJob(
                this.tasks, this.names, this.counts, this.timestamps, this.now, this.values, this.store,
                this.userId, continuation);
        job.state = obj;
        return job;
    }

    /**
     * Builds a fresh job through create, runs its body once with the unit value, and returns unit
     * whatever the body produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ug0.ofReceiver(obj); obj2 = vg0.of((kotlin.coroutines.Continuation) obj2);
        RecordUsageJob job =
                (RecordUsageJob) create((ConfigProvider) obj, (vg0) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigProvider coroutineScope = (ConfigProvider) this.state;
        // Rethrows if the resume value is a failure, before any map is touched.
        ResultUtils.throwOnFailure(obj);
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            // A name that appears twice in tasks is processed twice, so a tracked name is looked
            // up and counted twice.
            String str = ((PackFileEntity) ((pd3) it.next()).f).name;
            boolean tracked = this.names.contains(str);
            long j = this.now;
            HashMap map = this.values;
            HashMap map2 = this.timestamps;
            HashMap map3 = this.counts;
            if (tracked) {
                Object resolved;
                // Any exception from the lookup or path resolution becomes a FailureResult2 and is
                // then treated as no value; a missing value leaves an earlier map entry in place
                // rather than removing it.
                try {
                    resolved = OfflineStore.resolvePath(this.store.packDao.lookup(this.userId, str));
                } catch (Throwable e) {
                    resolved = new FailureResult2(e);
                }
                if (resolved instanceof FailureResult2) {
                    resolved = null;
                }
                String value = (String) resolved;
                if (value != null) {
                    map.put(str, value);
                }
                // Counting starts from 0 when absent, so a tracked name seen twice with no prior
                // entry ends at 2.
                Integer num = (Integer) map3.get(str);
                map3.put(str, new Integer((num != null ? num.intValue() : 0) + 1));
                // Keeps the earliest timestamp; a later run with a newer now does not replace it.
                if (map2.get(str) == null) {
                    map2.put(str, new Long(j));
                }
            } else {
                // Untracked names are reset outright, and their timestamp is overwritten with now
                // even if one existed.
                map.remove(str);
                map3.put(str, new Integer(0));
                map2.put(str, new Long(j));
            }
        }
        return UnitValue.INSTANCE;
    }
}

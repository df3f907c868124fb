/*
 * Given a database session, saves a preferred-app choice through the shared preferred store, using
 * the context, resolve info, earlier-preferred flag, message and timestamp captured at
 * construction, and then closes that session.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class PreferredAppSaver implements Callback3 {
    public final String $beforeMsg;
    public final Context $context;
    public final ResolveInfo $this_savePreferred;
    public final long $timeStamp;
    public final boolean $wasPreferred;

    public PreferredAppSaver(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.$context = context;
        this.$this_savePreferred = resolveInfo;
        this.$wasPreferred = z;
        this.$beforeMsg = str;
        this.$timeStamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DatabaseSession databaseSession = (DatabaseSession) obj;
        PreferredAppStore preferredAppStore = AbstractTurnFormatter.preferredStore;
        Boolean bool = this.$wasPreferred;
        // The captured long timestamp is passed wrapped in a TextRange rather than as a raw
        // number.
        TextRange textRange = new TextRange(this.$timeStamp);
        preferredAppStore.savePreferred(this.$context, this.$this_savePreferred, bool, this.$beforeMsg, textRange);
        databaseSession.close();
        return UnitValue.INSTANCE;
    }
}

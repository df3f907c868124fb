package unnamed;

/**
 * RouteAnimationAction kind 4's first launch (the sessions effect): kind 1 over the account and the screen's other
 * list, beside RefreshTask's sessions load. What it loads is in no file (no first-commit call names the connected
 * apps' endpoint), and nothing builds kind 4.
 */
public final class SyncTask implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public SyncTask(AuthRepository repository, SettingsHolder settings, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the sessions effect's second load is in no file");
    }
}

package unnamed;

/**
 * The coroutines AdActionRunner launches: kind 3 the partner ad's action (over the container, the ad, the strings
 * and the button's pending, busy, finished and result states), kind 5 the account action over the search view
 * model. Their bodies are in no file.
 */
public final class AdActionJob implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public AdActionJob(AppContainer container, Object subject, ExtendedContext strings, Object first, InstallFlag second, InstallFlag third, InstallFlag fourth, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("AdActionJob kind " + this.kind + ": its body is in no file");
    }
}

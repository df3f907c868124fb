package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler of the app's scope (AppContainer, kind 0): a background job that fails
 * is logged and the app goes on, instead of the failure ending the process.
 */
public final class LocationSharingProvider extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public LocationSharingProvider(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("Takmyn", "background job failed", exception);
    }
}

/*
 * Turns two callback-driven provider calls, one to create and one to get a credential, into a
 * continuation-style result. Each method wraps the caller's continuation in a cancellable
 * ContinuationHolder and ties cancellation to a new CancellationSignal. It then builds a callback
 * around the holder, finds a CredentialBackend through ProviderRegistry and passes it the request,
 * signal, executor and callback. The method returns whatever the holder's getResult gives after
 * that call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;

public final class CredentialHelper {
    public final Context context;

    public CredentialHelper(Context context) {
        this.context = context;
    }

    public static Object createCredential(CredentialHelper credentialHelper, Activity activity, CreateRequest createRequest, CreateCredentialContinuation createCredentialContinuation) {
        // The holder is created and made cancellable before the provider runs, because the
        // no-provider branch reports through a callback that wraps this holder before getResult is
        // reached.
        ContinuationHolder continuationHolder = new ContinuationHolder(1, AppServices.intercepted(createCredentialContinuation));
        continuationHolder.initCancellability();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The cancellation handler gets the same signal that is later passed to the provider.
        continuationHolder.invokeOnCancellation(new CancelOnException(cancellationSignal, (byte) 0));
        SharedStateHolder createCredentialCallback = new SharedStateHolder(continuationHolder, (byte) 8);
        CallbackExecutor callbackExecutor = new CallbackExecutor((byte) 1);
        // getClass dereferences activity, so a null activity throws NullPointerException here,
        // before any provider is looked up.
        activity.getClass();
        // The registry is built from the helper's stored context here, whereas getCredential
        // builds it from the activity.
        CredentialBackend provider = ProviderRegistry.findProvider(new ProviderRegistry(credentialHelper.context, 0), createRequest);
        if (provider != null) {
            provider.onCreateCredential(activity, createRequest, cancellationSignal, callbackExecutor, createCredentialCallback);
        } else {
            // With no provider, the error goes to the same callback instead of being thrown.
            createCredentialCallback.onError(new InvalidStateException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        }
        return continuationHolder.getResult();
    }

    public static Object getCredential(CredentialHelper credentialHelper, Activity activity, CredentialOptionsHolder getCredentialRequest, SuspendingContinuation3 suspendingContinuation3) {
        ContinuationHolder continuationHolder = new ContinuationHolder(1, AppServices.intercepted(suspendingContinuation3));
        continuationHolder.initCancellability();
        CancellationSignal cancellationSignal = new CancellationSignal();
        continuationHolder.invokeOnCancellation(new CancelOnException(cancellationSignal, (byte) 1));
        GetCredentialCallback getCredentialCallback = new GetCredentialCallback(continuationHolder);
        CallbackExecutor callbackExecutor = new CallbackExecutor((byte) 1);
        activity.getClass();
        CredentialBackend provider = ProviderRegistry.findProvider(new ProviderRegistry(activity, 0), getCredentialRequest);
        if (provider != null) {
            provider.onGetCredential(activity, getCredentialRequest, cancellationSignal, callbackExecutor, getCredentialCallback);
        } else {
            getCredentialCallback.onError(new DomInvalidStateException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        }
        return continuationHolder.getResult();
    }
}

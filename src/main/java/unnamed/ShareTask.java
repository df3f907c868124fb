package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task ActionRunnable kind 7 launches after clearing its flag. Nothing builds kind 7, and
 * nothing tells what the task shares.
 */
public final class ShareTask implements Function2 {
    public final AppContainer app;
    public final Context context;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext strings;
    public final Holder3 payload;

    public ShareTask(AppContainer app, Context context, MapSearchViewModel viewModel, ExtendedContext strings,
            Holder3 payload, Continuation completion) {
        this.app = app;
        this.context = context;
        this.viewModel = viewModel;
        this.strings = strings;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("what ActionRunnable kind 7's task shares");
    }
}

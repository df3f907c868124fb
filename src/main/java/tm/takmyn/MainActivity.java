package tm.takmyn;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.BackgroundTaskCoroutine;
import unnamed.CombinedFunction2;
import unnamed.ComposeFieldBinder;
import unnamed.DrawableUtils;
import unnamed.LambdaDispatcher2;
import unnamed.MainCompanion;
import unnamed.MapController3;
import unnamed.MapSearchViewModel;
import unnamed.Reflection;
import unnamed.RoutingOptions;
import unnamed.SuspendActionHandler;
import unnamed.TaskRunner;
import unnamed.TriggerEvent;
import unnamed.ViewModelProvider;
import unnamed.ra0;

/**
 * The app's one activity: the map with its screens (AppNavigation), and the entry for links, shares
 * and the notifications' taps, which it hands to MapSearchViewModel.
 */
public final class MainActivity extends ComponentActivity {
    public static final MainCompanion Companion = new MainCompanion();
    /**
     * by viewModels(): the store and creation extras come from this activity (ViewModelProvider 0
     * and 1), the factory from TaskRunner kind 5, which creates MapSearchViewModel.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.classOf(MapSearchViewModel.class), new ViewModelProvider(this, (byte) 0), new TaskRunner(this, (byte) 5), new ViewModelProvider(this, (byte) 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent { AppNavigation(viewModel) } is CombinedFunction2 kind 24.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ra0(-1204837191, true, new CombinedFunction2(this, (byte) 24)).lambda);
        // A restored activity has handled its intent already; the back stack is saved with it.
        if (savedInstanceState == null) {
            MapSearchViewModel viewModel = (MapSearchViewModel) this.viewModel$delegate.getValue();
            viewModel.handleIntent(getIntent());
        }
        // The keep-screen-on setting (the app's one settings loader, the voice guide's) reaches the window through
        // SuspendActionHandler kind 13 while the activity lives.
        Flow keepOn = FlowKt.map(((MapController3) ComposeFieldBinder.controller).voiceGuide.settingsStore.loader.optionsState, (options, c) -> ((RoutingOptions) options).keepScreenOn);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> keepOn.collect(new SuspendActionHandler(this, (byte) 13), c));
        // The notification permission (API 33 and up) is asked for here, BackgroundTaskCoroutine kind 6: the notices
        // (the updater's, say) are posted only once it is granted, so the answer itself needs no handling.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BackgroundTaskCoroutine(ComposeFieldBinder.controller, this,
                        registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { }), null, (byte) 6));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: links and notification taps arrive here while the activity runs.
        setIntent(intent);
        ((MapSearchViewModel) this.viewModel$delegate.getValue()).handleIntent(intent);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Back in the app (from the install-unknown-apps settings, say): an install waiting on the
        // grant goes on, a lost install session is retried and the account session is checked.
        new LambdaDispatcher2(((TakmynApp) getApplication()).getContainer(), DrawableUtils.sharedState, (byte) 23).invoke(new TriggerEvent());
    }

    /** Keeps the screen on while true (the keep-screen-on setting during guidance). */
    public final void onStateChanged(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}

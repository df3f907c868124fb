package tm.takmyn;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import unnamed.CombinedFunction2;
import unnamed.MainCompanion;
import unnamed.MapSearchViewModel;
import unnamed.Reflection;
import unnamed.TaskRunner;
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
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: links and notification taps arrive here while the activity runs.
        setIntent(intent);
        ((MapSearchViewModel) this.viewModel$delegate.getValue()).handleIntent(intent);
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

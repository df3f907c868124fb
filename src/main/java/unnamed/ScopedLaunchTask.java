/*
 * Deferred action whose two constructors set kind and fill the same five fields with different
 * types. Kind 0 updates a dialog with new content, properties, a long value and a layout
 * direction; kind 1 clears a restart flag and then launches a job that resumes an installation in
 * the installer's scope.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScopedLaunchTask implements Action2 {
    public final byte kind;
    public final Object arg$callback;
    public final Object arg$owner;
    /**
     * Both kinds use this long: kind 0 passes it to updateDialog, kind 1 passes it to the resume
     * job.
     */
    public final long arg$stableValue;
    public final Object arg$stateHolder;
    public final Object arg$valueInfo;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ComposeDialog) this.arg$owner).updateDialog((Action2) this.arg$stateHolder, (DialogProperties) this.arg$valueInfo, this.arg$stableValue, (LayoutDirection) this.arg$callback);
                return UnitValue.INSTANCE;
            default:
                InstallContext featureInstaller = (InstallContext) this.arg$owner;
                InstallFlag restartState = (InstallFlag) this.arg$stateHolder;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.arg$valueInfo;
                ExtendedContext initialSettings = (ExtendedContext) this.arg$callback;
                // The flag is set to null before the job is launched, so it is already cleared
                // while the job runs.
                restartState.setValue(null);
                // The handler built from the view model and settings is handed to the job together
                // with the captured long.
                ActionHandler3 actionHandler3 = new ActionHandler3(viewModel, initialSettings, (byte) 2);
                AbstractTurnFormatter.launch(ScopeProvider.scopeOf(featureInstaller), null, null, new ResumeInstallJob(featureInstaller, this.arg$stableValue, actionHandler3, null), 3);
                return UnitValue.INSTANCE;
        }
    }

    public ScopedLaunchTask(InstallContext context, long j, InstallFlag restartState, MapSearchViewModel viewModel, ExtendedContext initialSettings) {
        this.kind = 1;
        this.arg$owner = context;
        this.arg$stableValue = j;
        this.arg$stateHolder = restartState;
        this.arg$valueInfo = viewModel;
        this.arg$callback = initialSettings;
    }

    public ScopedLaunchTask(ComposeDialog composeDialog, Action2 action2, DialogProperties dialogProperties, long j, LayoutDirection layoutDirection) {
        this.kind = 0;
        this.arg$owner = composeDialog;
        this.arg$stateHolder = action2;
        this.arg$valueInfo = dialogProperties;
        this.arg$stableValue = j;
        this.arg$callback = layoutDirection;
    }
}

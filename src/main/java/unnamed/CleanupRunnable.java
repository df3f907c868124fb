/*
 * Performs one of twenty teardown actions on the target object, picked by the kind byte given at
 * construction. run casts target to the type that branch expects, so a kind paired with the wrong
 * target fails with ClassCastException. Most branches unregister or remove a listener, dismiss or
 * dispose a dialog or popup, cancel a job, or reset flags on a view model.
 */
package unnamed;

import android.view.ActionMode;

public final class CleanupRunnable implements androidx.compose.runtime.DisposableEffectResult {
    public final byte kind;
    public final Object target;

    public CleanupRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) obj;
                androidx.activity.result.ActivityResultLauncher launcher = launcherHolder.launcher;
                // A launcher that was never set is reported through ErrorLog instead of throwing.
                if (launcher != null) {
                    launcher.unregister();
                    return;
                } else {
                    ErrorLog.error("Launcher has not been initialized");
                    return;
                }
            case 1:
                PopupDialog popupDialog = (PopupDialog) obj;
                // The dialog is dismissed before its content is disposed.
                popupDialog.dismiss();
                popupDialog.content.dispose();
                return;
            case 2:
                PopupLayout popupLayout = (PopupLayout) obj;
                // The composition is disposed and the view tag cleared before the view is removed
                // from its window manager with removeViewImmediate.
                popupLayout.disposeComposition();
                popupLayout.setTag(2131362030, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 3:
                ActionModeHost modeHost = (ActionModeHost) obj;
                ToolbarMenu menu = modeHost.menu;
                TemplateAdapter templateAdapter = menu.adapter;
                // The adapter is optional; the menu is cleared and the action mode finished either
                // way, and actionMode is then set to null so a later run finds nothing to finish.
                if (templateAdapter != null) {
                    templateAdapter.unregister();
                }
                menu.clear();
                ActionMode actionMode = modeHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                modeHost.actionMode = null;
                return;
            case 4:
                // Reads the holder's current value and closes it only when one is present.
                CloseableResource resource = (CloseableResource) ((ResourceHolder) obj).current.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 5:
                TaskHolder taskHolder = (TaskHolder) obj;
                kotlinx.coroutines.Job job = taskHolder.job;
                if (job != null) {
                    // Cancels with a null cause; a missing job makes this branch a no-op.
                    job.cancel(null);
                    return;
                }
                return;
            case 6:
                ListViewModel listViewModel = (ListViewModel) obj;
                // Clears the loading flag, then detaches the view model from the object returned
                // by host.get().
                listViewModel.loading = false;
                listViewModel.host.get().detach(listViewModel);
                return;
            case 7:
                BuildingViewModel buildingViewModel = (BuildingViewModel) obj;
                buildingViewModel.loading = false;
                buildingViewModel.repository.getSettings().removeListener(buildingViewModel);
                return;
            case 8:
                ((GestureCallback) obj).release();
                return;
            case 9:
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                searchViewModel.setVisible(false);
                searchViewModel.showAds = false;
                return;
            case 10:
                ((CallbackHolder) obj).callback = null;
                return;
            case 11:
                // Nothing builds kinds 11 and 13, and CacheEditor/ComposeDialog are still off the cluster
                // build (scc-excluded3); restore these lines when they build:
                // EditorOwner editorOwner = (EditorOwner) obj;
                // CacheEditor cacheEditor = editorOwner.editor;
                // if (cacheEditor != null) {
                //     // Any editor has closed set to false before the owner drops its reference.
                //     cacheEditor.closed = false;
                // }
                // editorOwner.editor = null;
                throw new UnsupportedOperationException("kind 11: CacheEditor is not in the build");
            case 12:
                RefreshScheduler scheduler = (RefreshScheduler) obj;
                // Pauses the scheduler and zeroes pendingCount before calling refresh, so refresh
                // runs with that state.
                scheduler.paused = true;
                scheduler.pendingCount = 0;
                scheduler.refresh();
                return;
            case 13:
                // ComposeDialog composeDialog = (ComposeDialog) obj;
                // composeDialog.dismiss();
                // composeDialog.dialogLayout.dispose();
                throw new UnsupportedOperationException("kind 13: ComposeDialog is not in the build");
            case 14:
                LocationRequest2 locationRequest2 = (LocationRequest2) obj;
                // Decrements the active count; onDispose runs only when the entry was already disposed
                // and the count has reached 0 or below, e.g. going from 1 to 0 with disposed set.
                int remaining = locationRequest2.activeCount - 1;
                locationRequest2.activeCount = remaining;
                if (locationRequest2.disposed && remaining <= 0) {
                    locationRequest2.onDispose.run();
                    return;
                }
                return;
            case 15:
                OrgDetailViewModel orgDetailViewModel = (OrgDetailViewModel) obj;
                orgDetailViewModel.loadingDetails = false;
                // loadingDetails is cleared and loadingReviews set to true before the listener is
                // removed.
                orgDetailViewModel.loadingReviews = true;
                orgDetailViewModel.container.getSettings().removeListener(orgDetailViewModel);
                return;
            case 16:
                ((DispatchTask) obj).cancel();
                return;
            case 17:
                PinPointViewModel pinPointViewModel = (PinPointViewModel) obj;
                pinPointViewModel.setLoading(false);
                pinPointViewModel.getContainer().getSettings().removeListener(pinPointViewModel);
                return;
            case 18:
                StopDetailsViewModel stopDetailsViewModel = (StopDetailsViewModel) obj;
                stopDetailsViewModel.isRefreshing = false;
                stopDetailsViewModel.app.getSettings().removeListener(stopDetailsViewModel);
                return;
            // Any kind not matched above resets the voice guide and then releases it.
            default:
                VoiceGuide voiceGuide = (VoiceGuide) obj;
                voiceGuide.resetAll();
                voiceGuide.release();
                return;
        }
    }
}

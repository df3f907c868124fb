/*
 * Click action for an offline map pack: it clears isDownloading, then either puts the pack into
 * selectedPack or hands an ActionTask of kind 4 to scheduler.e. The pack is selected only when the
 * settings value's p field is true, isOffline is false and viewModel.d.c() returns true. In every
 * other case the task is built from repository, downloader, pack, analytics and navigator.
 */
package unnamed;

import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

public final class PackDownloadAction implements gk1 {
    public final AppContainer viewModel;
    public final PackInfo pack;
    public final cu2 isDownloading;
    public final ds4 settings;
    public final ds4 isOffline;
    public final cu2 selectedPack;
    public final ik1 scheduler;
    public final ConfigProvider repository;
    public final OfflineStore downloader;
    public final MapSearchViewModel analytics;
    public final ExtendedContext navigator;

    public PackDownloadAction(AppContainer viewModel, PackInfo pack, cu2 isDownloading, ds4 settings, ds4 isOffline, cu2 selectedPack, ik1 scheduler, ConfigProvider repository, OfflineStore downloader, MapSearchViewModel analytics, ExtendedContext navigator) {
        this.viewModel = viewModel;
        this.pack = pack;
        this.isDownloading = isDownloading;
        this.settings = settings;
        this.isOffline = isOffline;
        this.selectedPack = selectedPack;
        this.scheduler = scheduler;
        this.repository = repository;
        this.downloader = downloader;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        this.isDownloading.setValue(null);
        // All three checks must pass, and they short-circuit in order, so viewModel.d.c() is not
        // called when p is false or the device is offline.
        if (((NotificationSettings) this.settings.getValue()).p && !((Boolean) this.isOffline.getValue()).booleanValue() && this.viewModel.d.c()) {
            this.selectedPack.setValue(this.pack);
        } else {
            // Reached whenever any of the three checks fails, for example whenever isOffline is
            // true.
            ActionTask actionTask = new ActionTask(this.repository, this.downloader, this.pack, this.analytics, this.navigator, (byte) 4);
            this.scheduler.e(actionTask);
        }
        // Both branches end by returning te5.a.
        return te5.a;
    }
}

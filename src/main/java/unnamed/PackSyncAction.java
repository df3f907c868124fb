/*
 * Action that reads the current PackInfo from packSource and, if there is one, passes it as a
 * one-element list to AccountContent.updateResultsIfReady together with every collaborator
 * captured at construction. The constructor only stores the references. The argument order of that
 * call differs from the field order, so check the call, not the field list, when changing it. Each
 * run reads packSource afresh, so it sees whatever PackInfo is current then.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

public final class PackSyncAction implements Action2 {
    public final ExtendedContext navigator;
    public final OfflineStore offlineStore;
    public final Callback3 onSuccess;
    public final ConfigProvider logger;
    public final InstallFlag packRepository;
    public final DownloadItem packSource;
    public final AppContainer packCache;
    public final StateFlowHolder mainDispatcher;
    public final StateFlowHolder ioDispatcher;
    public final MapSearchViewModel analytics;

    public PackSyncAction(DownloadItem packSource, AppContainer packCache, StateFlowHolder mainDispatcher, StateFlowHolder ioDispatcher, InstallFlag packRepository, Callback3 onSuccess, ConfigProvider logger, MapSearchViewModel analytics, ExtendedContext navigator, OfflineStore offlineStore) {
        this.packSource = packSource;
        this.packCache = packCache;
        this.mainDispatcher = mainDispatcher;
        this.ioDispatcher = ioDispatcher;
        this.packRepository = packRepository;
        this.onSuccess = onSuccess;
        this.logger = logger;
        this.analytics = analytics;
        this.navigator = navigator;
        this.offlineStore = offlineStore;
    }

    @Override
    public final Object invoke() {
        PackInfo packInfo = this.packSource.packInfo;
        // With no PackInfo, nothing is dispatched and the action still completes normally.
        if (packInfo != null) {
            OfflineStore offlineStore = this.offlineStore;
            List packs = CollectionUtils.singletonList(packInfo);
            AccountContent.updateResultsIfReady(this.packCache, this.mainDispatcher, this.ioDispatcher, this.packRepository, this.onSuccess, this.logger, this.analytics, this.navigator, offlineStore, packs);
        }
        // Always returns UnitValue.INSTANCE, whether or not an update was started.
        return UnitValue.INSTANCE;
    }
}

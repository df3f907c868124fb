package unnamed;

import tm.takmyn.core.model.PackInfo;

/**
 * A row of the offline list: the pack it offers, null where the row has none (OfflineSyncAction downloads the
 * rows' packs; PackSyncAction's row holding one pack is the same kind).
 */
public final class DownloadItem {
    public final PackInfo packInfo;

    public DownloadItem(PackInfo packInfo) {
        this.packInfo = packInfo;
    }
}

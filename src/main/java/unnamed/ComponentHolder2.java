package unnamed;

import tm.takmyn.offline.OfflineStore;
import tm.takmyn.ui.edit.EditUploader;
import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

public final class ComponentHolder2 {
    public final AppContainer container;
    public final SharedStateHolder sharedState;
    public final PackRegistry2 packRegistry;
    public final OfflineDirectory offlineDirectory;
    public final AuthRepository authRepository;
    public final SyncingFavoritesRepository syncingFavorites;
    public final OfflineStore offlineStore;
    public final FriendsRepository friendsRepository;
    public final EditUploader editUploader;
    public final FavoritesRepo favoritesRepo;
    // The same components under the names TakmynApp and the background tasks read them by.
    public final PackRegistry2 repository;
    public final OfflineDirectory viewModelFactory;
    public final AuthRepository navigator;
    public final SyncingFavoritesRepository favoritesManager;
    public final FriendsRepository editManager;
    // The workers' names (ContextHolder2.of): pack updates, favourites sync and queued edits.
    public final OfflineStore packRepository;
    public final SyncingFavoritesRepository favoritesSync;
    public final EditUploader editsUploader;
    // PackDownloadWorker runs its downloads through this, over offlineStore.
    public final tm.takmyn.offline.PackInstaller packInstaller;
    // The passkeys card (AppUtils2.passkeysCard) lists the account's passkeys through this.
    public final PasskeyManager passkeys = new PasskeyManager();
    // The packs shipped in the APK's assets, installed into packRegistry at start (TakmynApp).
    public final BundledPackManager bundledPacks;

    static {
        FavoritesRepoCompanion favoritesRepoCompanion = FavoritesRepo.Companion;
        OfflineStoreCompanion offlineStoreCompanion = OfflineStore.Companion;
        SyncingFavoritesRepository.Companion syncingFavoritesCompanion = SyncingFavoritesRepository.Companion;
        PlaceJsonParser offlineDirectoryCompanion = OfflineDirectory.Companion;
        PackFileNames packFileNames = PackRegistry2.Companion;
    }

    public ComponentHolder2(AppContainer container) {
        this.container = container;
        // sharedState and packRegistry come first, because several components below take them.
        this.sharedState = new SharedStateHolder(container.repository);
        this.packRegistry = new PackRegistry2(container.app, container.scope);
        this.offlineDirectory = new OfflineDirectory(this.packRegistry);
        // authRepository must exist before syncingFavorites and friendsRepository receive it.
        this.authRepository = new AuthRepository(container);
        // getDatabase() forces the container's database to be built. This RouteController is a new
        // instance, separate from container.tokenProvider.
        this.syncingFavorites = new SyncingFavoritesRepository(container, new RouteController(container.getDatabase()), this.sharedState, this.authRepository);
        this.offlineStore = new OfflineStore(container, this.packRegistry, this.sharedState);
        this.friendsRepository = new FriendsRepository(container, this.sharedState, this.authRepository);
        this.editUploader = new EditUploader(container);
        // favoritesRepo is built last because it takes syncingFavorites.
        this.favoritesRepo = new FavoritesRepo(container, this.syncingFavorites, this.sharedState);
        this.repository = this.packRegistry;
        this.viewModelFactory = this.offlineDirectory;
        this.navigator = this.authRepository;
        this.favoritesManager = this.syncingFavorites;
        this.editManager = this.friendsRepository;
        this.packRepository = this.offlineStore;
        this.favoritesSync = this.syncingFavorites;
        this.editsUploader = this.editUploader;
        this.packInstaller = new tm.takmyn.offline.PackInstaller(this.offlineStore);
        this.bundledPacks = new BundledPackManager(this.packRegistry, new BundledPackManager.Host(container.app));
    }
}

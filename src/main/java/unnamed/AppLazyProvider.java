/*
 * Supplies dependencies from the shared AppContainer and runs one-shot updater actions, as a
 * single Action2 whose kind byte, fixed at construction, picks the branch. Kinds 4, 5, 6, 8 and 9
 * build a new object on every call: the database, a config holder, a route cache, an ItemStorage
 * and an ApkUpdater. Kinds 3, 7, 10, 13, 14 and 15 read values through the container at call time.
 * The other kinds act on the updater and return UnitValue.INSTANCE. Kind 8 wires two more
 * instances of this class, kinds 10 and 3, into the ItemStorage it builds, so those two kinds must
 * keep returning the base URL and the settings store.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.data.RouteHistoryCache;
import tm.takmyn.data.db.AppDatabase;
import tm.takmyn.update.ApkUpdater;

/**
 * Lazy provider and action in one type: callers hold an Action2 and get either a dependency or
 * UnitValue.INSTANCE from invoke, depending on kind.
 */
public final class AppLazyProvider implements Action2 {
    /**
     * Only the container reference is stored, so each invoke reads the container's fields as they
     * are at that moment, not as they were here.
     */
    public AppLazyProvider(AppContainer container, byte b) {
        this.kind = b;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Action kinds overlap: 19, 21 and 25 call startDownload; 20, 22, 24 and the default call
        // dismissUpdate; 1, 2, 16 and 17 call markPlayHintShown; 23 calls openInstallSettings; 18
        // calls resetState; 0 calls checkForUpdates. Each one casts container.getUpdater() to
        // ApkUpdater first.
        switch (this.kind) {
            case 25: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).startDownload();
                return unit;
            }
            case 24: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).dismissUpdate();
                return unit;
            }
            case 23: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).openInstallSettings();
                return unit;
            }
            case 22: {
                UnitValue unit = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).dismissUpdate();
                return unit;
            }
            case 21: {
                UnitValue unitValue = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).startDownload();
                return unitValue;
            }
            case 20: {
                UnitValue unitValue02 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).dismissUpdate();
                return unitValue02;
            }
            case 19: {
                UnitValue unitValue2 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).startDownload();
                return unitValue2;
            }
            case 18: {
                UnitValue unitValue3 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).resetState();
                return unitValue3;
            }
            case 17: {
                UnitValue unitValue5 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).markPlayHintShown();
                return unitValue5;
            }
            case 16: {
                UnitValue unitValue6 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).markPlayHintShown();
                return unitValue6;
            }
            case 15: {
                // Kinds 3, 13 and 15 all return the same container.settingsStore field.
                return this.container.settingsStore;
            }
            case 14: {
                // Walks repository.snapshot().config.api on each call, so a snapshot replaced
                // after construction is still seen.
                return this.container.repository.snapshot().config.api;
            }
            case 13: {
                return this.container.settingsStore;
            }
            case 12: {
                UnitValue unit10 = UnitValue.INSTANCE;
                // Kinds 11 and 12 both retry the favourites sync (kind 11 is the tap on a failed or offline sync status).
                gs0.D(this.container).favoritesManager.syncIfConnected();
                return unit10;
            }
            case 11: {
                UnitValue unit11 = UnitValue.INSTANCE;
                gs0.D(this.container).favoritesManager.syncIfConnected();
                return unit11;
            }
            case 10: {
                // ItemStorage's apiBaseUrl: FontOwner reads it as the API base URL string.
                return this.container.httpClient.baseUrl();
            }
            case 9: {
                // Builds a separate ApkUpdater on each call, unlike the action kinds, which all go
                // through container.getUpdater().
                return new ApkUpdater(this.container);
            }
            case 8: {
                // The base URL and settings store reach ItemStorage as kind 10 and kind 3
                // providers rather than as values, so they are fetched only when ItemStorage
                // invokes those providers.
                return new ItemStorage(this.container.app, this.container.repository, new AppLazyProvider(this.container, (byte) 10), this.container.mapConfig, this.container.notifications, this.container.trackingManager, new AppLazyProvider(this.container, (byte) 3), new ContainerCallback((byte) 6, null, this.container));
            }
            case 7: {
                return this.container.locationManager;
            }
            case 6: {
                // Both this branch and kind 5 call container.storage() at call time and wrap the
                // result in a new object.
                return new RouteHistoryCache(this.container.storage());
            }
            case 5: {
                return new ConfigHolder(this.container.storage());
            }
            case 4: {
                AppDatabaseFactory companion = AppDatabase.Companion;
                Context context = this.container.app;
                companion.getClass();

                // Uses the application context rather than the app field directly. The getClass()
                // calls on the companion and on this context only force a NullPointerException if
                // either is null.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                // Each call builds a new AppDatabase over the file "takmyn.db".
                return (AppDatabase) DatabaseBuilders.builder(applicationContext, AppDatabase.class, "takmyn.db").build();
            }
            case 3: {
                return this.container.settingsStore;
            }
            case 2: {
                UnitValue unitValue14 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).markPlayHintShown();
                return unitValue14;
            }
            case 1: {
                UnitValue unitValue15 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).markPlayHintShown();
                return unitValue15;
            }
            case 0: {
                UnitValue unitValue16 = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).checkForUpdates(true);
                // Kind 0 is the only branch that starts an update check; it passes true.
                return unitValue16;
            }
            default: {
                // Any kind not listed above, including a negative byte or one above 25, dismisses
                // the update.
                UnitValue unit = UnitValue.INSTANCE;
                ((ApkUpdater) this.container.getUpdater()).dismissUpdate();
                return unit;
            }
        }
    }

    public final byte kind;

    public final AppContainer container;

    // The account screen's fixed row icons (ProfileScreenContent), as composable singletons over ItemIcons.
    public static final ra0 phoneIcon = new ra0(-1880100, false, ItemIcons.phone);
    /**
     * The first argument counts up by one from -1880100 to -1880080, one distinct value per icon.
     * Each trailing entry reuses ItemIcons.trailing but still gets its own value, and
     * errorSignOutIcon reuses the signOut icon under a new value.
     */
    public static final ra0 addPhoneIcon = new ra0(-1880099, false, ItemIcons.addPhone);
    public static final ra0 addEmailIcon = new ra0(-1880098, false, ItemIcons.addEmail);
    public static final ra0 securityIcon = new ra0(-1880097, false, ItemIcons.security);
    public static final ra0 connectedAppIcon = new ra0(-1880096, false, ItemIcons.connectedApp);
    public static final ra0 signOutIcon = new ra0(-1880095, false, ItemIcons.signOut);
    public static final ra0 signOutTrailing = new ra0(-1880094, false, ItemIcons.trailing);
    public static final ra0 helpIcon = new ra0(-1880093, false, ItemIcons.help);
    public static final ra0 helpTrailing = new ra0(-1880092, false, ItemIcons.trailing);
    public static final ra0 feedbackIcon = new ra0(-1880091, false, ItemIcons.feedback);
    public static final ra0 feedbackTrailing = new ra0(-1880090, false, ItemIcons.trailing);
    public static final ra0 privacyIcon = new ra0(-1880089, false, ItemIcons.privacy);
    public static final ra0 privacyTrailing = new ra0(-1880088, false, ItemIcons.trailing);
    public static final ra0 termsIcon = new ra0(-1880087, false, ItemIcons.terms);
    public static final ra0 termsTrailing = new ra0(-1880086, false, ItemIcons.trailing);
    public static final ra0 licensesIcon = new ra0(-1880085, false, ItemIcons.licenses);
    public static final ra0 licensesTrailing = new ra0(-1880084, false, ItemIcons.trailing);
    public static final ra0 aboutIcon = new ra0(-1880083, false, ItemIcons.about);
    public static final ra0 aboutTrailing = new ra0(-1880082, false, ItemIcons.trailing);
    public static final ra0 errorSignOutIcon = new ra0(-1880081, false, ItemIcons.signOut);
    public static final ra0 errorSignOutTrailing = new ra0(-1880080, false, ItemIcons.trailing);
}

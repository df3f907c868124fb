package tm.takmyn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tm.takmyn.PlaceJobsTest.awaitStepping;
import static tm.takmyn.PlaceJobsTest.inWindows;
import static tm.takmyn.PlaceJobsTest.press;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import tm.takmyn.core.model.PackInfo;
import tm.takmyn.core.model.VoicePackInfo;
import tm.takmyn.nav.voice.VoicePackStore;
import tm.takmyn.offline.OfflineStore;
import unnamed.DrawableUtils;
import unnamed.OfflineMaps;
import unnamed.ScreenModels;
import unnamed.VoicePackEntry;
import unnamed.VoiceSettings;

/** Voice packs, offline map packs and their workers, each against the backend stand-in. */
public class PacksAndUpdatesTest extends StartedAppTest {
    static File served;

    // The stand-in serves the pack files and the APK it is told of.
    @BeforeClass
    public static void serveFiles() throws Exception {
        served = Files.createTempDirectory("served").toFile();
        new File(served, "ashgabat").mkdirs();
        System.setProperty("takmyn.server.packs", served.getPath());
        // The stand-in's self-signed certificate goes into the trust store the system trusts, before the app builds
        // its clients (they take the system's trust as they are made), as a phone would trust an installed CA.
        server.startTls();
        System.setProperty("javax.net.ssl.trustStore", server.trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "takmyn");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    // Robolectric installs no manifest providers, so androidx.startup never starts WorkManager as the phone would; and
    // its application info names no process, so WorkManager is told which process is the app's (else it runs no work).
    @org.junit.Before
    public void startWorkManager() throws Exception {
        stopWorkManager(); // one an earlier test class left, made for its own application
        String process = android.app.Application.getProcessName();
        // Its clock follows the main looper's, which the tests advance (delayed work waits on that looper).
        long base = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();
        WorkManager.initialize(app, new androidx.work.Configuration.Builder()
                .setClock(() -> base + android.os.SystemClock.uptimeMillis())
                .setDefaultProcessName(process != null ? process : app.getPackageName()).build());
    }

    // One WorkManager per started app: the next test's is made for its own application.
    @org.junit.After
    public void stopWorkManager() throws Exception {
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @AfterClass
    public static void unserveFiles() {
        System.clearProperty("takmyn.server.packs");
        for (String key : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void aVoicePackFromTheCatalogIsInstalledWithItsStreetNames() throws Exception {
        backStack.push(VoiceSettings.INSTANCE);
        ShadowLooper.idleMainLooper();
        VoicePackStore packs = ScreenModels.voiceModel(app.getContainer()).packs;
        @SuppressWarnings("unchecked")
        List<VoicePackInfo> catalog = (List<VoicePackInfo>) await(() -> packs.getCatalogFlow().getValue());
        assertNotNull("no voice catalog", catalog);
        VoicePackInfo turkmen = catalog.stream().filter(v -> v.id.equals("tk-default")).findFirst().orElse(null);
        assertNotNull(turkmen);
        SemanticsNode download = await(() -> tappableUnder(root(), turkmen.name));
        assertNotNull("no download button on the catalog row", download);
        tap(download);
        VoicePackEntry installed = await(() -> packs.getInstalledPacks().getValue().stream()
                .filter(p -> p.manifest.id.equals("tk-default")).findFirst().orElse(null));
        assertNotNull("the pack was not installed", installed);
        assertEquals(10, installed.files.size());
        assertTrue(new File(packs.voiceDir, "tk-default/manifest.json").isFile());
        // The install tells its outcome (installVoicePack) through the screen's message host, in the snackbar.
        assertNotNull("no installed message: " + RouteJobsTest.texts(root()), await(() -> RouteJobsTest.texts(root()).contains(strings.installSucceeded()) ? true : null));

        // Street names follow the installed voices: the catalog's street pack for the voice is fetched.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> packs.syncPacks(java.util.Set.of("tk"), true, continuation));
        assertEquals(1, packs.installedPacksFor("tk-default").size());
    }

    // The start's rescan of the voice packs (NavTaskContinuation kind 1, by kind 10) counts only the visible directories:
    // the staging a process ended mid-install left is no pack.
    @Test
    public void theStartsVoicePackRescanTakesNoStagingForAPack() throws Exception {
        VoicePackStore packs = ScreenModels.voiceModel(app.getContainer()).packs;
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.net.URL(server.baseUrl() + "v1/packs/voice/tk-default.zip").openStream())) {
            for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File out = new File(packs.voiceDir, ".staging/" + entry.getName());
                out.getParentFile().mkdirs();
                if (!entry.isDirectory()) Files.write(out.toPath(), zip.readAllBytes());
            }
        }
        kotlinx.coroutines.Job rescan = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new unnamed.NavTaskContinuation((byte) 1, null, unnamed.ComposeFieldBinder.controller));
        assertNotNull("no rescan", await(() -> rescan.isCompleted()));
        assertTrue(packs.getInstalledPacks().getValue().stream().noneMatch(p -> p.manifest.id.equals("tk-default")));
    }

    // A download whose archive holds another voice than the catalog's id is refused (checkPackFileNamed, under the
    // suffixed name Kotlin gives it): the voice directory's next rescan lists no pack from it.
    @Test
    public void aVoicePackRefusedForItsIdIsNotListedAfterward() throws Exception {
        VoicePackStore packs = ScreenModels.voiceModel(app.getContainer()).packs;
        File zip = File.createTempFile("pack", ".zip");
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "v1/packs/voice/tk-default.zip").openStream()) {
            Files.copy(in, zip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        java.lang.reflect.Method install = java.util.Arrays.stream(VoicePackStore.class.getMethods())
                .filter(method -> method.getName().startsWith("checkPackFileNamed")).findFirst().get();
        AccountJobsTest.run((scope, continuation) -> {
            try {
                return install.invoke(packs, zip, "tk-other", continuation);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        AccountJobsTest.run((scope, continuation) -> packs.reloadPacks(continuation));
        assertTrue("the refused pack is listed", packs.getInstalledPacks().getValue().stream().noneMatch(p -> p.manifest.id.equals("tk-default")));
    }

    @Test
    public void anOfflinePackWaitsForWifiPausesResumesAndIsDeleted() throws Exception {
        byte[] tiles = mbtiles(1);
        OfflineStore store = onTheOfflineScreen(tiles, false);
        assertTrue("downloads wait for Wi-Fi by default", store.getWifiOnly());

        tap(await(() -> button(strings.download())));
        assertEquals("queued", await(() -> store.states.getValue().get("ashgabat")));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertFalse("downloaded over mobile data", store.isInstalled("ashgabat"));

        // Stop, then resume: the work is cancelled and queued again.
        tap(await(() -> button(strings.stop())));
        assertEquals("paused", store.states.getValue().get("ashgabat"));
        assertNotNull("the download work goes on", await(() -> state("pack-ashgabat") == WorkInfo.State.CANCELLED));
        tap(await(() -> button(strings.resume())));
        assertEquals("queued", store.states.getValue().get("ashgabat"));

        network(true);
        assertNotNull("not downloaded on Wi-Fi", await(() -> store.isInstalled("ashgabat")));
        File installed = store.packRegistry.getPackFile("ashgabat", "tiles");
        assertArrayEquals(tiles, Files.readAllBytes(installed.toPath()));

        tap(await(() -> button(strings.delete())));
        assertNotNull("not deleted", await(() -> !store.isInstalled("ashgabat") && !installed.exists()));
    }

    // The offline maps list is the catalog joined to the packs table (OfflinePacksLoader): a pack the catalog no longer
    // lists stays there while it is installed, and can be deleted.
    @Test
    public void anInstalledPackTheCatalogNoLongerListsCanStillBeDeleted() throws Exception {
        OfflineStore store = onTheOfflineScreen(mbtiles(12), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        store.catalog.setValue(List.of());
        tap(await(() -> button(strings.delete())));
        assertNotNull("not deleted", await(() -> !store.isInstalled("ashgabat")));
    }

    // Stop while a pack's file is coming: the transfer ends there and the pack shows as paused; resumed, it goes on from
    // its part file. (A large graph file: the stand-in makes no patches for it.)
    @Test
    public void stoppingARunningDownloadEndsItsTransfer() throws Exception {
        byte[] graph = bytes(60_000_000, 12);
        File servedGraph = new File(served, "ashgabat/graph.bin");
        Files.write(servedGraph.toPath(), graph);
        try {
            network(true);
            OfflineStore store = DrawableUtils.sharedState.offlineStore;
            backStack.push(OfflineMaps.INSTANCE);
            assertNotNull("no pack catalog", catalogServing(store, graph));
            tap(await(() -> button(strings.download())));
            assertNotNull("not running", await(() -> store.progress.getValue().get("ashgabat") != null));
            tap(await(() -> button(strings.stop())));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Thread.sleep(3000);
            ShadowLooper.idleMainLooper();
            assertFalse("the download went on", store.isInstalled("ashgabat"));
            assertEquals("paused", store.states.getValue().get("ashgabat"));
            assertTrue(store.hasPartialFiles("ashgabat"));
            tap(await(() -> button(strings.resume())));
            assertNotNull("not resumed", await(() -> store.isInstalled("ashgabat")));
            assertArrayEquals(graph, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "graph").toPath()));
        } finally {
            servedGraph.delete();
        }
    }

    // A download the process left unfinished (a part file, no install record) is queued again at start (OfflinePackTask,
    // the store's downloader): on mobile data with the Wi-Fi-only switch on it waits for Wi-Fi as any download; found again
    // at a later start, the work WorkManager holds for it is kept (one download); on Wi-Fi it resumes from the part file.
    @Test
    public void aDownloadLeftUnfinishedIsQueuedAgainAtStartAndWaitsForWifi() throws Exception {
        byte[] tiles = mbtiles(11);
        catalogFetched(tiles, false);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        unnamed.OfflinePackTask resume = resumedAtStart(store, tiles);
        Thread.sleep(500);
        assertFalse("resumed over mobile data", store.isInstalled("ashgabat"));
        assertNotNull("not queued for Wi-Fi", await(() -> state("pack-ashgabat") == WorkInfo.State.ENQUEUED ? true : null));
        java.util.UUID queued = work("pack-ashgabat").getId();

        AccountJobsTest.run((scope, continuation) -> resume.invoke(scope, continuation));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals("a second download of the pack", queued, work("pack-ashgabat").getId());

        network(true);
        assertNotNull("not resumed on Wi-Fi", await(() -> store.isInstalled("ashgabat")));
        assertArrayEquals(tiles, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "tiles").toPath()));
    }

    // A download the user paused stays paused at the next start: its part file is not queued again.
    @Test
    public void aPausedDownloadIsNotResumedAtStart() throws Exception {
        byte[] tiles = mbtiles(12);
        PackInfo pack = catalogFetched(tiles, false);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.processPackSuspend(pack, false, continuation));
        store.pause("ashgabat");
        String row = null;
        for (int i = 0; i < 100 && !"paused".equals(row); i++, Thread.sleep(50)) row = ((unnamed.PackEntity) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.packDao.get("ashgabat", continuation))).state;
        assertEquals("not paused in the packs table", "paused", row);
        resumedAtStart(store, tiles);
        assertEquals("paused", store.states.getValue().get("ashgabat"));
        assertEquals(WorkInfo.State.CANCELLED, state("pack-ashgabat"));
    }

    // A download the start left unfinished, resumed by the store's downloader on Wi-Fi: a download asked for meanwhile (the
    // offer's or the screen's) takes it over, one writer of its part files. (A large graph file keeps it running.)
    @Test
    public void aDownloadAskedForDuringTheResumeAtStartTakesItOver() throws Exception {
        byte[] graph = bytes(60_000_000, 14);
        OfflineStore store = resumingOnWifi(mbtiles(14), graph);
        try {
            store.download("ashgabat", false);
            assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
            assertArrayEquals(graph, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "graph").toPath()));
        } finally {
            new File(served, "ashgabat/graph.bin").delete();
        }
    }

    // With the Wi-Fi-only switch on, a move to mobile data stops that resume: the pack waits for Wi-Fi as any download.
    @Test
    public void theResumeAtStartStopsOnMobileDataAndWaitsForWifi() throws Exception {
        OfflineStore store = resumingOnWifi(mbtiles(15), bytes(60_000_000, 15));
        try {
            File part = new File(store.packRegistry.resolvePackDir("ashgabat"), "graph.bin.part");
            network(false);
            assertNotNull("not queued for Wi-Fi", await(() -> state("pack-ashgabat") == WorkInfo.State.ENQUEUED ? true : null));
            long stopped = part.length();
            Thread.sleep(1000);
            assertEquals("the transfer went on over mobile data", stopped, part.length());
            assertFalse(store.isInstalled("ashgabat"));
        } finally {
            new File(served, "ashgabat/graph.bin").delete();
        }
    }

    // The pack's files served, and its resume at start (the store's downloader) fetching the graph file on Wi-Fi.
    OfflineStore resumingOnWifi(byte[] tiles, byte[] graph) throws Exception {
        Files.write(new File(served, "ashgabat/graph.bin").toPath(), graph);
        catalogFetched(tiles, true);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        resumedAtStart(store, tiles);
        File part = new File(store.packRegistry.resolvePackDir("ashgabat"), "graph.bin.part");
        assertNotNull("not resumed", await(() -> part.length() > 0));
        return store;
    }

    // A part file of the pack's tiles, as a process ended mid-download leaves it, and the start's resume (OfflinePackTask) run.
    static unnamed.OfflinePackTask resumedAtStart(OfflineStore store, byte[] tiles) throws Exception {
        File dir = store.packRegistry.resolvePackDir("ashgabat");
        dir.mkdirs();
        Files.write(new File(dir, "tiles.mbtiles.part").toPath(), java.util.Arrays.copyOf(tiles, 1000));
        unnamed.OfflinePackTask resume = new unnamed.OfflinePackTask(store, kotlinx.coroutines.JobKt.Job(null), null);
        AccountJobsTest.run((scope, continuation) -> resume.invoke(scope, continuation));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return resume;
    }

    // Job 30: with no pack installed and the last known position inside a catalog pack, the main screen offers that pack;
    // its download button (on Wi-Fi) queues it, and it is installed.
    @Test
    public void theMainScreenOffersThePackAroundTheLastKnownPositionAndItsButtonDownloadsIt() throws Exception {
        byte[] tiles = mbtiles(6);
        OfflineStore store = offerAtTheLastKnownPosition(tiles);
        press(awaitStepping(() -> inWindows(strings.download(), true)));
        assertNotNull("the download was not queued", await(() -> state("pack-ashgabat")));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        assertArrayEquals(tiles, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "tiles").toPath()));
    }

    // The offer's other button, "All maps", closes it and opens the offline maps screen.
    @Test
    public void theOffersAllMapsButtonOpensTheOfflineMaps() throws Exception {
        offerAtTheLastKnownPosition(mbtiles(7));
        press(awaitStepping(() -> inWindows(strings.allMaps(), true)));
        assertTrue(backStack.getCurrent().route instanceof OfflineMaps);
        assertNotNull("the offer stayed", awaitStepping(() -> inWindows(strings.allMaps(), true) == null ? true : null));
    }

    // On mobile data the offer's download asks first; once confirmed, the pack comes over mobile data though the
    // Wi-Fi-only switch (the offline maps screen's own downloads) is on.
    @Test
    public void theOffersDownloadConfirmedOnMobileDataRunsOnMobileData() throws Exception {
        byte[] tiles = mbtiles(10);
        OfflineStore store = offerAtTheLastKnownPosition(tiles);
        network(false);
        assertTrue(store.getWifiOnly());
        press(awaitStepping(() -> inWindows(strings.download(), true)));
        assertNotNull("no mobile-data confirm", awaitStepping(() -> inWindows(strings.downloadPackTitle())));
        press(awaitStepping(() -> inWindows(strings.download(), true)));
        assertNotNull("not downloaded over mobile data", await(() -> store.isInstalled("ashgabat")));
    }

    // The offline maps screen's Wi-Fi-only switch: turned off, a download runs over mobile data.
    @Test
    public void theWifiOnlySwitchTurnedOffLetsADownloadRunOnMobileData() throws Exception {
        OfflineStore store = onTheOfflineScreen(mbtiles(13), false);
        tap(await(() -> toggle(root())));
        assertFalse("Wi-Fi only still on", store.getWifiOnly());
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded over mobile data", await(() -> store.isInstalled("ashgabat")));
    }

    // A download its worker runs shows its progress as the worker's foreground notice on the "packs" channel, named by the pack.
    @Test
    public void aWorkerDownloadShowsItsForegroundNoticeOnThePacksChannel() throws Exception {
        byte[] tiles = mbtiles(14);
        OfflineStore store = onTheOfflineScreen(tiles, true);
        PackInfo pack = catalogServing(store, tiles);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        android.app.Notification notice = null;
        for (android.content.Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.hasExtra("KEY_NOTIFICATION")) notice = started.getParcelableExtra("KEY_NOTIFICATION");
        }
        assertNotNull("no foreground notice", notice);
        assertEquals("packs", notice.getChannelId());
        assertEquals(strings.downloadingMap(pack.packName), String.valueOf(notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    // Serves the tiles, gives a fix inside the catalog's pack and composes the main screen again (the offer is looked
    // for then), on Wi-Fi: the offer of that pack is shown.
    OfflineStore offerAtTheLastKnownPosition(byte[] tiles) throws Exception {
        PackInfo pack = catalogFetched(tiles, true);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        fixAt(37.94, 58.38);
        assertNotNull(await(() -> app.getContainer().locationProvider.lastKnown()));
        activity = controller.recreate().get();
        assertNotNull("no offer on the main screen", awaitStepping(() -> inWindows(strings.downloadMapQuestion(pack.packName))));
        return store;
    }

    @Test
    public void thePackUpdateWorkerBringsAnInstalledPackUpToTheCatalog() throws Exception {
        File served = new File(PacksAndUpdatesTest.served, "ashgabat/tiles.mbtiles");
        OfflineStore store = onTheOfflineScreen(mbtiles(2), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));

        // A newer file on the server: the reconnect update (the Wi-Fi-only switch keeps it scheduled) fetches it.
        byte[] newer = mbtiles(3);
        Files.write(served.toPath(), newer);
        served.setLastModified(System.currentTimeMillis() + 120_000);
        store.setWifiOnly(true);
        WorkInfo update = work("pack-reconnect-update");
        assertTrue(update.getTags().contains("pack-reconnect-update"));
        assertEquals(androidx.work.NetworkType.UNMETERED, update.getConstraints().getRequiredNetworkType());
        // The update waits 30 s after it is queued (the queueing itself runs on WorkManager's thread).
        File installed = store.packRegistry.getPackFile("ashgabat", "tiles");
        boolean updated = false;
        for (int second = 0; second < 60 && !updated; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            updated = installed.isFile() && java.util.Arrays.equals(newer, Files.readAllBytes(installed.toPath()));
        }
        assertTrue("the update did not run", updated);
        assertNotNull(await(() -> state("pack-reconnect-update") == WorkInfo.State.SUCCEEDED));
    }

    // Job 30: an installed pack the catalog has a newer file for says so on the offline maps screen (OfflinePacksLoader's
    // updateAvailable), and its update button brings it up to the catalog.
    @Test
    public void anOutdatedPacksUpdateButtonBringsItUpToTheCatalog() throws Exception {
        File served = new File(PacksAndUpdatesTest.served, "ashgabat/tiles.mbtiles");
        OfflineStore store = onTheOfflineScreen(mbtiles(12), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        // Rows read while the install ended can show it installed but not yet checked; the rows read after it offer no update.
        assertNotNull("no installed row, or a current pack offers an update",
                await(() -> button(strings.delete()) != null && button(strings.update()) == null));
        byte[] newer = mbtiles(13);
        Files.write(served.toPath(), newer);
        served.setLastModified(System.currentTimeMillis() + 120_000);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.refresh(continuation));
        SemanticsNode update = await(() -> button(strings.update()));
        assertNotNull("no update button: " + RouteJobsTest.texts(root()), update);
        tap(update);
        File installed = store.packRegistry.getPackFile("ashgabat", "tiles");
        assertNotNull("not updated", await(() -> {
            try {
                return installed.isFile() && java.util.Arrays.equals(newer, Files.readAllBytes(installed.toPath())) ? true : null;
            } catch (java.io.IOException e) {
                return null;
            }
        }));
    }

    @Test
    public void anInstalledPackIsBroughtUpToTheCatalogByABinaryPatch() throws Exception {
        File served = new File(PacksAndUpdatesTest.served, "ashgabat/tiles.mbtiles");
        OfflineStore store = onTheOfflineScreen(mbtiles(8, 6), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));

        // One tile of six changed: the catalog offers a patch from the installed version, which the update applies.
        Files.write(served.toPath(), mbtiles(9, 6));
        served.setLastModified(System.currentTimeMillis() + 120_000);
        assertEquals(true, kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.updatePacks(true, continuation)));
        assertTrue("not patched", org.robolectric.shadows.ShadowLog.getLogsForTag("PackManager").stream()
                .anyMatch(l -> l.msg.startsWith("Patched ashgabat/tiles 8 -> 9")));
        File installed = store.packRegistry.getPackFile("ashgabat", "tiles");
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(installed.getPath(), null, 1);
                android.database.Cursor rows = db.rawQuery("SELECT tile_data FROM tiles ORDER BY tile_column", null)) {
            assertEquals(6, rows.getCount());
            rows.moveToLast();
            assertArrayEquals(bytes(20_000, 9), rows.getBlob(0));
            assertEquals("9", android.database.DatabaseUtils.stringForQuery(db, "SELECT value FROM metadata WHERE name = 'version'", null));
        }
    }

    // An installed pack whose tiles file turns out corrupted is deleted by the registry (MultiActionCoroutine kind 9) and
    // handed to its update listener (PackRegistry2.flushPending): the store downloads it again.
    @Test
    public void aCorruptedPackIsDownloadedAgain() throws Exception {
        byte[] tiles = mbtiles(4);
        OfflineStore store = onTheOfflineScreen(tiles, true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        // The install's work ends after pack-meta.json (its tail's orphan cleanup); the downloader leaves a pack whose work
        // is still running to that work, so the file is corrupted once it has ended.
        assertNotNull("the install did not end", await(() -> {
            try {
                return androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("pack-ashgabat").get().stream()
                        .allMatch(info -> info.getState().isFinished());
            } catch (Exception e) {
                return false;
            }
        }));
        File installed = store.packRegistry.getPackFile("ashgabat", "tiles");
        Files.write(installed.toPath(), bytes(30_000, 7));
        store.packRegistry.rescan();
        assertNotNull("the corrupted pack was not downloaded again", await(() -> {
            try {
                return installed.isFile() && java.util.Arrays.equals(tiles, Files.readAllBytes(installed.toPath()));
            } catch (java.io.IOException e) {
                return false;
            }
        }));
    }

    // A file that last came whole over 90 days ago comes whole again, not by a patch: the install record keeps when each
    // file came whole (fileFullAt), which PackUpdateSupport.findPatchFor's limit reads.
    @Test
    public void aFileThatCameWholeOver90DaysAgoIsNotPatched() throws Exception {
        File served = new File(PacksAndUpdatesTest.served, "ashgabat/tiles.mbtiles");
        OfflineStore store = onTheOfflineScreen(mbtiles(17, 6), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        File meta = new File(store.packRegistry.resolvePackDir("ashgabat"), "pack-meta.json");
        org.json.JSONObject record = new org.json.JSONObject(new String(Files.readAllBytes(meta.toPath())));
        record.getJSONObject("fileFullAt").put("tiles", record.getJSONObject("fileFullAt").getLong("tiles") - 91L * 86_400_000L);
        Files.write(meta.toPath(), record.toString().getBytes());

        byte[] newer = mbtiles(18, 6);
        Files.write(served.toPath(), newer);
        served.setLastModified(System.currentTimeMillis() + 120_000);
        assertEquals(true, AccountJobsTest.run((scope, continuation) -> store.updatePacks(true, continuation)));
        assertTrue("patched", org.robolectric.shadows.ShadowLog.getLogsForTag("PackManager").stream()
                .noneMatch(l -> l.msg.startsWith("Patched ashgabat/tiles")));
        assertArrayEquals(newer, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "tiles").toPath()));
    }

    // A pack update running when the app starts (WorkManager may start the process for it) goes on: the start's schedule
    // (OfflineStoreTask kind 4) keeps it. (A large graph file keeps it running.)
    @Test
    public void aRunningPackUpdateIsKeptByTheStartsSchedule() throws Exception {
        OfflineStore store = onTheOfflineScreen(mbtiles(19), true);
        tap(await(() -> button(strings.download())));
        assertNotNull("not downloaded", await(() -> store.isInstalled("ashgabat")));
        File servedGraph = new File(served, "ashgabat/graph.bin");
        Files.write(servedGraph.toPath(), bytes(60_000_000, 19));
        servedGraph.setLastModified(System.currentTimeMillis() + 120_000);
        try {
            store.setWifiOnly(true);
            for (int second = 0; second < 60 && state("pack-reconnect-update") != WorkInfo.State.RUNNING; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(50);
            }
            java.util.UUID running = work("pack-reconnect-update").getId();
            assertEquals(WorkInfo.State.RUNNING, state("pack-reconnect-update"));
            AccountJobsTest.run((scope, continuation) -> new unnamed.OfflineStoreTask(store, null, (byte) 4).invoke(scope, continuation));
            assertNotNull("the update did not go on", await(() -> state("pack-reconnect-update") == WorkInfo.State.SUCCEEDED));
            assertEquals(running, work("pack-reconnect-update").getId());
        } finally {
            servedGraph.delete();
        }
    }

    @Test
    public void anApkUpdateComesOverHttpsResumesIsCheckedAndGoesToTheInstaller() throws Exception {
        // The updater takes only https links on the app server's host: the stand-in's TLS listener becomes the server.
        String plainBase = unnamed.RepositoryCompanion.DEFAULT_BASE;
        String tls = unnamed.RepositoryCompanion.DEFAULT_BASE = server.startTls();
        byte[] apk = bytes(300_000, 18);
        File apkFile = new File(served, "takmyn.apk");
        Files.write(apkFile.toPath(), apk);
        System.setProperty("takmyn.server.apk", apkFile.getPath());
        System.setProperty("takmyn.server.apk.versionCode", "18");
        try {
            tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
            updater.checkForUpdates(true);
            unnamed.UpdateAvailable available = await(() -> updater.getState().getValue() instanceof unnamed.UpdateAvailable
                    ? (unnamed.UpdateAvailable) updater.getState().getValue() : null);
            assertNotNull("no update offered: " + updater.getState().getValue(), available);
            assertEquals(18, available.release.versionCode);

            // Snoozed, a check from the settings still shows it, a background check keeps the prompt down for this version
            // until the snooze is over (three days on: the stored time moved back by them).
            updater.dismissUpdate();
            updater.checkForUpdates(true);
            assertNotNull(await(() -> offered(updater, false)));
            updater.checkForUpdates(false);
            assertNotNull("offered while snoozed", await(() -> offered(updater, true)));
            updater.prefs.edit().putLong("snoozed_until_ms", updater.prefs.getLong("snoozed_until_ms", 0) - 259_200_000L).apply();
            updater.checkForUpdates(false);
            assertNotNull("not offered after the snooze", await(() -> offered(updater, false)));

            // With the app server out of reach, a check offers the release from the listing the last good check kept.
            unnamed.RepositoryCompanion.DEFAULT_BASE = "https://127.0.0.1:9/";
            updater.checkForUpdates(true);
            Object checked = await(() -> updater.getState().getValue() instanceof unnamed.UpdateChecking ? null : updater.getState().getValue());
            assertTrue("the kept listing gave no offer: " + checked, offered(updater, false));
            unnamed.RepositoryCompanion.DEFAULT_BASE = tls;

            // Half the file is there from an earlier try: only the rest is asked for.
            File part = new File(updater.updatesDir, "takmyn-18-" + available.release.sha256.substring(0, 12) + ".apk.part");
            Files.write(part.toPath(), java.util.Arrays.copyOf(apk, 150_000));
            int served = server.ranges.size();
            // The stand-in's file is no signed APK of this app: the signature check throws it away after the hash passed.
            updater.startDownload();
            unnamed.UpdateFailed rejected = await(() -> updater.getState().getValue() instanceof unnamed.UpdateFailed
                    ? (unnamed.UpdateFailed) updater.getState().getValue() : null);
            assertNotNull("an unsigned APK was accepted: " + updater.getState().getValue(), rejected);
            assertEquals(unnamed.UpdateErrorKind.CHECKSUM_MISMATCH, rejected.reason);
            assertEquals("only the rest was fetched, once", List.of("bytes=150000-"), server.ranges.subList(served, server.ranges.size()));
            assertFalse(updater.apkFileFor(18).exists());

            // A checked APK without the unknown-sources grant (the download body's other way out; no file the stand-in
            // serves passes the signature check) opens the settings and waits; back in the app with the grant, it is
            // streamed into an installer session and committed, whose answer (Robolectric's installer answers a commit
            // at once) comes back to the updater through UpdateInstallReceiver.
            Files.write(updater.apkFileFor(18).toPath(), apk);
            updater.openInstallSettings(available.release);
            assertTrue("the card does not ask for the grant: " + updater.getState().getValue(),
                    updater.getState().getValue() instanceof unnamed.UpdateReady);
            assertNotNull("the settings did not open", await(() -> {
                android.content.Intent started = shadowOf(app).getNextStartedActivity();
                return started != null && "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(started.getAction()) ? started : null;
            }));
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            controller.pause().resume();
            assertNotNull("the install session gave no answer", await(() -> !updater.preparing.get()
                    && !(updater.getState().getValue() instanceof unnamed.UpdateInstalling)
                    && org.robolectric.shadows.ShadowLog.getLogsForTag("AppUpdater").stream()
                            .anyMatch(l -> l.msg.startsWith("PackageInstaller status="))));
        } finally {
            unnamed.RepositoryCompanion.DEFAULT_BASE = plainBase;
            System.clearProperty("takmyn.server.apk");
            System.clearProperty("takmyn.server.apk.versionCode");
        }
    }

    // Job 37: a download cancelled midway (the card's or the notice's cancel) goes back to the offer with the bytes kept so
    // far, which the card offers to resume.
    @Test
    public void aCancelledApkDownloadIsOfferedToResumeFromItsBytes() throws Exception {
        String plainBase = unnamed.RepositoryCompanion.DEFAULT_BASE;
        unnamed.RepositoryCompanion.DEFAULT_BASE = server.startTls();
        File apkFile = new File(served, "takmyn.apk");
        Files.write(apkFile.toPath(), bytes(60_000_000, 20));
        System.setProperty("takmyn.server.apk", apkFile.getPath());
        System.setProperty("takmyn.server.apk.versionCode", "20");
        try {
            tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
            updater.checkForUpdates(true);
            assertNotNull("no update offered", await(() -> offered(updater, false)));
            updater.startDownload();
            assertNotNull("not downloading", await(() -> updater.getState().getValue() instanceof unnamed.UpdateDownloading d && d.downloadedBytes > 0));
            updater.resetState();
            unnamed.UpdateAvailable offer = await(() -> updater.getState().getValue() instanceof unnamed.UpdateAvailable a && a.downloadedBytes > 0 ? a : null);
            assertNotNull("the bytes kept are not offered: " + updater.getState().getValue(), offer);
            File part = new File(updater.updatesDir, "takmyn-20-" + offer.release.sha256.substring(0, 12) + ".apk.part");
            assertEquals(part.length(), offer.downloadedBytes);
        } finally {
            unnamed.RepositoryCompanion.DEFAULT_BASE = plainBase;
            System.clearProperty("takmyn.server.apk");
            System.clearProperty("takmyn.server.apk.versionCode");
            apkFile.delete();
        }
    }

    // Job 37: an install whose confirmation comes while the app is in the background is deferred (UpdateInstallReceiver,
    // then PendingInstallCoroutine kind 2): the checked APK waits, and the tap-to-install notice brings the user back.
    @Test
    public void anInstallDeferredInTheBackgroundPostsTheInstallNotice() throws Exception {
        tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
        byte[] apk = bytes(40_000, 19);
        tm.takmyn.update.ApkReleaseInfo release = new tm.takmyn.update.ApkReleaseInfo(0xff, "https://127.0.0.1/takmyn.apk",
                19, "1.19", apk.length, sha(apk), 21, "2026-12-01T00:00:00Z", null);
        Files.write(updater.apkFileFor(19).toPath(), apk);
        updater.latestRelease = release;
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().stop();
        assertNotNull("the app did not go to the background", await(() ->
                unnamed.AppLifecycleOwner.instance.registry.state.compareTo(unnamed.LifecycleState.STARTED) < 0));

        android.content.Intent status = new android.content.Intent("tm.takmyn.update.ACTION_INSTALL_STATUS")
                .putExtra("android.content.pm.extra.STATUS", android.content.pm.PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra("android.intent.extra.INTENT", new android.content.Intent("android.content.pm.action.CONFIRM_INSTALL"));
        new tm.takmyn.update.UpdateInstallReceiver().onReceive(app, status);
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        android.app.Notification notice = await(() -> shadowOf(notifications).getNotification(4208));
        assertNotNull("no install notice", notice);
        assertEquals("takmyn_app_updates", notice.getChannelId());
        assertTrue(shadowOf(notice.contentIntent).getSavedIntent().getBooleanExtra("tm.takmyn.extra.INSTALL_UPDATE", false));
        assertTrue(updater.getState().getValue() instanceof unnamed.UpdateDownloaded);
        controller.restart().resume();
    }

    // Job 37: a listing with no newer APK but a Play Store link shows the link under the settings' updates row, once;
    // its button opens the Play Store page.
    @Test
    public void thePlayStoreLinkInTheSettingsOpensThePlayStore() throws Exception {
        String play = "https://play.google.com/store/apps/details?id=tm.takmyn";
        System.setProperty("takmyn.server.googlePlay", play);
        try {
            tm.takmyn.update.ApkUpdater updater = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
            backStack.push(unnamed.ProfileConfig.INSTANCE);
            tap(await(() -> tappableUnder(root(), strings.about())));
            updater.checkForUpdates(true);
            tap(await(() -> tappableUnder(AccountJobsTest.newestWindow(), strings.openInGooglePlay())));
            android.content.Intent opened = await(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(android.net.Uri.parse(play), opened.getData());
            assertTrue(updater.prefs.getBoolean("play_hint_shown", false));
        } finally {
            System.clearProperty("takmyn.server.googlePlay");
        }
    }

    // Job 37: an update that went in while its install result was lost (the installer replaced the app) is known at the
    // next start by its pending release being no newer than this build (ApkUpdater's recovery): the pending install is
    // cleared, so the background check is no longer dropped (here its Play link comes through).
    @Test
    public void anInstallWhoseResultWasLostIsClearedAtTheNextStart() throws Exception {
        String play = "https://play.google.com/store/apps/details?id=tm.takmyn";
        System.setProperty("takmyn.server.googlePlay", play);
        try {
            tm.takmyn.update.ApkUpdater before = (tm.takmyn.update.ApkUpdater) app.getContainer().getUpdater();
            tm.takmyn.update.ApkReleaseInfo installed = new tm.takmyn.update.ApkReleaseInfo(0x7f, "https://127.0.0.1/takmyn.apk",
                    17, "1.17", 40_000, sha(bytes(40_000, 17)), 21, "2026-12-01T00:00:00Z", null);
            before.prefs.edit().putInt("pending_session_id", 7)
                    .putString("pending_apk_json", tm.takmyn.update.UpdateUtils.JSON.encodeToString(tm.takmyn.update.ApkReleaseInfo.serializer(), installed))
                    .commit();
            // The next start's updater (the app's process was replaced by the installer).
            tm.takmyn.update.ApkUpdater updater = new tm.takmyn.update.ApkUpdater(app.getContainer());
            updater.checkForUpdates(false);
            assertEquals("the background check was dropped for a stale pending install", play,
                    await(() -> updater.getPlayStoreFallback().getValue()));
        } finally {
            System.clearProperty("takmyn.server.googlePlay");
        }
    }

    @Test
    public void bundledPacksInTheAssetsAreInstalledOncePerBundle() throws Exception {
        byte[] tiles = mbtiles(4), poi = mbtiles(5), graph = bytes(3_000, 6);
        String index = "{\"id\":\"b1\",\"packs\":[{\"id\":\"merw\",\"name\":\"Merw\",\"files\":["
                + "{\"type\":\"tiles\",\"url\":\"merw/tiles.mbtiles\",\"version\":\"1\",\"sha256\":\"" + sha(tiles) + "\"},"
                + "{\"type\":\"poi\",\"url\":\"merw/poi.mbtiles\",\"version\":\"1\",\"size\":" + poi.length + "},"
                + "{\"type\":\"graph\",\"url\":\"merw/graph.bin\",\"version\":\"1\",\"sha256\":\"" + sha(graph) + "\"}]}]}";
        // The APK's assets: the poi file is not shipped, the graph file is not the one the index names.
        app.getAssets().addAssetPath(assets("bundled-packs/index.json", index.getBytes(),
                "bundled-packs/merw/tiles.mbtiles", tiles, "bundled-packs/merw/graph.bin", bytes(3_000, 7)));
        unnamed.ComponentHolder2 components = DrawableUtils.sharedState;
        // Made as the app makes it at start, after the assets are there (the app's own one read none).
        unnamed.BundledPackManager bundle = new unnamed.BundledPackManager(components.packRegistry, new unnamed.BundledPackManager.Host(app));
        bundle.startRefresh(false);
        unnamed.BundledPacksState first = await(() -> bundle.getState().getValue().getInstalledFiles() > 0 ? bundle.getState().getValue() : null);
        assertNotNull("nothing installed", first);
        assertEquals(List.of(1, (long) poi.length, 1), List.of(first.getInstalledFiles(), first.getMissingBytes(), first.getFailed()));
        assertArrayEquals(tiles, Files.readAllBytes(components.packRegistry.getPackFile("merw", "tiles").toPath()));
        assertTrue(components.offlineStore.isInstalled("merw"));
        assertTrue("the registry did not rescan", components.packRegistry.tileEntries.containsKey("merw"));
        File marker = new File(components.packRegistry.packsDir, ".bundle");
        assertFalse("an incomplete bundle was marked installed", marker.exists());

        // Retried (DispatchLambda2 kind 15) once the files are there: the tiles at their version are kept, the rest copied.
        app.getAssets().addAssetPath(assets("bundled-packs/merw/poi.mbtiles", poi, "bundled-packs/merw/graph.bin", graph));
        bundle.startRefresh(true);
        assertNotNull("not retried", await(() -> bundle.getState().getValue().getInstalledFiles() == 2));
        assertFalse(bundle.getState().getValue().isIncomplete());
        assertArrayEquals(graph, Files.readAllBytes(components.packRegistry.getPackFile("merw", "graph").toPath()));
        // The marker is written after the state is published.
        assertNotNull("the complete bundle was not marked", await(() -> marker.length() > 0 ? marker : null));
        assertEquals("b1", Files.readString(marker.toPath()));
    }

    @Test
    public void aPackFileOnTheAppsOwnHttpsHostIsDownloaded() throws Exception {
        byte[] tiles = mbtiles(11);
        Files.write(new File(served, "ashgabat/tiles.mbtiles").toPath(), tiles);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        // The app's base is the stand-in's https listener, and the catalog lists the file there.
        String tls = server.startTls();
        unnamed.RepositoryCompanion.DEFAULT_BASE = tls;
        try {
            PackInfo pack = new PackInfo("ashgabat", "Ashgabat", "city", 0, null, "11", tiles.length, List.of(new tm.takmyn.core.model.PackFileInfo(
                    tiles.length, "tiles", tls + "v1/packs/ashgabat/files/tiles.mbtiles", sha(tiles), "11")));
            assertEquals(true, kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> store.install(pack, null, continuation)));
        } finally {
            unnamed.RepositoryCompanion.DEFAULT_BASE = server.baseUrl();
        }
    }

    // A file the catalog offers gzipped comes by that form, inflated and checked; the part of it a process ended
    // mid-transfer left is resumed from its bytes (PackDownloadTask kind 1).
    @Test
    public void aGzippedPackFileIsResumedFromItsPartAndInflated() throws Exception {
        byte[] tiles = mbtiles(16);
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(packed)) {
            out.write(tiles);
        }
        new File(served, "gz").mkdirs();
        Files.write(new File(served, "gz/tiles.gz").toPath(), packed.toByteArray());
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        File dir = store.packRegistry.resolvePackDir("ashgabat");
        dir.mkdirs();
        Files.write(new File(dir, "tiles.mbtiles.gz." + sha(tiles).substring(0, 12) + ".part").toPath(), java.util.Arrays.copyOf(packed.toByteArray(), 1000));
        tm.takmyn.core.model.PackFileInfo file = new tm.takmyn.core.model.PackFileInfo(0x3f, "tiles", server.baseUrl() + "v1/packs/ashgabat/files/tiles.mbtiles",
                tiles.length, sha(tiles), "16", new tm.takmyn.core.model.PackFileGz(3, packed.size(), server.baseUrl() + "v1/packs/gz/files/tiles.gz", null), null, null);
        PackInfo pack = new PackInfo("ashgabat", "Ashgabat", "city", 0, null, "16", tiles.length, List.of(file));
        int asked = server.ranges.size();
        assertEquals(true, AccountJobsTest.run((scope, continuation) -> store.install(pack, null, continuation)));
        assertEquals(List.of("bytes=1000-"), server.ranges.subList(asked, server.ranges.size()));
        assertArrayEquals(tiles, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "tiles").toPath()));
    }

    // An update keeps a file already at its version; the install record still lists it, also for a pack whose files have
    // no pack_files rows (a bundled pack's), so the next update does not fetch it again.
    @Test
    public void aFileAnUpdateKeepsStaysInTheInstallRecord() throws Exception {
        byte[] tiles = mbtiles(21);
        Files.write(new File(served, "ashgabat/tiles.mbtiles").toPath(), tiles);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        List<tm.takmyn.core.model.PackFileInfo> files = List.of(new tm.takmyn.core.model.PackFileInfo(
                tiles.length, "tiles", server.baseUrl() + "v1/packs/ashgabat/files/tiles.mbtiles", sha(tiles), "21"));
        PackInfo pack = new PackInfo("ashgabat", "Ashgabat", "city", 0, null, "21", tiles.length, files);
        assertEquals(true, AccountJobsTest.run((scope, continuation) -> store.install(pack, null, continuation)));
        store.container.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM pack_files");
        PackInfo update = new PackInfo("ashgabat", "Ashgabat", "city", 0, null, "22", tiles.length, files);
        assertEquals(true, AccountJobsTest.run((scope, continuation) -> store.install(update, null, continuation)));
        tm.takmyn.offline.PackDiskMeta meta = tm.takmyn.offline.PackMetaStore.readMeta(store.packRegistry.resolvePackDir("ashgabat"));
        assertEquals("22", meta.updatedAt);
        assertEquals("21", meta.fileVersions.get("tiles"));
    }

    // A file the catalog offers Brotli-packed (and by no gzip form) comes by that form, unpacked and checked
    // (PackDownloadTask kind 1, BROTLI); its whole form is not fetched.
    @Test
    public void aBrotliPackedPackFileIsUnpacked() throws Exception {
        byte[] tiles = mbtiles(20);
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        // Stored blocks of 32 KiB: the window bit (16), then per block ISLAST 0, four length nibbles, ISUNCOMPRESSED 1.
        for (int at = 0, first = 1; at < tiles.length; at += 32768, first = 0) {
            int length = Math.min(32768, tiles.length - at), header = (((length - 1) << 3) | (1 << 19)) << first;
            packed.write(new byte[] {(byte) header, (byte) (header >> 8), (byte) (header >> 16)});
            packed.write(tiles, at, length);
        }
        packed.write(3); // ISLAST, ISLASTEMPTY
        new File(served, "br").mkdirs();
        Files.write(new File(served, "br/tiles.br").toPath(), packed.toByteArray());
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        tm.takmyn.core.model.PackFileInfo file = new tm.takmyn.core.model.PackFileInfo(0x5f, "tiles", server.baseUrl() + "v1/packs/br/files/none",
                tiles.length, sha(tiles), "20", null, new tm.takmyn.core.model.PackFileGz(3, packed.size(), server.baseUrl() + "v1/packs/br/files/tiles.br", null), null);
        PackInfo pack = new PackInfo("ashgabat", "Ashgabat", "city", 0, null, "20", tiles.length, List.of(file));
        assertEquals(true, AccountJobsTest.run((scope, continuation) -> store.install(pack, null, continuation)));
        assertArrayEquals(tiles, Files.readAllBytes(store.packRegistry.getPackFile("ashgabat", "tiles").toPath()));
    }

    @Test
    public void aBundledVoiceIsInstalledIntoTheVoicePacks() throws Exception {
        byte[] zip;
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "v1/packs/voice/tk-default.zip").openStream()) {
            zip = in.readAllBytes();
        }
        String index = "{\"id\":\"b2\",\"voices\":[{\"id\":\"tk-default\",\"url\":\"voices/tk-default.zip\",\"sha256\":\"" + sha(zip) + "\"}]}";
        app.getAssets().addAssetPath(assets("bundled-packs/index.json", index.getBytes(), "bundled-packs/voices/tk-default.zip", zip));
        unnamed.BundledPackManager bundle = new unnamed.BundledPackManager(DrawableUtils.sharedState.packRegistry, new unnamed.BundledPackManager.Host(app));
        bundle.startRefresh(false);
        assertNotNull("nothing installed", await(() -> bundle.getState().getValue().getInstalledFiles() > 0 ? bundle : null));
        VoicePackStore packs = ScreenModels.voiceModel(app.getContainer()).packs;
        assertTrue(packs.getInstalledPacks().getValue().stream().anyMatch(p -> p.manifest.id.equals("tk-default")));
    }

    // An APK's worth of assets (name, bytes, ...), as the assets the app ships.
    static String assets(Object... entries) throws Exception {
        File apk = File.createTempFile("assets", ".apk");
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(apk))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new java.util.zip.ZipEntry("assets/" + entries[i]));
                out.write((byte[]) entries[i + 1]);
            }
        }
        return apk.getPath();
    }

    static String sha(byte[] bytes) throws Exception {
        return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    // The button whose label is the text.
    SemanticsNode button(String label) {
        return button(root(), label);
    }

    static SemanticsNode button(SemanticsNode node, String label) {
        List<?> texts = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> String.valueOf(t).equals(label))
                && node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = button(child, label);
            if (found != null) return found;
        }
        return null;
    }

    // The first switch drawn (the offline maps screen has one).
    static SemanticsNode toggle(SemanticsNode node) {
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggle(child);
            if (found != null) return found;
        }
        return null;
    }

    // The catalog the screen fetched once the file was written (the one fetched at start lists an earlier file).
    // The pack's tiles served, the network (Wi-Fi or mobile data) and the store's catalog fetched: its pack.
    // The start's own fetches (the store's and the offer's, of the files served before) land first: one landing after this
    // fetch would leave the store the earlier catalog.
    PackInfo catalogFetched(byte[] tiles, boolean wifi) throws Exception {
        await(() -> DrawableUtils.sharedState.offlineStore.catalog.getValue() != null);
        awaitCallsSettled();
        ShadowLooper.idleMainLooper();
        Files.write(new File(served, "ashgabat/tiles.mbtiles").toPath(), tiles);
        network(wifi);
        return (PackInfo) ((List<?>) AccountJobsTest.run((scope, continuation) -> DrawableUtils.sharedState.offlineStore.refresh(continuation))).get(0);
    }

    // The pack's tiles served, the network (Wi-Fi or mobile data) and the offline maps screen listing the pack.
    OfflineStore onTheOfflineScreen(byte[] tiles, boolean wifi) throws Exception {
        Files.write(new File(served, "ashgabat/tiles.mbtiles").toPath(), tiles);
        network(wifi);
        OfflineStore store = DrawableUtils.sharedState.offlineStore;
        backStack.push(OfflineMaps.INSTANCE);
        assertNotNull("no pack catalog", catalogServing(store, tiles));
        return store;
    }

    static PackInfo catalogServing(OfflineStore store, byte[] tiles) throws Exception {
        String sha = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(tiles));
        return await(() -> store.catalog.getValue() == null ? null : store.catalog.getValue().stream()
                .filter(p -> ((List<?>) p.files).stream().anyMatch(f -> sha.equals(((tm.takmyn.core.model.PackFileInfo) f).sha256)))
                .findFirst().orElse(null));
    }

    static boolean offered(tm.takmyn.update.ApkUpdater updater, boolean dismissed) {
        return updater.getState().getValue() instanceof unnamed.UpdateAvailable available && available.dismissed == dismissed;
    }

    static byte[] mbtiles(int seed) throws Exception {
        return mbtiles(seed, 1);
    }

    // A small tiles pack at version seed: its metadata and tiles, all but the last the same in every version.
    static byte[] mbtiles(int seed, int count) throws Exception {
        File file = File.createTempFile("tiles", ".mbtiles");
        file.delete();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
        String[][] metadata = {{"name", "Ashgabat"}, {"format", "pbf"}, {"minzoom", "0"}, {"maxzoom", "14"},
                {"bounds", "58.34,37.92,58.42,37.96"}, {"version", String.valueOf(seed)}};
        for (String[] row : metadata) db.execSQL("INSERT INTO metadata VALUES (?, ?)", row);
        for (int i = 0; i < count; i++) {
            db.execSQL("INSERT INTO tiles VALUES (14, ?, 9888, ?)", new Object[] {10847 + i, bytes(20_000, i + 1 < count ? 100 + i : seed)});
        }
        db.close();
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    static byte[] bytes(int size, int seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    // Mobile data, or Wi-Fi; the system tells the registered callbacks.
    void network(boolean wifi) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        if (wifi) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.getContainer().hostRegistry.refresh();
        ShadowLooper.idleMainLooper();
    }

    WorkInfo.State state(String name) {
        try {
            return work(name).getState();
        } catch (Exception e) {
            return null;
        }
    }

    WorkInfo work(String name) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get(5, TimeUnit.SECONDS);
        return infos.isEmpty() ? null : infos.get(infos.size() - 1);
    }
}

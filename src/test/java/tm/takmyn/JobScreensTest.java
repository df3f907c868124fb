package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.WindowManager;
import androidx.car.app.SessionInfo;
import androidx.car.app.testing.TestCarContext;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.compose.ui.text.TextStyle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import javax.imageio.ImageIO;
import coil3.Image_androidKt;
import coil3.SingletonImageLoader;
import coil3.memory.MemoryCache;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.TakmynServer;
import tm.takmyn.car.TakmynCarAppService;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;
import unnamed.ChannelHolder;
import unnamed.Language;
import unnamed.LaunchContext;
import unnamed.NavigationSession;
import unnamed.OrgCard;
import unnamed.SettingsSelectAction;
import unnamed.SettingsUpdate;
import unnamed.ConverterRegistry;
import unnamed.ExtendedContext;
import unnamed.LocationRequest2;
import unnamed.MapSearchViewModel;
import unnamed.NavBackStack;
import unnamed.Photos;
import unnamed.PhotosLoader;
import unnamed.ReportError;
import unnamed.ReportProblem;
import unnamed.RepositoryCompanion;
import unnamed.ScreenViewModel;
import unnamed.SettingsScreen;
import unnamed.ThemeMode;
import unnamed.VoiceSettings;
import unnamed.VoiceSettingsStore;
import unnamed.MapController3;
import unnamed.ComposeFieldBinder;
import unnamed.RoutingKeys;
import unnamed.Rubrics;
import unnamed.UnitValue;
import unnamed.ik1;
import unnamed.np3;
import unnamed.st2;
import unnamed.UploadedPhoto;
import unnamed.WriteReview;
import unnamed.WriteState;

/** The screens this session's jobs brought in, each opened in the started app against the backend stand-in. */
public class JobScreensTest extends StartedAppTest {
    @Test
    public void aReportIsSentToTheServer() throws Exception {
        backStack.push(new ReportError("org", 1001L, null, null, false, null));
        ReportFormViewModel viewModel = screenModel(ReportFormViewModel.class);
        assertNotNull("no report screen", viewModel);
        viewModel.formState.setValue(ReportForm.copy((ReportForm) viewModel.formState.getValue(), ReportProblem.ORG_CLOSED, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, false, null, 0x7FFFE));
        ShadowLooper.idleMainLooper();
        SemanticsNode send = tappableUnder(root(), strings.submitText());
        assertNotNull("no send button", send);
        tap(send);
        Map<?, ?> edits = (Map<?, ?>) field(server, "edits");
        assertNotNull("the stand-in got no edit", await(() -> edits.isEmpty() ? null : edits));
        Map<?, ?> edit = (Map<?, ?>) edits.values().iterator().next();
        assertEquals(1001L, edit.get("target_id"));
        assertEquals("org_closed", edit.get("kind"));
    }

    // Job 36: the settings' theme rows reach the screens and the map: a dark theme picked on the settings screen redraws
    // the screen in the dark colour scheme (light text) and reloads the map's style dark.
    @Test
    public void aThemePickedInSettingsRestylesTheMap() throws Exception {
        backStack.push(SettingsScreen.INSTANCE);
        assertNotNull("the map's style never loaded", await(() -> app.getContainer().getSettings().styleReady));
        assertTrue("the light theme's text is not dark", brightness(textColor(textNode(root(), strings.settings()))) < 128);
        tap(await(() -> tappableUnder(root(), strings.themeDarkLabel())));
        assertNotNull("the theme was not written", await(() -> app.getContainer().repository.current().theme == ThemeMode.DARK));
        assertNotNull("the screen kept its light colours", await(() -> brightness(textColor(textNode(root(), strings.settings()))) > 128));
        backStack.popToRoot();
        assertNotNull("the map kept its light style", await(() -> app.getContainer().getSettings().darkTheme));
    }

    // Job 36: the theme picked in the settings reaches the car's map as the car reads it (NavigationSession.isDarkMode, by
    // the theme's order): dark draws dark, light draws light.
    @Test
    public void theCarsMapTakesTheThemePickedInSettings() throws Exception {
        NavigationSession session = (NavigationSession) Robolectric.setupService(TakmynCarAppService.class).onCreateSession(SessionInfo.DEFAULT_SESSION_INFO);
        LaunchContext car = new LaunchContext(TestCarContext.createCarContext(app), app.getContainer());
        backStack.push(SettingsScreen.INSTANCE);
        tap(await(() -> tappableUnder(root(), strings.themeDarkLabel())));
        assertNotNull("the theme was not written", await(() -> app.getContainer().repository.current().theme == ThemeMode.DARK));
        assertTrue("the car's map is light in the dark theme", session.isDarkMode(car));
        tap(await(() -> tappableUnder(root(), strings.themeLightLabel())));
        assertNotNull("the theme was not written", await(() -> app.getContainer().repository.current().theme == ThemeMode.LIGHT));
        assertFalse("the car's map is dark in the light theme", session.isDarkMode(car));
    }

    // Job 36: the language picked in the settings reaches a signed-in user's profile (SuspendTask kind 1, PATCH v1/me),
    // which the server answers in: the org card shows the org's Russian name. A language change fetches the rubrics
    // again (RubricsLoader mode 0): written to the store alone, the profile keeps Russian, which the categories show.
    @Test
    public void aPickedLanguageReachesTheServerForASignedInUser() throws Exception {
        signIn("65123470");
        new SettingsSelectAction(app.getContainer(), ChannelHolder.of(true), (byte) 16).invoke(Language.RU);
        Object me = null;
        for (Object user : ((Map<?, ?>) field(field(server, "accounts"), "users")).values()) {
            if ("+99365123470".equals(field(user, "phone"))) me = user;
        }
        Field lang = me.getClass().getDeclaredField("lang");
        lang.setAccessible(true);
        Object profile = me;
        assertNotNull("the profile's language was not set", await(() -> {
            try {
                return "ru".equals(lang.get(profile)) ? true : null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        backStack.push(new OrgCard(1001L, null));
        assertNotNull("the org card is not in Russian", await(() -> textNode(root(), "Кафе «Лале»")));
        app.getContainer().settings.runAsync(new SettingsUpdate((byte) 27, Language.EN.code));
        backStack.push(new Rubrics(null, null));
        assertNotNull("the rubrics were not fetched again", await(() -> tappableUnder(root(), "Еда")));
    }

    // Job 36: the keep-screen-on setting (RoutingKeys.KEEP_SCREEN_ON, which no settings row writes) keeps the window on.
    @Test
    public void theKeepScreenOnSettingKeepsTheWindowOn() throws Exception {
        app.getContainer().settings.runAsync((ik1) prefs -> {
            ((st2) prefs).f(new np3(RoutingKeys.KEEP_SCREEN_ON.getName()), true);
            return UnitValue.INSTANCE;
        });
        assertNotNull("the window is not kept on", await(() -> (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
    }

    // Job 36: the settings screen's feature, configuration, routes and session switches: each tap is written to the settings
    // store and the switch is drawn back from it flipped.
    @Test
    public void theSettingsSwitchesFlipThroughTheStore() throws Exception {
        backStack.push(SettingsScreen.INSTANCE);
        for (String title : List.of(strings.featureTitle(), strings.configTitle(), strings.routingTitle(), strings.sessionOptionTitle())) {
            SemanticsNode toggle = await(() -> row(root(), title));
            assertNotNull("no switch " + title, toggle);
            ToggleableState before = toggle.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
            tap(toggle);
            assertNotNull(title + " did not flip", await(() -> row(root(), title).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) != before));
        }
    }

    // Job 36: the settings screen's voice language row, none picked, says the voice follows the app (as the voice screen's
    // choice does) and opens the voice settings; its clear-history row, confirmed in its dialog, empties the search and
    // route histories.
    @Test
    public void theSettingsRowsOpenVoiceAndClearHistory() throws Exception {
        SupportSQLiteDatabase db = app.getContainer().getDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO search_history (`key`, `kind`, `title`, `usedAt`) VALUES (?, ?, ?, ?)", new Object[]{"q:bazar", "query", "bazar", 1L});
        db.execSQL("INSERT INTO route_history (`key`, `mode`, `points`, `usedAt`) VALUES (?, ?, ?, ?)", new Object[]{"car|1", "car", "37.9,58.3|37.95,58.4", 1L});
        backStack.push(SettingsScreen.INSTANCE);
        assertNotNull("the row does not say the voice follows the app", await(() -> tappableUnder(root(), strings.languageItemTitle() + ", " + strings.sameAsApp())));
        // The voice screen's loading keeps posting frames: stepped, not idled.
        PlaceJobsTest.press(await(() -> row(root(), strings.languageItemTitle())));
        assertEquals(VoiceSettings.INSTANCE, backStack.getCurrent().route);
        backStack.popToRoot();
        backStack.push(SettingsScreen.INSTANCE);
        tap(await(() -> row(root(), strings.lastItemTitle())));
        PlaceJobsTest.press(PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.doneButton(), true)));
        assertNotNull("the histories were not cleared", await(() -> count(db, "search_history") + count(db, "route_history") == 0));
    }

    // Job 36: the clear-cache row, confirmed, runs the app's own clear (MultiCaseCoroutine kind 1): the image loader's
    // memory cache and the API client's HTTP cache (api-http) are emptied, and the rest of the cache folder (the
    // traffic probes' queue) stays.
    @Test
    public void clearingTheCacheEmptiesTheImageAndApiCachesAndKeepsTheProbeQueue() throws Exception {
        File api = new File(app.getCacheDir(), "api-http");
        Supplier<Boolean> apiCached = () -> { String[] entries = api.list((dir, name) -> name.endsWith(".1")); return entries != null && entries.length > 0; };
        assertNotNull("nothing in the API client's cache", await(apiCached));
        MemoryCache images = SingletonImageLoader.get(app).getMemoryCache();
        images.set(new MemoryCache.Key("tile"), new MemoryCache.Value(Image_androidKt.asImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), true), Map.of()));
        File queue = new File(app.getCacheDir(), "traffic_probes");
        Files.writeString(queue.toPath(), "[]");
        backStack.push(SettingsScreen.INSTANCE);
        tap(await(() -> row(root(), strings.clearCacheTitle())));
        PlaceJobsTest.press(PlaceJobsTest.awaitStepping(() -> PlaceJobsTest.inWindows(strings.doneButton(), true)));
        assertNotNull("the image cache was not cleared", await(() -> images.getSize() == 0));
        assertTrue("the traffic probes' queue was deleted", queue.exists());
        assertNotNull("the API client's cache was kept", await(() -> !apiCached.get()));
    }

    // Job 36: the clear-cache row's size counts the map's own cache too (MapLibre's offline database, mbgl-offline.db in the
    // files folder), as TaskContinuation stage 3 measures it.
    @Test
    public void theClearCacheRowCountsTheMapsCache() throws Exception {
        File mapCache = new File(app.getFilesDir(), "mbgl-offline.db");
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(mapCache, "rw")) {
            file.setLength(3L << 30);
        }
        try {
            backStack.push(SettingsScreen.INSTANCE);
            String size = strings.formatCacheSize(3L << 30);
            assertNotNull("the row does not show " + size, await(() -> tappableUnder(root(), size)));
        } finally {
            mapCache.delete();
        }
    }

    // Jobs 28 and 36: the voice screen's volume slider (ComposableContent kind 1), moved and let go, is written to the
    // navigation settings (RoutingKeys.VOLUME) that the navigator's voice guide speaks by.
    @Test
    public void theVoiceScreensVolumeReachesTheVoiceGuide() throws Exception {
        backStack.push(VoiceSettings.INSTANCE);
        SemanticsNode slider = PlaceJobsTest.awaitStepping(() -> described(root(), strings.volume()));
        assertNotNull("no volume slider", slider);
        slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(0.5f);
        VoiceSettingsStore voice = ((MapController3) ComposeFieldBinder.controller).voiceGuide.settingsStore;
        assertNotNull("the guide's volume did not change", PlaceJobsTest.awaitStepping(() -> voice.getVoiceSettings().volume == 0.5f ? true : null));
    }

    // The node at or under this one whose content description holds the description.
    static SemanticsNode described(SemanticsNode node, String description) {
        List<?> said = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        SemanticsNode found = said != null && said.contains(description) ? node : null;
        for (int i = 0; found == null && i < node.getChildren().size(); i++) found = described(node.getChildren().get(i), description);
        return found;
    }

    // The tappable at or under the settings row whose first text is the title (a row merges its title and summary).
    static SemanticsNode row(SemanticsNode node, String title) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        SemanticsNode found = texts != null && !texts.isEmpty() && String.valueOf(texts.get(0)).equals(title) ? tappable(node) : null;
        for (int i = 0; found == null && i < node.getChildren().size(); i++) found = row(node.getChildren().get(i), title);
        return found;
    }

    static long count(SupportSQLiteDatabase db, String table) {
        try (Cursor rows = db.query("SELECT COUNT(*) FROM " + table)) {
            rows.moveToFirst();
            return rows.getLong(0);
        }
    }

    // Job 23: the org's photos screen loads the org's photos (v1/orgs/{id}/photos) into the viewer.
    @Test
    public void thePhotosScreenLoadsTheOrgsPhotos() throws Exception {
        long photo = PlaceJobsTest.seedPhoto(1003L, 900021L);
        backStack.push(new Photos(0, 1003L, List.of()));
        PhotosLoader loader = screenModel(PhotosLoader.class);
        assertNotNull("no photos screen", loader);
        assertNotNull("the org's photo did not come: " + loader.photosState.getValue(), await(() -> loader.photosState.getValue().photos
                .stream().anyMatch(p -> p.id == photo)));
        assertEquals(1, loader.totalSize);
    }

    // Job 23: a signed-in user picks a photo on the org's photos screen (the add-photo button's picker); it is scaled to
    // a JPEG of at most 1600 px and uploaded to the org (POST v1/photos).
    @Test
    public void aPickedPhotoIsUploadedToTheOrg() throws Exception {
        signIn("65123461");
        backStack.push(new Photos(0, 1006L, List.of()));
        assertNotNull("no photos screen", screenModel(PhotosLoader.class));
        tap(await(() -> PlaceJobsTest.describedTappable(root(), strings.addPhoto())));
        Map<?, ?> photos = (Map<?, ?>) field(server, "photos");
        int before = photos.size();
        pick(picture());
        assertNotNull("the stand-in got no photo", await(() -> photos.size() > before));
        Object photo = null;
        for (Object each : photos.values()) if (Long.valueOf(1006L).equals(field(each, "orgId"))) photo = each;
        assertNotNull("not the org's photo", photo);
        // Scaled so that its longer side is 1600.
        assertEquals(List.of(1600, 800), List.of(field(photo, "w"), field(photo, "h")));
    }

    // Job 23: a photo picked on the org's photos screen that can't be read is not skipped silently: the upload fails on it
    // (ArrivalFormatter.uploadPhotoIds: an unreadable image) and the screen says so.
    @Test
    public void anUnreadablePickedPhotoIsToldAsAFailedUpload() throws Exception {
        signIn("65123464");
        backStack.push(new Photos(0, 1006L, List.of()));
        assertNotNull("no photos screen", screenModel(PhotosLoader.class));
        tap(await(() -> PlaceJobsTest.describedTappable(root(), strings.addPhoto())));
        // A picture the picker named but the resolver can't open (gone since).
        pick(Uri.parse("content://media/picker/0/images/gone"));
        assertNotNull("no failure told: " + RouteJobsTest.texts(root()),
                await(() -> RouteJobsTest.texts(root()).contains(strings.couldNotUploadPhotos("")) ? true : null));
    }

    // Job 24: a review written with a photo picked from the form's photo row: the photo is uploaded first and the review
    // carries it.
    @Test
    public void aReviewIsWrittenWithAPickedPhoto() throws Exception {
        signIn("65123462");
        backStack.push(new WriteReview(1002L, 5, "Paýtagt"));
        ScreenViewModel write = screenModel(ScreenViewModel.class);
        SemanticsNode add = await(() -> PlaceJobsTest.describedTappable(root(), strings.iconDescription()));
        assertNotNull("no photo row", add);
        tap(add);
        pick(picture());
        assertNotNull("not picked", await(() -> ((WriteState) write.state.getValue()).newPhotos.size() == 1));
        write.setText("Suratly syn");
        write.submit();
        assertNotNull("not sent: " + write.state.getValue(), await(() -> ((WriteState) write.state.getValue()).done));
        List<?> attached = null;
        for (Object review : ((Map<?, ?>) field(server, "reviews")).values()) {
            if ("Suratly syn".equals(field(review, "text"))) attached = (List<?>) field(review, "photoIds");
        }
        assertEquals(List.of(((UploadedPhoto) ((WriteState) write.state.getValue()).uploadedPhotos.get(0)).id), attached);
    }

    // Job 24: a review whose picked photo can't be read is not sent: the upload fails on it (ArrivalFormatter.uploadPhotos:
    // an unreadable image), the form says so and the review waits.
    @Test
    public void aReviewWithAnUnreadablePhotoIsNotSent() throws Exception {
        signIn("65123463");
        backStack.push(new WriteReview(1002L, 5, "Paýtagt"));
        ScreenViewModel write = screenModel(ScreenViewModel.class);
        tap(await(() -> PlaceJobsTest.describedTappable(root(), strings.iconDescription())));
        // A picture the picker named but the resolver can't open (gone since).
        pick(Uri.parse("content://media/picker/0/images/gone"));
        assertNotNull("not picked", await(() -> ((WriteState) write.state.getValue()).newPhotos.size() == 1));
        write.setText("Suratsyz syn");
        write.submit();
        assertNotNull("no error: " + write.state.getValue(), await(() -> ((WriteState) write.state.getValue()).error));
        for (Object review : ((Map<?, ?>) field(server, "reviews")).values()) assertFalse("sent", "Suratsyz syn".equals(field(review, "text")));
    }


    // The node whose text holds the title.
    static SemanticsNode textNode(SemanticsNode node, String title) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && String.valueOf(texts).contains(title)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textNode(child, title);
            if (found != null) return found;
        }
        return null;
    }

    // The colour a text is laid out in (material3's Text resolves it from the theme), packed as Compose's Color.
    static long textColor(SemanticsNode text) {
        List<TextLayoutResult> layouts = new ArrayList<>();
        text.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        try {
            return (Long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layouts.get(0).getLayoutInput().getStyle());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // The green channel of an sRGB Color (its ARGB sits in the upper 32 bits).
    static int brightness(long color) {
        return (int) (color >>> 40) & 0xFF;
    }

    // A gallery picture behind a content:// uri, as the system's photo picker hands it on.
    Uri picture() throws Exception {
        BufferedImage image = new BufferedImage(2400, 1200, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://media/picker/0/images/" + png.size());
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    // The photo picker the screen launched answers with the picture.
    void pick(Uri picture) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker launched", asked);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowLooper.idleMainLooper();
    }
}

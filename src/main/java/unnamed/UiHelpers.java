/*
 * Gathers Jetpack Compose screen code and small Android utilities. Three restartable composables
 * build their UI from parameters and composition locals: StopRouteCard turns a StopRoute into a
 * list row, while StopDetailsScreen and RouteDetailsScreen each obtain a view model through a
 * remembered initializer, collect its state, start keyed effects and hand the results to content
 * lambdas. A composable's body sits between startRestartGroup and endRestartGroup, after which it
 * stores a block capturing its arguments so it can be run again. Around them sit lazily cached
 * vector icons, resource-to-file copying with temporary font files, read-only mapping of a content
 * URI, a nanosecond duration formatter, bit packing and text helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
// The LaunchedEffect blocks below (suspend lambdas, Kotlin's and the app's) are Kotlin's Function2.
import kotlin.jvm.functions.Function2;

import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.StopRoute;

public abstract class UiHelpers {
    public static ImageVector extraIconCache;

    /**
     * Built by the first sunnyIcon call and returned by every later one; null until then.
     */
    public static ImageVector sunnyIconCache;

    /**
     * Built by the first stadiumIcon call and returned by every later one; null until then.
     */
    public static ImageVector stadiumIconCache;

    /**
     * Renders one route at a stop as a list item: a title, a subtitle of type, headway and later
     * departures, a leading lambda always and a trailing lambda only while the route counts as
     * running.
     */
    public static final void StopRouteCard(StopRoute route, Action2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1410079477);
        // Each parameter has a 3-bit slot in dirty, route at bits 1-3 and modifier at bits 4-6; 4
        // or 32 marks a changed instance, 2 or 16 an unchanged one, and the caller's changed bits
        // are ORed on top.
        int dirty = (composer.changedInstance(route) ? 4 : 2) | changed | (composer.changedInstance(modifier) ? 32 : 16);

        // With both instances unchanged and no extra bits, dirty is 2 | 16 = 18 and 18 & 0x13 ==
        // 18, so the second argument is false; any changed parameter or bit 0 of changed makes it
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);

            // A route only counts as running when it is flagged running and has at least one next
            // departure, so an empty nextMin turns the trailing content off even for a running
            // route.
            boolean running = (route.isRunning && !route.nextMin.isEmpty()) ? true : false;
            String type = route.kind;
            List nextMin = route.nextMin;

            boolean moreNext = running && nextMin.size() > 1;

            // Departures after the first go into rest: for nextMin [3, 8, 15] the list [8, 15] is
            // joined; with one or no departures, or when not running, rest stays null, and a blank
            // join result is dropped too.
            String rest = moreNext
                    ? strings.joinItems(ListUtils.drop(nextMin, 1))
                    : null;
            if (rest != null && Strings.isBlank(rest)) {
                rest = null;
            }

            // Choose primary title with fallback
            String title = route.name != null && !Strings.isBlank(route.name)
                    ? route.name
                    : route.directionName != null && !Strings.isBlank(route.directionName)
                    ? route.directionName
                    : strings.combineWithSpace(type, route.ref);

            // Translate route type for subtitle
            String routeType = strings.translate(type);

            // Headway text while running, otherwise a status label
            String headway;
            // Keyed on route.isRunning rather than running, so a running route with no next
            // departures still gets headway text; a headway that is null or at most 0 leaves
            // headway null.
            if (!route.isRunning) {
                headway = strings.getRetryLabel();
            } else {
                headway = route.headwayMin != null && route.headwayMin.doubleValue() > 0.0
                        ? strings.formatHeadway(CoroutineUtil.formatNumber(route.headwayMin.doubleValue()))
                        : null;
            }

            // Combine details with a middle dot
            String details = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{routeType,
                            headway}), " \u00B7 ", null, null, null, 62);

            // Build subtitle: details line, plus further departures (if any)
            String subtitle = ListUtils.joinToString(ArrayStats.listOfNotNull(new String[]{details,
                            rest}), "\n", null, null, null, 62);

            Arrangement2 trailing = null;
            // Both branches open and close a replace group, so this point of the slot table holds
            // one group whichever branch runs.
            if (running) {
                composer.startReplaceGroup(-1396015436);
                trailing = DelayUtils.rememberComposableLambda(1460842584, new ComposeLambda3(route, strings, (byte) 27), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1395554063);
                composer.end(false);
            }

            Arrangement2 leading = DelayUtils.rememberComposableLambda(-1142284772, new RouteRowFunction(route, (byte) 3), composer);

            // (dirty << 18) & 0x1c00000 moves modifier's bits 4-6 to bits 22-24, the slot of
            // listItem's eighth argument where modifier is passed; a changed modifier (32) becomes
            // bit 23.
            AppUi.listItem(title, null, subtitle, leading, trailing, null, 4, modifier, composer, (dirty << 18) & 0x1c00000 | 0x180c00, 34);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures route, modifier and changed, so a later restart of this
            // scope calls the card again with the same inputs.
            scopeUpdate.updateBlock = new ComposeLambda3(route, modifier, changed, (byte) 28);
        }
    }

    /**
     * Shows one stop's details: creates or reuses a StopDetailsViewModel built from the stop item
     * and app container, collects its state, runs three effects tied to the view model, and picks
     * a title from the loaded stop or the item.
     */
    public static final void StopDetailsScreen(StopItem item, Composer composer, int changed) {
        composer.startRestartGroup(-221397015);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;

        // Only item has a slot here (bits 1-3), so (dirty & 3) != 2 is false just when item was
        // unchanged (2) and bit 0 of changed is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            AppContainer container = (AppContainer) composer.consume(ContextHolder2.CURRENT);

            NavBackStack backStack = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);

            // (dirty & 0xe) == 4 holds when item's slot reads changed; that or a new container
            // instance forces a fresh Query initializer instead of the remembered one.
            boolean z = composer.changedInstance(container) | ((dirty & 0xe) == 4);
            Object object = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            // rememberedValue yields RememberSentinel.empty on first composition, so the
            // initializer is built then as well; the same remember pattern guards every lambda
            // below, each rebuilt only when one of its checked inputs changes.
            if (z || object == empty) {
                object = new Query(container, item,
                        (byte) 3);
                composer.updateRememberedValue(object);
            }
            Callback3 initializer = (Callback3) object;

            androidx.lifecycle.ViewModelStoreOwner host = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without a ViewModelStoreOwner there is nowhere to hold the view model, so
            // ErrorLog.fail is called and the method returns before any UI is built.
            if (host == null) {
                ErrorLog.fail(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            StopDetailsViewModel viewModel =
                    (StopDetailsViewModel) Hashing2.viewModel(Reflection.getOrCreateKotlinClass(
                                    StopDetailsViewModel.class), host,
                            CancelSignal.viewModelFactory(StopDetailsViewModel.class, null, initializer),
                            AuthScreenUtils.getCreationExtras(host), composer);

            StateFlowHolder flowValue =
                    ComposeFieldBinder.collectAsState(viewModel.state, null,
                            composer, 7);

            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);

            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

            androidx.compose.material3.SheetState sheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);

            LifecycleOwner owner = (LifecycleOwner) composer.consume(
                    LifecycleLocals.owner);

            Boolean
                    arg1 = (Boolean) composer.consume(AppLocalsKt.LocalSheetActive);

            // LocalSheetActive is unboxed once: the boxed arg1 serves as an effect key and the
            // primitive langCode as a remember key and constructor argument, both holding the same
            // value.
            boolean langCode = arg1;

            boolean z2 = composer.changedBoolean(langCode);
            z2 |= composer.changedInstance(viewModel);
            Object attr = composer.rememberedValue();
            if (z2 || attr == empty) {
                attr = new StopMarkerUpdater(langCode, viewModel);
                composer.updateRememberedValue(attr);
            }
            // The StopMarkerUpdater block is launched with viewModel and arg1 as its keys,
            // matching the inputs it was remembered against.
            Effects.launchedEffect2(
                    viewModel, arg1, (Function2) attr, composer);
            boolean z3 = composer.changedInstance(viewModel);
            Object param = composer.rememberedValue();
            if (z3 || param == empty) {
                param = new MultiActionFunction(viewModel,
                        (byte) 11);
                composer.updateRememberedValue(param);
            }
            Effects.disposableEffect(
                    viewModel, (Callback3) param, composer);
            boolean z4 = composer.changedBoolean(langCode);
            z4 |= composer.changedInstance(owner);
            z4 |= composer.changedInstance(viewModel);
            Object tag = composer.rememberedValue();
            // BundleInstallJob captures langCode, the lifecycle owner and the view model; it is
            // rebuilt when any of the three changes, matching the three keys its effect is
            // launched with.
            if (z4 || tag == empty) {
                tag = new BundleInstallJob(langCode, owner, viewModel,
                        null, (byte) 3);
                composer.updateRememberedValue(tag);
            }
            // LaunchedEffect(key1, key2, key3) { ... } (EffectsKt's keys overload).
            eo2.j(new Object[]{
                    viewModel, owner, arg1}, (Function2) tag, composer);

            // stop may be null in the collected state, which sends the title to the fallbacks
            // below.
            StopDetails stop = ((TransitStopState) flowValue.getValue()).stop;

            // Fallback order is the stop name if non-blank, then item.name if non-null even when
            // blank, then the localized stop title; a loaded stop named " " with item.name
            // "Central" gives "Central".
            String title = stop != null && stop.stopName != null && !Strings.isBlank(stop.stopName)
                    ? stop.stopName
                    : item.name != null
                    ? item.name
                    : strings.stopTitle();

            // Only the first content lambda receives the computed title, and only the second
            // receives the view model and the collected state holder; both get the same stop read
            // above.
            SheetScaffolds.scaffold(sheetState, 190.0f, null, 0.0f, false, null,
                    DelayUtils.rememberComposableLambda(1476212080,
                            new StopScreenContent(stop, item, backStack, strings, title, container, context), composer),
                    DelayUtils.rememberComposableLambda(1535432817,
                            new ScreenContent(flowValue, stop, strings, viewModel, backStack, (byte) 18), composer),
                    composer, 113246256, 124);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures item and changed, the only inputs besides the composer.
            scopeUpdate.updateBlock = new RouteRowFunction(item,
                    changed, (byte) 4);
        }
    }

    /**
     * Builds the route details screen for a WriteReview item: a ScreenViewModel seeded from the
     * item and container, a picker sized by the remaining photo count, two effects keyed on the
     * NotificationSettings enabled value and on done, a titled screen, and a confirmation dialog
     * shown while a saveable flag is true.
     */
    public static final void RouteDetailsScreen(WriteReview item, Composer composer, int changed) {
        composer.startRestartGroup(-956714605);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            AppContainer container = (AppContainer) composer.consume(ContextHolder2.CURRENT);

            NavBackStack backStack = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);

            MapSearchViewModel locationViewModel = (MapSearchViewModel) composer.consume(SearchLogger.localMapSearch);

            // Same rebuild rule as the stop screen: item's slot reading changed, or a new
            // container, replaces the remembered Query initializer.
            boolean z = ((dirty & 0xe) == 4) | composer.changedInstance(container);
            Object localComposer = composer.rememberedValue();
            Object empty = RememberSentinel.empty;

            if (z || localComposer == empty) {
                localComposer = new Query(container, item,
                        (byte) 18);

                composer.updateRememberedValue(localComposer);
            }
            Callback3 initializer = (Callback3) localComposer;
            androidx.lifecycle.ViewModelStoreOwner registryKey =
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (registryKey == null) {
                ErrorLog.fail(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ScreenViewModel destructuring =
                    (ScreenViewModel) Hashing2.viewModel(Reflection
                                    .getOrCreateKotlinClass(ScreenViewModel.class), registryKey,
                            CancelSignal.viewModelFactory(ScreenViewModel.class, null, initializer),
                            AuthScreenUtils.getCreationExtras(
                                    registryKey), composer);
            un0 dispatchers = bt0.a;
            InstallFlag viewModels =
                    ComposeFieldBinder.collectAsState(
                            destructuring.state,
                            oj2.a.k, composer, 3);
            // facts follows the repository's status flow directly, independent of the view model,
            // and its value is read below as NotificationSettings.
            InstallFlag facts =
                    ComposeFieldBinder.collectAsState(
                            container.repository.statusFlow, null, composer, 7);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            Object[] inputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            // With no inputs and no key check, the DefaultValueProvider factory is created only
            // once, and the saveable value it yields is read below as the Boolean that shows the
            // dialog.
            if (stateFactory == empty) {
                stateFactory = new DefaultValueProvider((byte) 23);
                composer.updateRememberedValue(stateFactory);
            }
            InstallFlag arg0 =
                    (InstallFlag) Coroutines.rememberSaveable(
                            inputs,
                            (Action2) stateFactory, composer, 48);
            // Photos still allowed out of 10: the new, existing and uploaded counts are
            // subtracted, so 2 + 3 + 1 leaves 4, while 6 + 3 + 2 gives -1, which is raised to 1,
            // so rememberPicker always gets at least 1.
            int intValue = 10 - ((WriteState) viewModels.getValue())
                            .newPhotos.size()
                            - ((WriteState) viewModels.getValue())
                            .existingPhotos.size()
                            - ((WriteState) viewModels.getValue())
                            .uploadedPhotos.size();
            if (intValue < 1) {
                intValue = 1;
            }
            boolean z2 = composer.changedInstance(destructuring);
            Object model = composer.rememberedValue();

            // The picker callback is bound to the current view model and rebuilt when a different
            // instance arrives.
            if (z2 || model == empty) {
                model = new MultiActionFunction(destructuring,
                        (byte) 14);
                composer.updateRememberedValue(model);
            }
            Action2 callback =
                    AppUtils2.rememberPicker(intValue, (Callback3) model,
                            composer, 0);
            // The enabled value read here is the only key of the following effect, while its
            // MultiCaseCoroutine is rebuilt when facts or the view model changes.
            Boolean
                    arg1 = ((NotificationSettings) facts.getValue())
                    .isEnabled();
            boolean z3 = composer.changed(facts);
            z3 |= composer.changedInstance(destructuring);
            Object token = composer.rememberedValue();
            if (z3 || token == empty) {
                token = new MultiCaseCoroutine(destructuring,
                        facts, null, (byte) 24);

                composer.updateRememberedValue(token);
            }
            CoroutineUtil.launchedEffectOneKey((Function2) token, composer, arg1);

            // done from the current state keys the second effect, whose BackgroundTaskCoroutine
            // holds the state holder, the map search view model and the back stack rather than a
            // copy of done.
            String key = ((WriteState) viewModels.getValue())
                    .done;

            boolean z4 = composer.changed(viewModels);
            z4 |= composer.changedInstance(locationViewModel);

            z4 |= composer.changedInstance(backStack);
            Object query = composer.rememberedValue();
            if (z4 || query == empty) {
                query = new BackgroundTaskCoroutine(viewModels,
                        locationViewModel, backStack, null, (byte) 20);
                composer.updateRememberedValue(query);
            }
            CoroutineUtil.launchedEffectOneKey((Function2) query, composer, key);
            // orgName wins when non-null, even if blank; otherwise the localized route details
            // title is used.
            String arg = item.orgName == null
                    ? strings.routeDetailsTitle()
                    : item.orgName;

            AppUi.titledScreen(arg, null, null, false, DelayUtils.rememberComposableLambda(-705947370,
                            new ScreenActionsLambda(arg0, viewModels, strings, (byte) 3), composer),
                    DelayUtils.rememberComposableLambda(2061037874,
                            new StopScreenContent(strings, destructuring, viewModels, callback, container, facts, backStack), composer), composer, 221184, 14);
            // The dialog appears only while the saveable flag is true; its confirm action receives
            // the view model and the flag, its dismiss action only the flag, and both branches use
            // a replace group as in StopRouteCard.
            if ((Boolean) arg0.getValue()) {
                composer.startReplaceGroup(
                        -71558158);
                String title = strings.dialogTitle();
                String text = strings.dialogText();

                String confirmButton = strings.dialogConfirm();

                boolean z5 = composer.changed(arg0);
                z5 |= composer.changedInstance(destructuring);
                Object state = composer.rememberedValue();

                if (z5 || state == empty) {
                    state = new ConfirmActionLambda(destructuring, arg0,
                            (byte) 29);
                    composer.updateRememberedValue(state);
                }
                Action2 action =
                        (Action2) state;
                boolean z6 = composer.changed(arg0);
                Object pressed = composer.rememberedValue();

                if (z6 || pressed == empty) {
                    pressed = new DismissActionLambda(arg0,
                            (byte) 12);
                    composer.updateRememberedValue(pressed);
                }
                Dialogs.alertDialog(
                        title, text, confirmButton, action, (Action2) pressed, true, null, composer, 196608,
                        64);
                composer.end(false);
            } else {
                composer.startReplaceGroup(
                        -71278321);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RouteRowFunction(item,
                    changed, (byte) 8);
        }
    }

    /**
     * Packs the low 15 bits of a, b, c and d into bits 0-14, 15-29, 30-44 and 45-59 and always
     * sets bit 63, so every result is a negative long and never 0, with bits 60-62 clear. (1, 2,
     * 3, 4) gives 1 | 2<<15 | 3<<30 | 4<<45 | 1<<63; masking drops higher bits, so 32768 packs as
     * 0 and -1 as 32767.
     */
    public static long packFourInts(int a, int b, int c, int d) {
        return ((long) (d & 0x7fff)) << 45 | (a & 0x7fff) | ((long) (b & 0x7fff)) << 15 | ((long) (c & 0x7fff)) << 30 | 0x8000000000000000L;
    }

    /**
     * Appends count question marks separated by commas with no trailing comma: 3 gives ?,?,? and 1
     * gives ?; 0 or a negative count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder appendPlaceholders) {
        for (int i = 0; i < count; i++) {
            appendPlaceholders.append("?");
            if (i < count - 1) {
                appendPlaceholders.append(",");
            }
        }
    }

    /**
     * Closes the input here because copyStreamToFile leaves its stream open; a failure to open the
     * resource is not caught and propagates, and with stream still null nothing is closed.
     */
    public static boolean copyRawResource(File file, Resources resources, int resId) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resId);
            return copyStreamToFile(file, stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // close failures are ignored
                }
            }
        }
    }

    public static boolean copyStreamToFile(File outputFile, InputStream inputStream) {
        // allowThreadDiskWrites relaxes StrictMode for this thread and returns the previous
        // policy, which the finally block restores on every path.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            // append is false, so an existing file is truncated; a FileNotFoundException here is
            // an IOException and yields false with output still null.
            output = new FileOutputStream(outputFile, false);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1; the input stream is not closed
            // here and stays with the caller.
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                    // close failures are ignored
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Creates an empty, newly named file in the cache directory or returns null. Names start with
     * .font plus the process and thread ids, so callers in different threads or processes start
     * from different prefixes, and up to 100 attempt numbers are tried; createNewFile returning
     * false for an existing name and an ignored IOException both move on to the next attempt. Null
     * also results when getCacheDir returns null.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, CancelSignal.appendNumber(attempt, prefix));

            try {
                boolean createNewFile = file.createNewFile();
                if (createNewFile) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Builds the 24 by 24 icon on the first call and caches it in sunnyIconCache; all subpaths go
     * into one path filled with a black SolidColorBrush, small closed shapes near the edges around
     * a central disc.
     */
    public static final ImageVector sunnyIcon() {
        ImageVector imageVector = sunnyIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.WbSunny", 24.0f,
                24.0f, 24.0f, 24.0f, 0L,
                0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush brush = new SolidColorBrush(ColorConstants.black);
        PathBuilder pathBuilder = ColorUtils.startPath(6.76f, 4.84f, -1.8f, -1.79f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(1.79f, 1.79f);
        pathBuilder.lineToRelative(1.42f, -1.41f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 10.5f);
        HashUtils.horizontalSegments(pathBuilder, 1.0f, 10.5f, 2.0f, 3.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        // Top shape: a 2 by 2.95 rectangle from (11, 0.55) to (13, 3.5).
        pathBuilder.moveTo(13.0f, 0.55f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 3.5f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(13.0f, 0.55f);
        pathBuilder.close();
        pathBuilder.moveTo(20.45f, 4.46f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-1.79f, 1.79f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineToRelative(1.79f, -1.79f);
        pathBuilder.close();
        pathBuilder.moveTo(17.24f, 18.16f);
        pathBuilder.lineToRelative(1.79f, 1.8f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-1.8f, -1.79f);
        pathBuilder.lineToRelative(-1.4f, 1.4f);
        pathBuilder.close();
        // Right shape: a 3 by 2 rectangle from (20, 10.5) to (23, 12.5).
        pathBuilder.moveTo(20.0f, 10.5f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.close();
        // Starting at (12, 5.5), one curve and three reflective curves each spanning 6 units reach
        // (6, 11.5), (12, 17.5), (18, 11.5) and back, tracing a circle of radius 6 centred at (12,
        // 11.5).
        pathBuilder.moveTo(12.0f, 5.5f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f,
                6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
        pathBuilder.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 22.45f);
        pathBuilder.horizontalLineToRelative(2.0f);
        CancelSignal.verticalSegments(pathBuilder, 13.0f, 19.5f, -2.0f, 2.95f);
        pathBuilder.moveTo(3.55f, 18.54f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineToRelative(1.79f, -1.8f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-1.79f, 1.8f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes,
                0, brush);
        imageVector = builder.build();
        sunnyIconCache = imageVector;
        return imageVector;
    }

    /**
     * Same lazy build and cache as sunnyIcon, into stadiumIconCache, with one black-filled path
     * made of several subpaths.
     */
    public static final ImageVector stadiumIcon() {
        ImageVector imageVector = stadiumIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Stadium", 24.0f,
                24.0f, 24.0f, 24.0f, 0L,
                0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush brush = new SolidColorBrush(ColorConstants.black);
        PathBuilder pathBuilder = new PathBuilder((byte) 1);
        pathBuilder.moveTo(7.0f, 5.0f);
        pathBuilder.lineTo(3.0f, 7.0f);
        pathBuilder.verticalLineTo(3.0f);
        CancelSignal.lineSegments(pathBuilder, 7.0f, 5.0f, 18.0f, 3.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        ColorUtils.relativeSegments(pathBuilder, 4.0f, -2.0f, 18.0f, 3.0f);
        pathBuilder.moveTo(11.0f, 2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        ColorUtils.relativeSegments(pathBuilder, 4.0f, -2.0f, 11.0f, 2.0f);
        // Closed oval between x 5 and 19, running from y 11 at the bottom to y 9 at the top and
        // meeting at (5, 10.04) and (19, 10.04).
        pathBuilder.moveTo(5.0f, 10.04f);
        pathBuilder.curveTo(6.38f, 10.53f, 8.77f, 11.0f,
                12.0f, 11.0f);
        pathBuilder.reflectiveCurveToRelative(5.62f, -0.47f, 7.0f, -0.96f);
        pathBuilder.curveTo(19.0f, 9.86f, 16.22f, 9.0f, 12.0f,
                9.0f);
        pathBuilder.reflectiveCurveTo(5.0f, 9.86f, 5.0f, 10.04f);
        pathBuilder.close();
        // Outer body: from (15, 17) across to 9 and down to (9, 21.88), curving to (2, 19), up to
        // (2, 10), over an arc through (12, 7) to (22, 10), down to (22, 19) and back via (15,
        // 21.87) to (15, 17), leaving a gap between x 9 and 15 below y 17.
        pathBuilder.moveTo(15.0f, 17.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.lineToRelative(0.0f, 4.88f);
        pathBuilder.curveTo(4.94f, 21.49f, 2.0f, 20.34f, 2.0f,
                19.0f);
        pathBuilder.verticalLineToRelative(-9.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, 4.48f, -3.0f, 10.0f,
                -3.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, 1.34f, 10.0f, 3.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.curveToRelative(0.0f, 1.34f, -2.94f, 2.48f, -7.0f, 2.87f);
        pathBuilder.lineTo(15.0f, 17.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes,
                0, brush);
        imageVector = builder.build();
        stadiumIconCache = imageVector;
        return imageVector;
    }

    /**
     * Maps all content behind uri read-only, or returns null. try-with-resources skips close for a
     * null descriptor and closes both stream and descriptor on return; a mapping stays valid after
     * its channel closes, so the buffer outlives them. Any IOException, such as a missing file,
     * gives null.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }

            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();

                long size = channel.size();

                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final boolean areLongsEqual(long a, long b) {
        return a == b;
    }

    /**
     * Formats a nanosecond count as a rounded whole number of µs, ms or s, padded on the left to 6
     * characters by %6s. Thresholds sit where rounding would reach 1000 in the smaller unit:
     * 999_499 gives 999 µs but 999_500 gives 1 ms. Positives add half a unit and negatives
     * subtract it before truncating division, so halves round away from zero: 1_500 gives 2 µs,
     * -1_500 gives -2 µs, 0 gives 0 µs. " s " keeps all three suffixes three characters long.
     */
    public static final String formatDuration(long duration) {
        String tempNumStr;

        if (duration <= -999_500_000) {
            tempNumStr = HashUtils.concat((duration - 500_000_000) / 1_000_000_000, " s ", new StringBuilder());
        } else if (duration <= -999_500) {
            tempNumStr = HashUtils.concat((duration - 500_000) / 1_000_000, " ms", new StringBuilder());
        } else if (duration <= 0) {
            tempNumStr = HashUtils.concat((duration - 500) / 1_000, " \u00b5s", new StringBuilder());
        } else if (duration < 999_500) {
            tempNumStr = HashUtils.concat((duration + 500) / 1_000, " \u00b5s", new StringBuilder());
        } else if (duration < 999_500_000) {
            tempNumStr = HashUtils.concat((duration + 500_000) / 1_000_000, " ms", new StringBuilder());
        } else {
            tempNumStr = HashUtils.concat((duration + 500_000_000) / 1_000_000_000, " s ", new StringBuilder());
        }

        return String.format("%6s", new Object[]{tempNumStr});
    }

    /**
     * Collects 8192-char chunks until read returns -1 and returns them as one String; an empty
     * reader gives an empty string, the reader is left open for the caller, and IOExceptions
     * propagate.
     */
    public static final String readFully(Reader readFully) throws IOException {
        StringWriter buffer = new StringWriter();

        char[] buf = new char[8192];

        for (int n = readFully.read(buf); n >= 0; n = readFully.read(buf)) {
            buffer.write(buf, 0, n);
        }

        String string = buffer.toString();

        return string;
    }

    public void noOp() {
        // No operation
    }

    // Compose's updateChangedFlags: a restarting composable's changed flags for its next call.
    public static int interleaveBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The composable BooleanComposable kind 2 restarts (a flag, a click action, changed, a defaults mask): no such
    // composable is in the sources and nothing builds that kind.
    public static void renderLabel(boolean flag, Action2 onClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the composable BooleanComposable kind 2 restarts");
    }
}

/*
 * Pairs a kind byte with a payload object and, on invoke, switches on the kind to run one small
 * action on that payload. Each case casts the payload to the type it expects, so a mismatched pair
 * fails with ClassCastException. The actions include saving state into a Bundle, reading a field,
 * computing a bounding box over probe samples, computing a download fraction, queueing sample
 * voice prompts and copying the HTTP client config with redirects turned off. Cases with nothing
 * to return give UnitValue.INSTANCE, and any kind not listed falls to the default, which loads a
 * ScreenViewModel.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import tm.takmyn.core.model.Attribute;
import tm.takmyn.nav.voice.VoicePackStore;

public final class ActionTask2 implements Action2 {
    /**
     * Selects the case in invoke; the constructor takes the payload first and the kind second.
     */
    public final byte kind;
    public final Object payload;

    public ActionTask2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        ChangedFlags companion;
        String previous;
        Object endIndent;
        switch (this.kind) {
            case 1:
                androidx.savedstate.SavedStateRegistryController savedStateController = ((RouteSaveHolder) this.payload).savedStateController;
                if (savedStateController != null) {
                    // Starts from an empty Bundle built from zero pairs, so performSave writes
                    // into a fresh container.
                    Bundle res = ComposeUtils2.toBundle(Arrays.copyOf(new pd3[0], 0));
                    savedStateController.performSave(res);
                    // An empty bundle is turned into null, so callers get no value when the
                    // registry saved nothing.
                    if (!res.isEmpty()) {
                        return res;
                    }
                }
                return null;
            case 2:
                return ((StateHolder2) this.payload).getViewModelStore();
            case 6:
                ZoomLevelState zoomState = (ZoomLevelState) this.payload;
                return CloseUtils.compute(zoomState, zoomState.level);
            case 8:
                return ((ValueBox) this.payload).value;
            case 9:
                DragCallbackState dragState = (DragCallbackState) this.payload;
                // The callback runs only while the dragging state reads false; a null callback is
                // skipped.
                if (!((Boolean) dragState.dragging.getValue()).booleanValue()) {
                    Action2 callback = dragState.callback;
                    if (callback != null) {
                        callback.run();
                    }
                }
                return UnitValue.INSTANCE;
            case 12:
                // The attribute keys are parsed with Language.RU and collected in parse order; the
                // list is presized from the iterable's size, or 10 if that is unknown.
                Iterable<Attribute> attributes = OfflineDirectory.Companion.parseAttributes(Language.RU, ((OrgRow) this.payload).attributes);
                ArrayList keys = new ArrayList(CollectionSizes.sizeOrDefault(attributes, 10));
                for (Attribute attribute : attributes) {
                    keys.add(attribute.key);
                }
                return ListUtils.copyToList(keys);
            case 19:
                ToggleState2 toggleState2 = (ToggleState2) this.payload;
                toggleState2.checkedState.update(!toggleState2.checked);
                return UnitValue.INSTANCE;
            case 20:
                // Only builds the path under the app files directory; the file is neither created
                // nor read here.
                return new File(((TrafficProbeUploader) this.payload).app.app.getFilesDir(), "routing/probes.json");
            case 21:
                // Four separate passes find min longitude, min latitude, max longitude and max
                // latitude. For samples (58.3, 37.9) and (58.4, 37.8) as (longitude, latitude),
                // the result is {58.3, 37.8, 58.4, 37.9}. An empty list returns null rather than a
                // box.
                ArrayList samples = ((TransitNetwork) this.payload).samples;
                if (!samples.isEmpty()) {
                    Iterator minLonIterator = samples.iterator();
                    if (minLonIterator.hasNext()) {
                        double minLon = ((ProbeSample) minLonIterator.next()).longitude;
                        while (minLonIterator.hasNext()) {
                            minLon = Math.min(minLon, ((ProbeSample) minLonIterator.next()).longitude);
                        }
                        Iterator minLatIterator = samples.iterator();
                        if (minLatIterator.hasNext()) {
                            double minLat = ((ProbeSample) minLatIterator.next()).latitude;
                            while (minLatIterator.hasNext()) {
                                minLat = Math.min(minLat, ((ProbeSample) minLatIterator.next()).latitude);
                            }
                            Iterator maxLonIterator = samples.iterator();
                            if (maxLonIterator.hasNext()) {
                                double maxLon = ((ProbeSample) maxLonIterator.next()).longitude;
                                while (maxLonIterator.hasNext()) {
                                    maxLon = Math.max(maxLon, ((ProbeSample) maxLonIterator.next()).longitude);
                                }
                                Iterator maxLatIterator = samples.iterator();
                                if (maxLatIterator.hasNext()) {
                                    double maxLat = ((ProbeSample) maxLatIterator.next()).latitude;
                                    while (maxLatIterator.hasNext()) {
                                        maxLat = Math.max(maxLat, ((ProbeSample) maxLatIterator.next()).latitude);
                                    }
                                    // bounding box: min longitude, min latitude, max longitude, max latitude
                                    return new double[]{minLon, minLat, maxLon, maxLat};
                                }
                            }
                        }
                    }
                    ErrorHelper.throwNoSuchElement();
                }
                return null;
            case 22:
                UpdateDownloading progress = (UpdateDownloading) this.payload;
                // A zero or negative total returns 0 before the division. Otherwise 250 of 1000
                // bytes gives 0.25, and the clamp keeps a count above the total at 1.0.
                if (progress.totalBytes <= 0) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(CloseUtils.clamp((float) (((double) progress.downloadedBytes) / ((double) progress.totalBytes)), 0.0f, 1.0f));
            case 23:
                EventTrigger flowHolder = (EventTrigger) this.payload;
                // Writes Unit into the events holder each time this kind is invoked.
                flowHolder.events.setValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 24:
                ((LauncherHandle) this.payload).launch(new String[]{"application/zip", "application/x-zip-compressed", "application/octet-stream"});
                return UnitValue.INSTANCE;
            // Launches the handle with three MIME types so zip files reported under any of them
            // can be picked.
            case 25:
                VoiceGuide voiceGuide = (VoiceGuide) this.payload;
                // The guide's current language is used first, falling back to the language in
                // saved settings when it is null.
                Language language = voiceGuide.getCurrentLanguage();
                if (language == null) {
                    language = voiceGuide.settings.getSettings().language;
                }
                // street name in the guide's language
                int ordinal = language.ordinal();
                // Ordinal 1 picks the Cyrillic spelling, ordinal 2 the English one, and every
                // other ordinal the third spelling.
                if (ordinal == 1) {
                    previous = "проспект Махтумкули";
                } else if (ordinal == 2) {
                    previous = "Magtymguly Avenue";
                } else {
                    previous = "Magtymguly şa\u00fdoly";
                }
                // Queues a right-turn maneuver at 300 with the true flag, then a speed camera
                // entry of 60 at 400 with the false flag.
                voiceGuide.enqueue(new Maneuver3("right", previous, null, 300, null), true);
                voiceGuide.enqueue(new CameraInstruction("speed", 60, 400), false);
                return UnitValue.INSTANCE;
            case 26:
                // newBuilder copies the shared client's config, so turning off both redirect kinds
                // affects only the RouteOptions built here.
                OkHttpClient.Builder newBuilder = ((VoicePackStore) this.payload).getContext().api.getClient().getHttpClient().newBuilder();
                newBuilder.followRedirects(false);
                newBuilder.followSslRedirects(false);
                return new RouteOptions(newBuilder);
            case 27:
                ActionRunner.run((ActionTarget) this.payload);
                return UnitValue.INSTANCE;
            // Covers every kind not matched above, including 0, 3 and 4.
            default:
                ((ScreenViewModel) this.payload).loadIfNeeded();
                return UnitValue.INSTANCE;
        }
    }
}

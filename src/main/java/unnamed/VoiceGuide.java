/*
 * Turns maneuver requests into spoken navigation guidance: each request becomes voice-pack clips
 * played through MediaPlayer or text spoken by a TextToSpeech engine, played one at a time under
 * transient audio focus. start creates the main engine, and its init callback (onEngineInit) marks
 * the guide ready. It then computes a VoicePlan in refreshVoice and replays cues that enqueue
 * buffered meanwhile. Once ready, enqueue asks buildPlan for a batch of items and playNext plays
 * them in order; completion and failure callbacks re-enter playNext or onPlaybackFailed. A
 * generation counter makes callbacks from cancelled playback stale, sessionId does the same for
 * engine probes, and refCount delays teardown to the last release. Delayed tasks run on a
 * main-looper handler, and deferred actions wait until nothing is queued or playing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tm.takmyn.TakmynApp;
import tm.takmyn.nav.voice.VoicePackStore;

public final class VoiceGuide {
    private static final String LOG_TAG = "VoiceGuide";
    public static final VoiceGuideCompanion Companion = new VoiceGuideCompanion();

    public final TakmynApp app;
    public final SessionSettings settings;
    public final VoiceSettingsStore settingsStore;
    public final VoicePackStore voicePackStore;
    public final Handler handler;
    public final AudioManager audioManager;
    /**
     * Number of start calls not yet matched by release; teardown happens only when it drops back
     * to zero.
     */
    public int refCount;

    /**
     * Engine for all speech except Turkmen text that only the fallback engine can voice; null
     * before start, after release, or while onEngineInit replaces a failed engine.
     */
    public TextToSpeech mainTts;
    /**
     * Package passed to createTts; null means the system default was requested, in which case
     * getEngineName asks the engine for it.
     */
    public String engineName;
    /**
     * Second engine consulted only for Turkmen when the main engine cannot speak it; refreshVoice
     * shuts it down whenever the current language is not Turkmen.
     */
    public TextToSpeech fallbackTts;
    public String fallbackEngine;
    /**
     * Set when probing found no other engine, so refreshVoice does not probe again until release
     * or a switch away from Turkmen clears it.
     */
    public boolean noUsableEngines;
    /**
     * True while tryEngines walks other engines; while it is set and no voice pack is chosen,
     * enqueue buffers cues instead of planning them.
     */
    public boolean isProbing;
    /**
     * Locale last applied to mainTts with setLanguage, so playNext calls setLanguage only when the
     * locale changes; release clears it.
     */
    public Locale currentLocale;
    /**
     * Set once main-engine initialisation has finished, whether it succeeded or not; planning and
     * drainCues wait for it.
     */
    public boolean isReady;
    /**
     * Set when no engine could be created or initialised; start does not try again while this and
     * isReady are both set.
     */
    public boolean engineUnavailable;
    /**
     * Requests paired with their replaceAll flag that arrived before the guide was ready;
     * drainCues replays them in order.
     */
    public final ProbeDeque cueQueue = new ProbeDeque();
    /**
     * Actions held until isIdle is true (drainDeferred), or run all at once by the final release.
     */
    public final ProbeDeque deferredActions = new ProbeDeque();
    public ToneGenerator toneGenerator;
    /**
     * Volume 0..100 the cached toneGenerator was created with; -1 means there is no cached
     * generator.
     */
    public int toneVolume = -1;
    public boolean hasFocus;
    public AudioFocusRequest focusRequest;
    public final AudioFocusListener focusListener;

    /**
     * Current routing decision made by refreshVoice; buildPlan and onPlaybackFailed read it for
     * every request.
     */
    public VoicePlan plan;
    public VoicePackEntry voicePack;

    /**
     * Planned requests waiting behind the one being played, each stored as the request with its
     * list of clip and speech items.
     */
    public final ProbeDeque pendingBatches = new ProbeDeque();

    /**
     * Remaining items of the batch being played; null means nothing is in progress, which enqueue
     * uses to decide whether to start playNext.
     */
    public ProbeDeque pendingItems;

    /**
     * Id of the speak call in flight; onUtteranceDone ignores every other id.
     */
    public String utteranceId;
    /**
     * Set once a speak call was accepted for the current batch; onPlaybackFailed re-renders the
     * request as speech only while it is still false.
     */
    public boolean utteranceStarted;
    public String pendingText;

    /**
     * Ids of voice packs that failed twice; refreshVoice skips them until release clears the set.
     */
    public final HashSet failedPacks = new HashSet<>();

    /**
     * MediaPlayers of the clip item being played; stopClips replaces the list, and callbacks
     * compare list identity to spot a stale batch.
     */
    public List activePlayers;
    /**
     * Bumped by cancelSpeech; clip and speech callbacks carry the value current when they started
     * and are dropped on a mismatch.
     */
    public int generation;
    public Maneuver2 currentRequest;
    /**
     * Count of consecutive playback failures; cleared by a prepared clip batch and after a pack is
     * dropped.
     */
    public int failureCount;
    /**
     * Bumped for every probe attempt and on release, so a probe callback tagged with an older
     * value can be told apart.
     */
    public int sessionId;
    public int utteranceCounter;

    /**
     * Each mutable flow is written only here and exposed through the read-only StateFlow2 declared
     * after it.
     */
    public final MutableOrgDetailsFlow stateFlow;
    public final StateFlow2 state;
    public final MutableOrgDetailsFlow voiceFlow;
    public final StateFlow2 voice;
    public final MutableOrgDetailsFlow speakingFlow;
    public final StateFlow2 speaking;

    public final AudioAttributes usageAttributes;

    /**
     * Engine packages onEngineInit has already tried after a failed initialisation; start clears
     * it.
     */
    public final HashSet triedEngines;
    public final UtteranceListener utteranceListener;

    /**
     * Keys from getCacheKey for engine and language pairs to treat as unusable; isLocaleUsable
     * answers false for them without asking the engine.
     */
    public final HashSet unusableKeys;

    public VoiceGuide(TakmynApp app, SessionSettings settings, VoiceSettingsStore settingsStore, VoicePackStore voicePackStore) {
        this.app = app;
        this.settings = settings;
        this.settingsStore = settingsStore;
        this.voicePackStore = voicePackStore;
        // Bound to the main looper, so every delayed task and audio-focus callback registered here
        // runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        // "audio" is Context.AUDIO_SERVICE.
        Object systemService = this.app.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.focusListener = new AudioFocusListener(this);
        this.plan = new VoicePlan(PlanKind.NONE, null, null, 28);
        this.activePlayers = EmptyItems.INSTANCE;
        this.stateFlow = EventUtils.mutableFlowOf(new VoiceStatus(Language.TK, null, 1016));
        this.state = FlowUtil.asStateFlow(this.stateFlow);
        this.voiceFlow = EventUtils.mutableFlowOf(null);
        this.voice = FlowUtil.asStateFlow(this.voiceFlow);
        this.speakingFlow = EventUtils.mutableFlowOf(Boolean.FALSE);
        this.speaking = FlowUtil.asStateFlow(this.speakingFlow);
        // Usage 12 is USAGE_ASSISTANCE_NAVIGATION_GUIDANCE and content type 1 is
        // CONTENT_TYPE_SPEECH; the same attributes go to clip players, the TTS engine and the
        // focus request.
        AudioAttributes build = new AudioAttributes.Builder().setUsage(12).setContentType(1).build();
        this.usageAttributes = build;
        this.triedEngines = new HashSet<>();
        this.utteranceListener = new UtteranceListener(this);
        this.unusableKeys = new HashSet<>();
    }

    /** Voices of the engine whose language matches the locale, or null when there are none. */
    public static ArrayList getVoicesForLocale(TextToSpeech engine, Locale locale) {
        // getVoices can throw; the Failure2 wrapper turns that into a null result. Only the
        // language part is compared, so en_US and en_GB voices both match an English locale, and
        // an empty match list is returned as null.
        Object voices;
        try {
            voices = engine.getVoices();
        } catch (Throwable th2) {
            voices = new Failure2(th2);
        }
        ArrayList result = null;
        Set set = (Set) (voices instanceof Failure2 ? null : voices);
        if (set != null) {
            ArrayList matching = new ArrayList<>();
            for (Object obj : set) {
                if (Objects2.areEqual(((Voice) obj).getLocale().getLanguage(), locale.getLanguage())) {
                    matching.add(obj);
                }
            }
            if (!matching.isEmpty()) {
                result = matching;
            }
        }
        return result;
    }

    /**
     * Looks up the display label of an engine package among the engines the binder reports. The
     * package name itself is returned when binder is null, listing throws, nothing matches or the
     * label is null; for example, an uninstalled package "x" yields "x".
     */
    public static String getEngineLabel(TextToSpeech binder, String name) {
        Object s;
        if (binder != null) {
            try {
                Iterable engines = binder.getEngines();
                if (engines != null) {
                    Object obj = null;
                    Iterator it = engines.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Objects2.areEqual(((TextToSpeech.EngineInfo) next).name, name)) {
                            obj = next;
                            break;
                        }
                    }
                    TextToSpeech.EngineInfo engineInfo = (TextToSpeech.EngineInfo) obj;
                    if (engineInfo != null) {
                        s = engineInfo.label;
                    } else {
                        s = null;
                    }
                } else {
                    s = null;
                }
            } catch (Throwable th2) {
                s = new Failure2(th2);
            }
        } else {
            s = null;
        }
        String str = (String) (s instanceof Failure2 ? null : s);
        return str == null ? name : str;
    }

    /**
     * Acts only on the first error of the current clip batch: gen must still equal generation and
     * the batch's shared flag must be clear. Setting the flag makes errors from the batch's other
     * players no-ops; all players are released and a task carrying the generation is posted.
     */
    public static final void onClipError(int gen, VoiceGuide tk, FlagHolder2 fail, String reason) {
        if (gen == tk.generation && !fail.enabled) {
            Log.w(LOG_TAG, "Clip playback failed: ".concat(reason));
            fail.enabled = true;
            tk.stopClips();
            tk.handler.post(new VoiceTask(tk, gen, (byte) 1));
        }
    }

    /**
     * Acts only while the generation is current, no error was flagged for the batch, and players
     * is still activePlayers. It clears failureCount, the streak onPlaybackFailed counts toward
     * dropping a pack, and posts a task after 40 ms.
     */
    public static final void onClipPrepared(int gen, FlagHolder2 fail, VoiceGuide tk, ArrayList players) {
        if (gen == tk.generation && !fail.enabled && tk.activePlayers == players) {
            tk.failureCount = 0;
            tk.stopClips();
            tk.handler.postDelayed(new VoiceTask(gen, tk, (byte) 3), 40L);
        }
    }

    /**
     * Each step is guarded on its own so one throwing call does not skip the rest; the progress
     * listener is detached first so stopping this engine no longer reports to this class.
     */
    public static void shutdownSpeech(TextToSpeech binder) {
        if (binder == null) {
            return;
        }
        try {
            binder.setOnUtteranceProgressListener(null);
        } catch (Throwable ignore) {
        }
        try {
            binder.stop();
        } catch (Throwable ignore2) {
        }
        try {
            binder.shutdown();
        } catch (Throwable ignore3) {
        }
    }

    /**
     * Counts one more user and creates the default engine only when none exists and an earlier
     * attempt did not already end as unavailable. Clearing triedEngines lets onEngineInit walk all
     * installed engines afresh. Readiness normally arrives later in onEngineInit; only when
     * construction throws is the guide marked ready and unavailable here, so refreshVoice can
     * publish a plan at once.
     */
    public final void start() {
        this.refCount++;
        if (this.mainTts == null && (!this.engineUnavailable || !this.isReady)) {
            this.isReady = false;
            this.engineUnavailable = false;
            Boolean bool = Boolean.FALSE;
            MutableOrgDetailsFlow gs = this.speakingFlow;
            gs.updateState(null, bool);
            this.triedEngines.clear();
            TextToSpeech createTts = createTts(null);
            this.mainTts = createTts;
            if (createTts == null) {
                this.engineUnavailable = true;
                this.isReady = true;
                refreshVoice(false);
            }
        }
    }

    public final void release() {
        int i3 = this.refCount;
        // A release without a matching start is ignored, so the count never goes negative.
        if (i3 <= 0) {
            return;
        }
        int i4 = i3 - 1;
        this.refCount = i4;
        if (i4 > 0) {
            return;
        }
        // Pending timeouts and posted tasks are removed first so none of them runs against the
        // state being torn down.
        this.handler.removeCallbacksAndMessages(null);
        this.cueQueue.clear();
        // cancelSpeech bumps generation, which also turns any clip callback still in flight into a
        // no-op.
        cancelSpeech();
        this.pendingBatches.clear();
        this.pendingText = null;
        shutdownSpeech(this.mainTts);
        shutdownSpeech(this.fallbackTts);
        this.mainTts = null;
        this.fallbackTts = null;
        this.fallbackEngine = null;
        this.isProbing = false;
        this.noUsableEngines = false;
        this.currentLocale = null;
        this.unusableKeys.clear();
        this.failedPacks.clear();
        this.failureCount = 0;
        // Makes callbacks from a probe started before this release recognisably stale.
        this.sessionId++;
        this.isReady = false;
        this.engineUnavailable = false;
        this.voiceFlow.setValue(null);
        MutableOrgDetailsFlow gs = this.stateFlow;
        gs.updateState(null, VoiceStatus.copy((VoiceStatus) gs.getValue(), 511));
        try {
            ToneGenerator toneGenerator = this.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.stopTone();
            }
        } catch (Throwable unused) {
        }
        try {
            ToneGenerator toneGenerator2 = this.toneGenerator;
            if (toneGenerator2 != null) {
                toneGenerator2.release();
            }
        } catch (Throwable unused2) {
        }
        this.toneGenerator = null;
        this.toneVolume = -1;
        abandonAudioFocus();
        this.focusRequest = null;
        // The list is copied and cleared before running, so an action that adds another deferred
        // action or calls back into this class does not change the list being iterated.
        ProbeDeque deferred = this.deferredActions;
        ArrayList arrayList = new ArrayList<>(deferred);
        deferred.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Action2) it.next()).run();
        }
    }

    /**
     * Modes 1 to 4 are ringtone, in call, in communication and call screening; guidance stays
     * silent in all of them.
     */
    public final boolean isInCall() {
        int mode = this.audioManager.getMode();
        return mode == 1 || mode == 2 || mode == 3 || mode == 4;
    }

    /**
     * When the engine is ready and no Turkmen probe is running without a pack, the request is
     * planned at once. A null or empty plan means there is nothing to say. replaceAll cancels what
     * is playing and drops the waiting batches before the new batch is added. playNext starts only
     * when pendingItems is null; otherwise the batch waits for the current one to finish.
     */
    public final void enqueue(Maneuver2 request, boolean replaceAll) {
        if (!this.settings.getSettings().voiceEnabled || isInCall()) {
            return;
        }
        if (this.isReady && (!this.isProbing || this.voicePack != null)) {
            List buildPlan = buildPlan(request);
            if (buildPlan == null || buildPlan.isEmpty()) {
                return;
            }
            ProbeDeque batches = this.pendingBatches;
            if (replaceAll) {
                cancelSpeech();
                batches.clear();
            }
            batches.addLast(new PendingBatch(request, buildPlan));
            if (this.pendingItems == null) {
                playNext();
                return;
            }
            return;
        }
        // Before readiness, a cue is buffered only while a main engine exists; with no engine at
        // all it is dropped.
        TextToSpeech textToSpeech = this.mainTts;
        if (textToSpeech != null) {
            ProbeDeque queue = this.cueQueue;
            queue.addLast(new Pair2(request, Boolean.valueOf(replaceAll)));
            // While the engine is not ready only the two most recent cues are kept.
            while (queue.size() > 2) {
                queue.removeFirst();
            }
        }
    }

    /**
     * Replays buffered cues through enqueue in arrival order once the same readiness test passes,
     * so enqueue takes its planning path and never buffers them again; afterwards deferred actions
     * get their chance. When not ready it does nothing and the queue stays as it is.
     */
    public final void drainCues() {
        Pair2 pd;
        if (this.isReady && (!this.isProbing || this.voicePack != null)) {
            while (true) {
                ProbeDeque queue = this.cueQueue;
                if (queue.isEmpty()) {
                    drainDeferred();
                    return;
                } else {
                    pd = (Pair2) queue.removeFirst();
                    enqueue((Maneuver2) pd.first, ((Boolean) pd.second).booleanValue());
                }
            }
        }
    }

    /**
     * Recomputes the plan from the current language, the chosen pack and what the engines can
     * speak, then publishes the plan language, the speaking flag and the status. skipReset true
     * keeps playback running even when the plan changed, which onPlaybackFailed relies on. Before
     * isReady it does nothing.
     */
    public final void refreshVoice(boolean skipReset) {
        if (!this.isReady) {
            return;
        }
        VoicePlan previousPlan = this.plan;
        VoicePackEntry y = this.voicePack;
        // The previous pack id is kept so that a pack switch under an equal plan still counts as a
        // change below.
        String id = y != null ? y.manifest.id : null;
        Language currentLanguage = getCurrentLanguage();
        VoiceSettingsStore store = this.settingsStore;
        String name = store.getVoiceSettings().packName;
        // The pack for this language and the configured name is used unless it already failed this
        // session.
        VoicePackEntry pz = this.voicePackStore.findPack(currentLanguage, name);
        if (pz != null) {
            String b = pz.manifest.id;
            if (this.failedPacks.contains(b)) {
                pz = null;
            }
        } else {
            pz = null;
        }
        this.voicePack = pz;
        if (currentLanguage == Language.TK) {
            if (pz == null) {
                TextToSpeech g = this.mainTts;
                // Probing starts only for Turkmen without a pack, at most once per session: an
                // existing fallback engine, a running probe or an earlier empty result all skip
                // it.
                if (g != null && !this.isProbing && !this.noUsableEngines && this.fallbackTts == null && !isLocaleUsable(g, Language.TK.locale)) {
                    // The main engine cannot speak Turkmen: probe the other installed engines.
                    Object engineList;
                    try {
                        Iterable engines = g.getEngines();
                        ArrayList list = new ArrayList<>(CollectionSizes.orDefault(engines, 10));
                        engineList = list;
                        for (TextToSpeech.EngineInfo info : (Iterable<TextToSpeech.EngineInfo>) engines) {
                            list.add(new Pair2(info.name, info.label));
                        }
                    } catch (Throwable th2) {
                        engineList = new Failure2(th2);
                    }
                    // If listing engines throws, the list is empty and the guide is marked as
                    // having no usable engines.
                    Iterable iterable = (Iterable) (engineList instanceof Failure2 ? EmptyItems.INSTANCE : engineList);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : iterable) {
                        // The engine currently in use is left out of the candidates.
                        if (!Objects2.areEqual(((Pair2) obj).first, getEngineName())) {
                            arrayList.add(obj);
                        }
                    }
                    if (arrayList.isEmpty()) {
                        this.noUsableEngines = true;
                    } else {
                        this.isProbing = true;
                        tryEngines(arrayList.iterator());
                    }
                }
            }
        } else {
            // Any other language drops the fallback engine and the probe state, so a later return
            // to Turkmen can probe again.
            TextToSpeech s1 = this.fallbackTts;
            if (s1 != null || this.isProbing) {
                shutdownSpeech(s1);
                this.fallbackTts = null;
                this.fallbackEngine = null;
                this.isProbing = false;
                this.noUsableEngines = false;
            }
        }
        MutableOrgDetailsFlow speakingState = this.speakingFlow;
        MutableOrgDetailsFlow voiceState = this.voiceFlow;
        MutableOrgDetailsFlow statusState = this.stateFlow;
        // While a probe runs and there is no pack, nothing can be planned: voice and speaking
        // flows are cleared, the status carries only the main engine label, and the method returns
        // before the plan changes or anything is reset.
        if (this.isProbing && currentLanguage == Language.TK && this.voicePack == null) {
            voiceState.setValue(null);
            speakingState.updateState(null, Boolean.FALSE);
            String engineLabel = getEngineLabel(this.mainTts, getEngineName());
            VoiceStatus tl = new VoiceStatus(currentLanguage, engineLabel, 248);
            statusState.updateState(null, tl);
            return;
        }
        Set set;
        // The set of readers whose locale the main engine can speak is built only for Turkmen; for
        // other languages it stays empty, so no reader is ever chosen.
        if (currentLanguage == Language.TK) {
            ArrayList usableReaders = new ArrayList<>();
            IndexedIterator entries = new IndexedIterator(SpeechReader.ENTRIES, (byte) 0);
            while (entries.hasNext()) {
                Object next = entries.next();
                SpeechReader fc = (SpeechReader) next;
                if (isLocaleUsable(this.mainTts, fc.locale)) {
                    usableReaders.add(next);
                }
            }
            set = ListOps.toSet(usableReaders);
        } else {
            set = EmptyItemSet.INSTANCE;
        }
        boolean z = this.voicePack != null;
        SpeechReader e = store.getVoiceSettings().reader;
        int ordinal = currentLanguage.ordinal();
        Iterable otherLanguages;
        // Alternative languages by ordinal: 0 tries RU then EN, 1 tries EN, 2 tries RU; the first
        // usable one becomes lang, and any other ordinal reaches Unreachable.fail.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    return;
                }
                otherLanguages = ListFactory.of(Language.RU);
            } else {
                otherLanguages = ListFactory.of(Language.EN);
            }
        } else {
            otherLanguages = ListFactory.ofArray(new Language[]{Language.RU, Language.EN});
        }
        Language lang = null;
        for (Object candidate : otherLanguages) {
            if (isLanguageUsable((Language) candidate)) {
                lang = (Language) candidate;
                break;
            }
        }
        boolean hasMain = isLanguageUsable(currentLanguage);
        SpeechReader firstReader = null;
        if (currentLanguage == Language.TK) {
            // The preferred reader first, then all others, the first usable one wins.
            List preferred = ListFactory.of(e);
            ArrayList others = new ArrayList<>();
            for (Object obj3 : SpeechReader.ENTRIES) {
                if ((SpeechReader) obj3 != e) {
                    others.add(obj3);
                }
            }
            ArrayList ordered = ListOps.plus(preferred, others);
            for (Object next2 : ordered) {
                if (set.contains(next2)) {
                    firstReader = (SpeechReader) next2;
                    break;
                }
            }
        }
        VoicePlan pl;
        // For a pack, the EN reader is used when it is usable and some reader is usable, otherwise
        // the first usable reader. The mode then falls through READER, SAME_LANG, OTHER_LANG and
        // DROP; for example, a Turkmen pack with no usable reader and an engine that speaks
        // Turkmen gets SAME_LANG.
        if (z) {
            SpeechReader reader;
            if (firstReader != null) {
                reader = SpeechReader.EN;
                if (!set.contains(reader)) {
                    reader = firstReader;
                }
            } else {
                reader = firstReader;
            }
            ReaderMode mode = reader != null ? ReaderMode.READER : hasMain ? ReaderMode.SAME_LANG : lang != null ? ReaderMode.OTHER_LANG : ReaderMode.DROP;
            pl = new VoicePlan(PlanKind.PACK, currentLanguage, mode, lang, reader);
        } else {
            // Without a pack the order is the current language, then Turkmen through a reader,
            // then the alternative language, else NONE; for example, RU unusable and EN usable
            // gives a TTS plan in EN.
            if (hasMain) {
                pl = new VoicePlan(PlanKind.TTS, currentLanguage, null, 28);
            } else if (firstReader != null) {
                pl = new VoicePlan(PlanKind.TTS_READER, Language.TK, firstReader, 12);
            } else if (lang != null) {
                pl = new VoicePlan(PlanKind.TTS, lang, null, 28);
            } else {
                pl = new VoicePlan(PlanKind.NONE, null, null, 28);
            }
        }
        this.plan = pl;
        // A reset happens only when something is queued, playing or speaking and either the plan
        // or the pack id differs; an equal plan with the same pack leaves playback alone.
        if (!skipReset) {
            boolean unchanged = false;
            if (Objects2.areEqual(previousPlan, pl)) {
                VoicePackEntry y2 = this.voicePack;
                if (Objects2.areEqual(id, y2 != null ? y2.manifest.id : null)) {
                    unchanged = true;
                }
            }
            if (!unchanged && (this.pendingItems != null || !this.activePlayers.isEmpty() || this.utteranceId != null)) {
                resetAll();
            }
        }
        voiceState.setValue(this.plan.language);
        // The published flag is true exactly when the plan is NONE.
        Boolean valueOf = Boolean.valueOf(this.plan.kind == PlanKind.NONE);
        speakingState.updateState(null, valueOf);
        TextToSpeech g3 = this.mainTts;
        VoicePlan plan7 = this.plan;
        PlanKind kind = plan7.kind;
        Language planLanguage = plan7.language;
        VoicePackEntry y3 = this.voicePack;
        VoicePackEntry pz2 = kind == PlanKind.PACK ? y3 : null;
        ReaderMode c4 = plan7.readerMode;
        SpeechReader e3 = plan7.reader;
        String str;
        // The Turkmen engine label is the main engine's label when it speaks Turkmen, else the
        // fallback package name when that engine does, else null.
        if (isLocaleUsable(g3, Language.TK.locale)) {
            str = getEngineLabel(g3, getEngineName());
        } else {
            String s = this.fallbackEngine;
            str = isLocaleUsable(this.fallbackTts, Language.TK.locale) ? s : null;
        }
        String engineLabel2 = getEngineLabel(g3, getEngineName());
        VoiceStatus tl8 = new VoiceStatus(currentLanguage, kind, planLanguage, pz2, c4, e3, set, str, engineLabel2, true);
        statusState.updateState(null, tl8);
        VoiceStatus tl9 = VoiceStatus.copy((VoiceStatus) statusState.getValue(), 1015);
        VoicePackEntry y4 = this.voicePack;
        String packId = y4 != null ? y4.manifest.id : null;
        Log.i(LOG_TAG, "Voice: " + tl9 + " pack=" + packId);
    }

    /**
     * Turns one request into items for playNext by the plan kind's ordinal: 0 mixes pack clips
     * with speech, 1 gives one Speech in the plan language, 2 gives one Speech of Turkmen text
     * passed through the reader. Ordinal 3, or a branch missing its language, pack or reader,
     * returns null. An empty list means only distance or "then" clips would play.
     */
    public final List buildPlan(Maneuver2 request) {
        VoicePlan x = this.plan;
        PlanKind a = x.kind;
        Language language = x.language;
        SpeechReader reader = x.reader;
        int ordinal = a.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.fail();
                        return null;
                    }
                } else if (reader != null) {
                    return ListFactory.of(new Speech(reader.toReadable(TextUtils2.toTravelMode(Language.TK).build(request).text()), null, reader));
                }
            } else if (language != null) {
                return ListFactory.of(new Speech(TextUtils2.toTravelMode(language).build(request).text(), language, null));
            }
        } else {
            VoicePackEntry pz = this.voicePack;
            if (pz != null && language != null) {
                VoiceSegments ol = TextUtils2.toTravelMode(language).build(request);
                ReaderMode mode = x.readerMode;
                String packId = pz.manifest.id;
                ArrayList variants = this.voicePackStore.installedPacksFor(packId);
                SuspendFunction1 resolver;
                // With no installed variants, clips are looked up in the pack alone; otherwise
                // PackClipLookup searches the pack together with its variants.
                if (variants.isEmpty()) {
                    resolver = new BoundFunctionRef(1, pz, VoicePackEntry.class, "clip", "clip(Ljava/lang/String;)Ljava/io/File;", 0, (byte) 18);
                } else {
                    resolver = new PackClipLookup(pz, variants, (byte) 10);
                }
                List list = ol.segments;
                // z means gaps without clips may be filled by spoken text; toVerb is passed to
                // resolveSignName only in DROP mode.
                boolean z = mode == ReaderMode.SAME_LANG || mode == ReaderMode.READER;
                boolean toVerb = mode == ReaderMode.DROP;
                SpeechReader clipFor;
                if (mode == ReaderMode.READER) {
                    clipFor = reader == null ? SpeechReader.DEFAULT : reader;
                } else {
                    clipFor = null;
                }
                // A required part without a clip forces the fallback phrasing.
                boolean needRequiredFilter = false;
                if (list == null || !list.isEmpty()) {
                    // The scan stops at the first required segment whose text is null or has no
                    // clip.
                    for (VoiceInstruction ul : (List<VoiceInstruction>) list) {
                        if (ul.required) {
                            String str = ul.text;
                            if (str != null && resolver.invoke(str) != null) {
                                continue;
                            }
                            needRequiredFilter = true;
                            break;
                        }
                    }
                }
                VoiceSegments c4 = ol.fallback;
                // At the first plain part without a clip, the fallback is taken if all its plain parts have clips.
                boolean needCoverage = false;
                // This check runs only when text cannot fill gaps and the required check did not
                // already force the fallback phrasing.
                if (!z && !needRequiredFilter && c4 != null && (list == null || !list.isEmpty())) {
                    outer:
                    for (VoiceInstruction ul2 : (List<VoiceInstruction>) list) {
                        if (!ul2.optional && !ul2.required) {
                            String str2 = ul2.text;
                            if (str2 != null && SignNameMapper.resolveSignName(str2, toVerb, resolver) != null) {
                                continue;
                            }
                            List list2 = c4.segments;
                            if (list2 == null || !list2.isEmpty()) {
                                for (VoiceInstruction ul3 : (List<VoiceInstruction>) list2) {
                                    if (!ul3.optional && !ul3.required) {
                                        String str3 = ul3.text;
                                        if (str3 != null && SignNameMapper.resolveSignName(str3, toVerb, resolver) != null) {
                                            continue;
                                        }
                                        break outer;
                                    }
                                }
                            }
                            needCoverage = true;
                            break;
                        }
                    }
                }
                // The fallback phrasing replaces the primary one only when text cannot fill gaps
                // and one of the two checks asked for it.
                if (!z && (needRequiredFilter || needCoverage) && c4 != null) {
                    ol = c4;
                }
                ArrayList phrases = ol.phrases();
                ArrayList cueBatch = new ArrayList<>();
                List result = cueBatch;
                ArrayList pending = new ArrayList<>();
                StringBuilder sentence = new StringBuilder();
                // cIdx indexes phrases in step with the segments, so each segment's spoken phrase
                // is phrases.get(cIdx).
                Iterator it4 = ol.segments.iterator();
                int cIdx = 0;
                boolean verbUsed = false;
                boolean sawRoundabout = false;
                while (true) {
                    if (it4.hasNext()) {
                        int idx = cIdx + 1;
                        VoiceInstruction ul4 = (VoiceInstruction) it4.next();
                        String str4 = ul4.text;
                        pd3 pd = str4 != null ? SignNameMapper.resolveSignName(str4, toVerb, resolver) : null;
                        // A clip was found: text gathered so far is flushed first to keep the
                        // spoken order, and consecutive clip files collect in pending so they
                        // become one Clips item.
                        if (pd != null) {
                            SignNameMapper.appendSegment(sentence, cueBatch, clipFor, ol);
                            pending.add(pd.g);
                            String clipName = (String) pd.f;
                            // Example: "dist_500" or "then" sets verbUsed; any other clip name
                            // sets sawRoundabout.
                            if (!StringMatch.startsWith(clipName, "dist_", false) && !clipName.equals("then")) {
                                cIdx = idx;
                                sawRoundabout = true;
                                continue;
                            }
                            cIdx = idx;
                            verbUsed = true;
                            continue;
                        }
                        // No clip and text is allowed: pending clips are flushed as one item, then
                        // the phrase is appended after the segment's separator.
                        if (z) {
                            if (!pending.isEmpty()) {
                                cueBatch.add(new Clips(ListOps.toList(pending)));
                            }
                            pending.clear();
                            if (sentence.length() > 0) {
                                sentence.append(ul4.separator);
                            }
                            sentence.append((String) phrases.get(cIdx));
                        } else if (!ul4.optional && !ul4.required && mode == ReaderMode.OTHER_LANG) {
                            result = null;
                            break;
                        }
                        cIdx = idx;
                        continue;
                    }
                    // After the last segment, leftover text and clips are flushed in that order.
                    SignNameMapper.appendSegment(sentence, cueBatch, clipFor, ol);
                    if (!pending.isEmpty()) {
                        cueBatch.add(new Clips(ListOps.toList(pending)));
                    }
                    pending.clear();
                    // Only distance or "then" clips left: nothing worth saying.
                    if (mode == ReaderMode.DROP && verbUsed && !sawRoundabout) {
                        result = EmptyItems.INSTANCE;
                    }
                    break;
                }
                // A null result means the pack could not cover the request; it is then spoken in
                // the plan's fallback language if one is set.
                if (result == null) {
                    Language language2 = x.fallbackLanguage;
                    if (language2 != null) {
                        return ListFactory.of(new Speech(TextUtils2.toTravelMode(language2).build(request).text(), language2, null));
                    }
                    return null;
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Idleness is checked again after each action because an action may start new speech; the rest
     * then stays queued for a later call.
     */
    public final void drainDeferred() {
        if (isIdle()) {
            while (true) {
                ProbeDeque deferred = this.deferredActions;
                if (deferred.isEmpty() || !isIdle()) {
                    return;
                }
                ((Action2) deferred.removeFirst()).run();
            }
        }
    }

    /**
     * Idle means nothing buffered, planned, in progress, playing as clips or being spoken.
     */
    public final boolean isIdle() {
        return this.cueQueue.isEmpty() && this.pendingItems == null && this.pendingBatches.isEmpty() && this.activePlayers.isEmpty() && this.utteranceId == null;
    }

    /**
     * Queues are cleared before cancelling so nothing restarts, focus is released, and only then,
     * now idle, the deferred actions run.
     */
    public final void resetAll() {
        this.cueQueue.clear();
        this.pendingBatches.clear();
        cancelSpeech();
        abandonAudioFocus();
        drainDeferred();
    }

    /**
     * Leaves cueQueue and pendingBatches untouched, so callers clear those themselves; the
     * generation bump makes every callback from the cancelled playback stale.
     */
    public final void cancelSpeech() {
        this.generation++;
        stopClips();
        this.utteranceId = null;
        this.pendingItems = null;
        this.currentRequest = null;
        try {
            TextToSpeech g = this.mainTts;
            if (g != null) {
                g.stop();
            }
        } catch (Throwable ignore) {
        }
        try {
            TextToSpeech s = this.fallbackTts;
            if (s != null) {
                s.stop();
            }
        } catch (Throwable ignore2) {
        }
    }

    /**
     * Plays the next item of the current batch, or opens the next batch when the current one is
     * used up. Once voice is disabled or a call is active, everything queued is dropped.
     */
    public final void playNext() {
        if (!this.settings.getSettings().voiceEnabled || isInCall()) {
            resetAll();
            return;
        }
        ProbeDeque items = this.pendingItems;
        SpeechSource ql;
        if (items != null) {
            ql = (SpeechSource) (items.isEmpty() ? null : items.removeFirst());
        } else {
            ql = null;
        }
        // The current batch is used up: take the next one, or with none left release focus and run
        // deferred actions.
        if (ql == null) {
            ProbeDeque batches = this.pendingBatches;
            PendingBatch qk = (PendingBatch) (batches.isEmpty() ? null : batches.removeFirst());
            if (qk == null) {
                this.pendingItems = null;
                abandonAudioFocus();
                drainDeferred();
                return;
            }
            // Focus is taken per batch; when it is refused, all waiting batches are dropped rather
            // than played without focus.
            requestAudioFocus();
            if (!this.hasFocus) {
                this.pendingItems = null;
                batches.clear();
                drainDeferred();
                return;
            }
            // The batch items are wrapped in a new deque and utteranceStarted is cleared, then the
            // recursive call plays the first item.
            this.pendingItems = new ProbeDeque(qk.items);
            this.currentRequest = qk.request;
            this.utteranceStarted = false;
            playNext();
            return;
        }
        VoiceSettingsStore store = this.settingsStore;
        Handler handler = this.handler;
        if (ql instanceof Clips) {
            List clips2 = ((Clips) ql).clips;
            int gen = this.generation;
            float f = store.getVoiceSettings().volume;
            // One player per clip file; a file that fails setup is logged, released and skipped,
            // so the batch plays with the rest.
            ArrayList arrayList = new ArrayList<>(clips2.size());
            for (File clip : (List<File>) clips2) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setAudioAttributes(this.usageAttributes);
                    mediaPlayer.setDataSource(clip.getAbsolutePath());
                    mediaPlayer.setVolume(f, f);
                    arrayList.add(mediaPlayer);
                } catch (Exception e) {
                    Log.w(LOG_TAG, "Clip " + clip.getName() + " unplayable: " + e.getMessage());
                    try {
                        mediaPlayer.release();
                    } catch (Throwable ignore) {
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                this.activePlayers = arrayList;
                // The counter starts at the number of players and the flag is shared, so all
                // players' listeners work on the same pair and an error is reported once.
                Counter tv = new Counter();
                tv.value = arrayList.size();
                FlagHolder2 qv = new FlagHolder2();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MediaPlayer player = (MediaPlayer) arrayList.get(i);
                    player.setOnErrorListener(new ErrorReporter(gen, this, qv));
                    player.setOnPreparedListener(new PreparedListener(gen, this, qv, tv, arrayList));
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    MediaPlayer player2 = (MediaPlayer) it2.next();
                    try {
                        // A failing prepareAsync reports through onClipError and stops preparing
                        // the remaining players.
                        player2.prepareAsync();
                    } catch (Exception e2) {
                        onClipError(gen, this, qv, "prepareAsync: " + e2.getMessage());
                        return;
                    }
                }
                // A task carrying the generation, players, counter and flag runs after 3000 ms.
                handler.postDelayed(new PlaybackTimeout(gen, this, arrayList, tv, qv, (byte) 1), 3000L);
                return;
            }
            // No clip could be set up; a task is posted so the failure path runs after this call
            // returns.
            handler.post(new VoiceTask(this, gen, (byte) 5));
            return;
        } else if (!(ql instanceof Speech)) {
            Unreachable.fail();
            return;
        } else {
            Speech rl = (Speech) ql;
            Language lang = rl.lang;
            int gen2 = this.generation;
            String str2 = rl.text;
            // Turkmen text goes to the fallback engine when only that one can speak it.
            boolean probing = lang == Language.TK && !isLocaleUsable(this.mainTts, Language.TK.locale) && isLocaleUsable(this.fallbackTts, Language.TK.locale);
            TextToSpeech s = probing ? this.fallbackTts : this.mainTts;
            // A fallback-engine utterance always uses the Turkmen locale; otherwise the reader's
            // locale wins, then the speech language, with RU when the speech has no language.
            Locale loc;
            if (probing) {
                loc = Language.TK.locale;
            } else {
                SpeechReader reader = rl.reader;
                if (reader != null) {
                    loc = reader.locale;
                } else {
                    loc = (lang == null ? Language.RU : lang).locale;
                }
            }
            if (s != null && isLocaleUsable(s, loc)) {
                // setLanguage is applied only to the main engine and only when the locale changed
                // since the last successful call.
                if (!probing && !Objects2.areEqual(this.currentLocale, loc)) {
                    Object result;
                    try {
                        result = s.setLanguage(loc);
                    } catch (Throwable th) {
                        result = new Failure2(th);
                    }
                    // A throwing setLanguage counts as the negative result -2, so it takes the
                    // same path as an unsupported language.
                    Integer failed = -2;
                    if (((Number) (result instanceof Failure2 ? failed : result)).intValue() < 0) {
                        Log.w(LOG_TAG, "No TTS voice for " + loc);
                        handler.post(new VoiceTask(gen2, this, (byte) 2));
                        return;
                    }
                    // Among the engine's voices for this language, only offline and installed ones
                    // are kept; the first in ModeComparator order is set, and a failing setVoice
                    // is ignored.
                    ArrayList voicesForLocale = getVoicesForLocale(s, loc);
                    if (voicesForLocale != null) {
                        ArrayList kt = new ArrayList<>();
                        for (Object obj : voicesForLocale) {
                            Voice voice = (Voice) obj;
                            if (!voice.isNetworkConnectionRequired()) {
                                Set features = voice.getFeatures();
                                if (features == null) {
                                    features = EmptyItemSet.INSTANCE;
                                }
                                if (!features.contains("notInstalled")) {
                                    kt.add(obj);
                                }
                            }
                        }
                        ModeComparator bm = new ModeComparator(loc, (byte) 14);
                        Voice voice2 = (Voice) ListOps.firstOrNull(ListOps.sortedWith(kt, new ModeComparator(bm, (byte) 15)));
                        if (voice2 != null) {
                            try {
                                s.setVoice(voice2);
                            } catch (Throwable ignore2) {
                            }
                        }
                    }
                    // The locale is remembered only after setLanguage succeeded, so a failure is
                    // retried on the next utterance.
                    this.currentLocale = loc;
                }
                // Ids come from an ever-increasing counter, so no two utterances of a guide share
                // one.
                String k = MessageBuilder.prefixed(this.utteranceCounter++, "takmyn-");
                this.utteranceId = k;
                Bundle params = new Bundle();
                params.putFloat("volume", store.getVoiceSettings().volume);
                // Queue mode 0 is QUEUE_FLUSH, replacing anything the engine still has queued; any
                // result other than SUCCESS (0) clears the id and posts a task with the
                // generation.
                if (s.speak(str2, 0, params, k) != 0) {
                    this.utteranceId = null;
                    handler.post(new VoiceTask(gen2, this, (byte) 4));
                } else {
                    this.utteranceStarted = true;
                    // Two tasks carrying the utterance id follow: one after 3000 ms and one after
                    // length times 120 ms plus 4000 ms, for example 10000 ms for a 50-character
                    // text.
                    handler.postDelayed(new TaskRunnable(this, k, loc, s), 3000L);
                    handler.postDelayed(new SpeakTimeout(this, k, (byte) 0), str2.length() * 120L + 4000L);
                }
            } else {
                // No engine, or the chosen engine cannot speak the locale: a task with the
                // generation is posted instead.
                handler.post(new VoiceTask(gen2, this, (byte) 0));
            }
        }
    }

    /**
     * Ids of cancelled or replaced utterances are ignored, so only the utterance in flight
     * advances the queue.
     */
    public final void onUtteranceDone(String finished) {
        if (finished == null || !finished.equals(this.utteranceId)) {
            return;
        }
        this.utteranceId = null;
        playNext();
    }

    /**
     * Ignores failures from a cancelled generation. The second consecutive failure while a pack is
     * active marks the pack as failed and re-plans without reset, so later requests use TTS. If
     * the current request has not yet started speaking, its remaining items are replaced by a
     * spoken rendering before playNext continues.
     */
    public final void onPlaybackFailed(int gen) {
        if (gen != this.generation) {
            return;
        }
        int i = this.failureCount + 1;
        this.failureCount = i;
        VoicePackEntry y = this.voicePack;
        if (y != null) {
            String b = y.manifest.id;
            if (i >= 2) {
                Log.w(LOG_TAG, "Voice pack " + b + " does not play: text-to-speech from now on");
                this.failedPacks.add(b);
                this.failureCount = 0;
                refreshVoice(true);
            }
        }
        Maneuver2 ck = this.currentRequest;
        if (ck != null && !this.utteranceStarted) {
            VoicePlan x = this.plan;
            PlanKind a = x.kind;
            Language d = x.fallbackLanguage;
            List list;
            // Here the plan may already be the non-pack one that refreshVoice just built, so
            // buildPlan renders speech for it.
            if (a != PlanKind.PACK) {
                list = buildPlan(ck);
            } else {
                // Under a pack plan the request is spoken in the plan language if usable, else in
                // its fallback language.
                Language b2 = x.language;
                if (b2 != null) {
                    if (isLanguageUsable(b2)) {
                        list = ListFactory.of(new Speech(TextUtils2.toTravelMode(b2).build(ck).text(), b2, null));
                    } else if (d != null) {
                        list = ListFactory.of(new Speech(TextUtils2.toTravelMode(d).build(ck).text(), d, null));
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
            }
            // With no rendering, the remaining items stay and playNext simply moves on.
            if (list != null) {
                this.pendingItems = new ProbeDeque(list);
            }
        }
        playNext();
    }

    public final void stopClips() {
        Iterable iterable = this.activePlayers;
        // The list is swapped out before the players are torn down, so callbacks comparing against
        // activePlayers already see a mismatch; every step is guarded so one broken player does
        // not stop the others.
        this.activePlayers = EmptyItems.INSTANCE;
        for (MediaPlayer player : (Iterable<MediaPlayer>) iterable) {
            try {
                player.setOnPreparedListener(null);
            } catch (Throwable ignore) {
            }
            try {
                player.setOnCompletionListener(null);
            } catch (Throwable ignore2) {
            }
            try {
                player.setOnErrorListener(null);
            } catch (Throwable ignore3) {
            }
            try {
                player.setNextMediaPlayer(null);
            } catch (Throwable ignore4) {
            }
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (Throwable ignore5) {
            }
            try {
                player.reset();
            } catch (Throwable ignore6) {
            }
            try {
                player.release();
            } catch (Throwable ignore7) {
            }
        }
    }

    /** True when the engine has an offline, installed voice for the locale (or lists no voices at all). */
    public final boolean isLocaleUsable(TextToSpeech engine, Locale locale) {
        // The cache key separates the fallback engine from the main one, so a language marked
        // unusable on one engine is still checked on the other.
        if (engine == null || this.unusableKeys.contains(getCacheKey(engine, locale))) {
            return false;
        }
        try {
            if (engine.isLanguageAvailable(locale) < 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        ArrayList voices = getVoicesForLocale(engine, locale);
        // With no voice list for the language, a non-negative isLanguageAvailable result alone
        // counts as usable.
        if (voices == null || voices.isEmpty()) {
            return true;
        }
        int size = voices.size();
        for (int i = 0; i < size; i++) {
            Voice voice = (Voice) voices.get(i);
            if (!voice.isNetworkConnectionRequired()) {
                Set features = voice.getFeatures();
                if (features == null) {
                    features = EmptyItemSet.INSTANCE;
                }
                if (!features.contains("notInstalled")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turkmen counts as usable when either engine can speak it; every other language depends only
     * on the main engine.
     */
    public final boolean isLanguageUsable(Language language) {
        Locale locale = language.locale;
        TextToSpeech textToSpeech = this.mainTts;
        switch (language) {
            case TK:
                return isLocaleUsable(textToSpeech, locale) || isLocaleUsable(this.fallbackTts, locale);
            default:
                return isLocaleUsable(textToSpeech, locale);
        }
    }

    /**
     * Plays a short beep under transient focus, longer when chainBeep is set. Focus taken by this
     * call is given back later by a delayed task, or at once when the tone cannot start and
     * nothing else is playing; focus already held before the call is left to its holder.
     */
    public final void playTone(boolean chainBeep) {
        if (!this.settings.getSettings().voiceEnabled || isInCall()) {
            return;
        }
        boolean z = this.hasFocus;
        requestAudioFocus();
        if (this.hasFocus) {
            // Volume maps onto 0..100 scaled by 85; for example, 1.0 gives 85 and 0.4 gives 34.
            int n = Ranges.clamp(Rounding.roundToInt(this.settingsStore.getVoiceSettings().volume * 85.0F), 0, 100);
            ToneGenerator toneGenerator = this.toneGenerator;
            ToneGenerator generator = null;
            // A generator made for another volume is replaced.
            if (toneGenerator != null && this.toneVolume != n) {
                try {
                    toneGenerator.stopTone();
                } catch (Throwable ignore) {
                }
                try {
                    ToneGenerator toneGenerator2 = this.toneGenerator;
                    if (toneGenerator2 != null) {
                        toneGenerator2.release();
                    }
                } catch (Throwable ignore2) {
                }
                this.toneGenerator = null;
                this.toneVolume = -1;
                toneGenerator = null;
            }
            if (toneGenerator == null) {
                Object created;
                try {
                    created = new ToneGenerator(3, n);
                } catch (Throwable th2) {
                    created = new Failure2(th2);
                }
                ToneGenerator toneGenerator3 = (ToneGenerator) (created instanceof Failure2 ? null : created);
                if (toneGenerator3 != null) {
                    this.toneGenerator = toneGenerator3;
                    this.toneVolume = n;
                    generator = toneGenerator3;
                }
            } else {
                generator = toneGenerator;
            }
            // No generator could be made; focus is given back only if this call took it and
            // nothing else is playing.
            if (generator == null) {
                if (!z && isIdle()) {
                    abandonAudioFocus();
                }
                return;
            }
            // Tone type 28 lasts 450 ms and type 25 lasts 250 ms.
            int i = chainBeep ? 450 : 250;
            int i2 = chainBeep ? 28 : 25;
            Object started;
            try {
                started = generator.startTone(i2, i);
            } catch (Throwable th3) {
                started = new Failure2(th3);
            }
            Boolean notStarted = Boolean.FALSE;
            boolean z2 = (Boolean) (started instanceof Failure2 ? notStarted : started);
            // Focus was already held before this call, so its release is left to whoever holds it.
            if (z) {
                return;
            }
            if (!z2) {
                if (isIdle()) {
                    abandonAudioFocus();
                }
                return;
            }
            // The stop task runs 50 ms after the tone ends: 500 ms or 300 ms.
            this.handler.postDelayed(new ToneStopper(this, (byte) 0), i + 50L);
        }
    }

    /**
     * Requests transient focus that lets other audio duck (gain 3), and hasFocus is set only when
     * the result is AUDIOFOCUS_REQUEST_GRANTED (1). From API 26 the request object is built once
     * and kept, because abandonAudioFocusRequest needs that same object; older versions use stream
     * 3 with the listener.
     */
    public final void requestAudioFocus() {
        if (this.hasFocus) {
            return;
        }
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest request = this.focusRequest;
            if (request == null) {
                request = new AudioFocusRequest.Builder(3).setAudioAttributes(this.usageAttributes).setOnAudioFocusChangeListener(this.focusListener, this.handler).build();
                this.focusRequest = request;
            }
            if (this.audioManager.requestAudioFocus(request) == 1) {
                z = true;
            }
        } else if (this.audioManager.requestAudioFocus(this.focusListener, 3, 3) == 1) {
            z = true;
        }
        this.hasFocus = z;
    }

    /**
     * Does nothing unless focus is held, so extra calls cannot abandon focus twice.
     */
    public final void abandonAudioFocus() {
        if (this.hasFocus) {
            this.hasFocus = false;
            if (Build.VERSION.SDK_INT < 26) {
                this.audioManager.abandonAudioFocus(this.focusListener);
                return;
            }
            AudioFocusRequest request = this.focusRequest;
            if (request != null) {
                this.audioManager.abandonAudioFocusRequest(request);
            }
        }
    }

    /**
     * A recognised language code in the voice settings overrides the session language; a missing
     * or unknown code falls back to it.
     */
    public final Language getCurrentLanguage() {
        String code = this.settingsStore.getVoiceSettings().languageCode;
        Language language = LanguageCompanion.fromCode(code);
        return language == null ? this.settings.getSettings().language : language;
    }

    /**
     * engineName is set before construction so getEngineName reports the requested package, null
     * meaning the system default. The listener is created before the engine exists, so the engine
     * reaches it through the CursorState holder. A task carrying the engine is posted after 8000
     * ms; a throwing constructor is logged and yields null.
     */
    public final TextToSpeech createTts(String enginePackage) {
        try {
            this.engineName = enginePackage;
            CursorState vv = new CursorState();
            MainEngineInitListener listener = new MainEngineInitListener(this, vv);
            Context context = this.app;
            TextToSpeech speech;
            if (enginePackage == null) {
                speech = new TextToSpeech(context.getApplicationContext(), listener);
            } else {
                speech = new TextToSpeech(context.getApplicationContext(), listener, enginePackage);
            }
            vv.value = speech;
            this.handler.postDelayed(new EngineTimeout(this, speech, (byte) 3), 8000L);
            return speech;
        } catch (Exception e) {
            Logger3.warn("TTS init failed: ", e.getMessage(), LOG_TAG);
            return null;
        }
    }

    /**
     * Ignored once mainTts is null, for example after release. Status 0 is SUCCESS: the engine
     * gets the shared attributes and the progress listener. On failure, the failing engine lists
     * the installed engines before it is shut down, and the first package not yet tried is
     * started; its own init call then finishes the job. Once every package has been tried, the
     * guide is marked unavailable. Either way it becomes ready, re-plans and replays buffered
     * cues.
     */
    public final void onEngineInit(int status) {
        TextToSpeech errorChecker = this.mainTts;
        if (errorChecker == null) {
            return;
        }
        if (status != 0) {
            Object names;
            try {
                Iterable engines = errorChecker.getEngines();
                ArrayList p0 = new ArrayList<>(CollectionSizes.orDefault(engines, 10));
                names = p0;
                for (TextToSpeech.EngineInfo engineInfo : (Iterable<TextToSpeech.EngineInfo>) engines) {
                    p0.add(engineInfo.name);
                }
            } catch (Throwable th2) {
                names = new Failure2(th2);
            }
            Iterable packages = (List) (names instanceof Failure2 ? EmptyItems.INSTANCE : names);
            shutdownSpeech(errorChecker);
            this.mainTts = null;
            // Fall back to the first installed engine not tried yet.
            String str = null;
            for (Object next : packages) {
                if (!this.triedEngines.contains((String) next)) {
                    str = (String) next;
                    break;
                }
            }
            if (str != null) {
                this.triedEngines.add(str);
                this.mainTts = createTts(str);
                if (this.mainTts != null) {
                    return;
                }
            }
            Log.w(LOG_TAG, "No usable TTS engine (installed: " + packages + ")");
            this.engineUnavailable = true;
        } else {
            try {
                errorChecker.setAudioAttributes(this.usageAttributes);
            } catch (Throwable ignore) {
            }
            errorChecker.setOnUtteranceProgressListener(this.utteranceListener);
        }
        this.isReady = true;
        refreshVoice(false);
        drainCues();
    }

    /**
     * Tries the candidate engines one at a time, recursing to the next when construction throws.
     * Each attempt bumps sessionId and hands the new value, the queue and the engine's name and
     * label to its init listener, plus a task posted after 5000 ms, so results of earlier attempts
     * can be told apart. Stops quietly when the main engine is gone; when the candidates run out,
     * it marks no usable engines, re-plans and replays buffered cues.
     */
    public final void tryEngines(Iterator queue) {
        if (this.mainTts == null) {
            this.isProbing = false;
            return;
        }
        if (!queue.hasNext()) {
            this.isProbing = false;
            this.noUsableEngines = true;
            refreshVoice(false);
            drainCues();
            return;
        }
        Pair2 pd = (Pair2) queue.next();
        String engineName = (String) pd.first;
        String engineLabel = (String) pd.second;
        int i = this.sessionId + 1;
        this.sessionId = i;
        CursorState vv = new CursorState();
        TextToSpeech speech;
        try {
            Context applicationContext = this.app.getApplicationContext();
            ProbeEngineInitListener listener = new ProbeEngineInitListener(this, vv, i, engineLabel, engineName, queue);
            speech = new TextToSpeech(applicationContext, listener, engineName);
        } catch (Exception e) {
            speech = null;
        }
        vv.value = speech;
        if (speech == null) {
            tryEngines(queue);
            return;
        }
        PlaybackTimeout timeout = new PlaybackTimeout(i, this, engineName, speech, queue, (byte) 0);
        this.handler.postDelayed(timeout, 5000L);
    }

    /**
     * Joins "tk" for the fallback engine or "main" for any other engine, "|" and the locale's
     * language code; for example, the main engine with an English locale gives "main|en".
     */
    public final String getCacheKey(TextToSpeech binder, Locale locale) {
        return MessageBuilder.concat(binder == this.fallbackTts ? "tk" : "main", "|", locale.getLanguage());
    }

    /**
     * With no recorded package, asks the main engine for its default; null when there is no engine
     * or the call throws.
     */
    public final String getEngineName() {
        String str2 = this.engineName;
        if (str2 == null) {
            Object defaultEngine;
            try {
                TextToSpeech g = this.mainTts;
                if (g != null) {
                    defaultEngine = g.getDefaultEngine();
                } else {
                    defaultEngine = null;
                }
            } catch (Throwable th2) {
                defaultEngine = new Failure2(th2);
            }
            str2 = (String) (defaultEngine instanceof Failure2 ? null : defaultEngine);
        }
        return str2;
    }
}

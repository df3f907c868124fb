/*
 * Wraps the real composer that Compose passes and hands each call on to it, often under several
 * alias names. After every call that opens, closes or skips a group, node or provider, the wrapper
 * runs sync, which copies getInserting and getCompositeKeyHashCode into public fields that callers
 * read directly. Those fields are snapshots: they match the real composer only as of the last
 * sync. Slot reads and writes such as rememberedValue and changed pass straight through without a
 * resync.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands for androidx.compose.runtime.Composer (ComposerImpl), as the app's composables call it: the real
 * composer that Compose passes, wrapped so that the app's names (real, renamed and shrunk) reach it.
 * UiComposer, ComposerImpl and sl1 are the same object under the other names; sl1 is the one made.
 * inserting and the key hash are read as fields, so they are refreshed after every call that moves
 * the composer to another group.
 */
public abstract class Composer implements androidx.compose.runtime.Composer, LocalsProvider, ComposerScope {
    // Last wrapper made, so one real composer keeps one wrapper while it runs.
    private static volatile sl1 last;

    public final androidx.compose.runtime.Composer composer;
    /**
     * Unlike the library's live getters, these are copies. inserting and S hold getInserting; the
     * seven long fields all hold getCompositeKeyHashCode. They go stale if the real composer moves
     * without a call through this wrapper.
     */
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compoundKey;
    public long compositeKeyHash;
    public long compositeKeyHashCode;
    public long compositionKey;
    public long key;
    public long T;

    Composer(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The wrapper for the composer Compose passes to an app lambda or restart block. */
    public static sl1 of(Object composer) {
        if (composer instanceof sl1) {
            return (sl1) composer;
        }
        // Only the single most recent wrapper is cached, compared by identity with the real
        // composer. Alternating between two real composers therefore builds a new wrapper at each
        // switch. Every call still resyncs, so a reused wrapper never hands out old snapshots.
        sl1 wrapper = last;
        if (wrapper == null || wrapper.composer != composer) {
            wrapper = new sl1((androidx.compose.runtime.Composer) composer);
            last = wrapper;
        }
        wrapper.sync();
        return wrapper;
    }

    /** The real composer under an app's composer argument, for calls into the library. */
    public static androidx.compose.runtime.Composer real(Object composer) {
        // An argument that is not a wrapper is cast as it stands. A value that is neither a
        // wrapper nor a Composer therefore throws ClassCastException.
        return composer instanceof Composer ? ((Composer) composer).composer : (androidx.compose.runtime.Composer) composer;
    }

    /** Copies the values callers read as fields from the real composer. */
    final void sync() {
        boolean ins = composer.getInserting();
        long hash = composer.getCompositeKeyHashCode();
        inserting = ins;
        S = ins;
        compoundKeyHash = hash;
        compoundKey = hash;
        compositeKeyHash = hash;
        compositeKeyHashCode = hash;
        compositionKey = hash;
        key = hash;
        T = hash;
    }

    // Groups: every start and end refreshes the fields.

    @Override
    public sl1 startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return (sl1) this;
    }

    public final sl1 b0(int key) {
        return startRestartGroup(key);
    }

    public final sl1 beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    @Override
    public av3 endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        // A null scope from the real composer stays null here; only a non-null scope is wrapped.
        return scope == null ? null : new av3(scope);
    }

    public final av3 t() {
        return endRestartGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startKeyGroup(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
        sync();
    }

    /** The one end call of the shrunk code: true closes a node, false a replace group. */
    public final void p(boolean isNode) {
        // A single boolean picks the closing call. For example, p(true) runs endNode and p(false)
        // runs endReplaceGroup, and each then resyncs the fields.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void end(boolean isNode) {
        p(isNode);
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceable(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public final void endNode(boolean isNode) {
        p(isNode);
    }

    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    public final void Y(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
        sync();
    }

    public final void W() {
        startDefaults();
    }

    public final void beginDefaults() {
        startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
        sync();
    }

    public final void q() {
        endDefaults();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public final boolean A() {
        return getDefaultsInvalid();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
        sync();
    }

    /** shouldExecute with the shrunk argument order (flags first). */
    public final boolean R(int flags, boolean parametersChanged) {
        // Only the argument order differs from the library call. For example, R(1, true) calls
        // shouldExecute(true, 1).
        return composer.shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    /**
     * Despite its name, this overload opens no group. It only returns the shouldExecute answer,
     * unlike startGroup(int) above, which starts a replace group.
     */
    public final boolean startGroup(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldSkip(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldSkipGroup(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    // Nodes.

    @Override
    public void startNode() {
        composer.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void beginNode() {
        startReusableNode();
    }

    /** Without a key this is the node start of an inline Layout. */
    public final void startRestartGroup() {
        // The no-argument form starts a reusable node, not a restart group, so it must be closed
        // with endNode.
        startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        composer.createNode(factory);
        sync();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    @Override
    public void useNode() {
        composer.useNode();
        sync();
    }

    public final void n0() {
        useNode();
    }

    public final void reuseNode() {
        useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
        sync();
    }

    // Remembered values and change checks.

    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public final Object O() {
        return composer.rememberedValue();
    }

    public final Object nextSlot() {
        return composer.rememberedValue();
    }

    public final Object getSlot() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public final void k0(Object value) {
        composer.updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        composer.updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public final void updateSlot(Object value) {
        composer.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public final boolean f(Object value) {
        return composer.changed(value);
    }

    public final boolean changedValue(Object value) {
        return composer.changed(value);
    }

    public final boolean isChanged(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    public final boolean g(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedBool(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    public final boolean d(int value) {
        return composer.changed(value);
    }

    public final boolean changedInt(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    public final boolean c(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    public final boolean e(long value) {
        return composer.changed(value);
    }

    public final boolean changedLong(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public final boolean h(Object value) {
        return composer.changedInstance(value);
    }

    // Composition locals.

    @Override
    public <T> T consume(CompositionLocal<T> local) {
        return composer.consume(local);
    }

    /** consume under the shrunk name; the app's locals (gx0, CompositionLocal2) hand on the real one. */
    public final Object j(Object local) {
        // For an app local, the wrapped library local is consumed first and its value is passed
        // through read. Any other argument must be a CompositionLocal, or the cast throws.
        if (local instanceof CompositionLocal2) {
            return ((CompositionLocal2) local).read(composer.consume(((CompositionLocal2) local).local));
        }
        return composer.consume((CompositionLocal) local);
    }

    public final Object readLocal(Object local) {
        return j(local);
    }

    @Override
    public final Object read(Object local) {
        return j(local);
    }

    public final Object consume(CompositionLocal2 local) {
        return j(local);
    }

    /** The composer's locals are a persistent map, which callers keep under that type. */
    @Override
    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        // The cast throws ClassCastException if the real composer returns a map that is not
        // persistent.
        return (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
    }

    /** The current locals under the names the app's inline Layouts read them by. */
    public final LocalMap l() {
        return new LocalMap(composer.getCurrentCompositionLocalMap());
    }

    public final LocalMap currentLocals() {
        return l();
    }

    public final LocalMap currentLocalMap() {
        return l();
    }

    public final LocalMap localMap() {
        return l();
    }

    public final LocalMap getCompositionLocalMap() {
        return l();
    }

    public final LocalMap currentCompositionLocalMap() {
        return l();
    }

    public final LocalMap composeTrace() {
        return l();
    }

    public final LocalMap currentTrace() {
        return l();
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        composer.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        composer.endProvider();
        sync();
    }

    // The rest of the real composer, passed on.

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List references) {
        composer.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<kotlin.Unit> effect) {
        composer.recordSideEffect(effect);
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}

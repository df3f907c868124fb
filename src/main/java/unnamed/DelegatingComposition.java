/*
 * Stands in for a composition host under a Composer owner. Most calls, such as attach, detach,
 * createInstance, mapState and release, pass straight to owner.parent. isDeferred, isLoading and
 * getTimeoutMillis return the values given to the constructor. It also keeps its own tracking
 * state: onStart and onReset move owner.activeCount, onComposed adds composers to pending, and
 * collectKeys gathers sets into observers. onRecompose removes one composer's key from every
 * observer set and from pending; clearTracked does this for all pending composers, then empties
 * pending.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DelegatingComposition
extends BaseScreenHook {

    public final Composer owner;
    public final long keyHash;
    public final boolean canSkip;
    public final boolean committed;
    public final ObjectSet pending;
    /**
     * Created on the first collectKeys call and null until then, so every reader checks for null.
     */
    public HashSet observers;
    public final StateHolder stateHolder;

    public DelegatingComposition(Composer owner, long keyHash, boolean canSkip, boolean committed, SharedStateHolder sharedState) {
        this.owner = owner;
        this.keyHash = keyHash;
        this.canSkip = canSkip;
        this.committed = committed;
        ObjectSet emptySet = ObjectSets.EMPTY;
        this.pending = new ObjectSet();
        LocalMap emptyLocals = LocalMap.EMPTY;
        LocaleStrings defaults = LocaleStrings.DEFAULT;
        this.stateHolder = new StateHolder(emptyLocals, defaults);
    }

    @Override
    public final void attach(CompositionNode node, Function2 content) {
        BaseScreenHook wall = owner.parent;
        wall.attach(node, content);
    }

    @Override
    public final ObjectSet createInstance(CompositionNode node, SlotStore slots, Function2 content) {
        BaseScreenHook wall = owner.parent;
        ObjectSet instance = wall.createInstance(node, slots, content);

        return instance;
    }

    /**
     * Undoes the increment made by onStart. Without that pairing, owner.activeCount would drift.
     */
    @Override
    public final void onReset() {
        Composer composer = this.owner;
        composer.activeCount = composer.activeCount - 1;
    }

    @Override
    public final boolean isEnabledByFlag() {
        boolean enabled = this.owner.parent.isEnabledByFlag();
        return enabled;
    }

    @Override
    public final boolean isDeferred() {
        return this.canSkip;
    }

    @Override
    public final boolean isLoading() {
        return this.committed;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.keyHash;
    }

    @Override
    public final CompositionHandle getEventSink() {
        CompositionHandle handle = this.owner.composition;
        return handle;
    }

    @Override
    public final LocalMap getDefaultSaver() {
        // Returns the holder's current value cast to LocalMap.
        LocalMap locals = (LocalMap) this.stateHolder.getValue();
        return locals;
    }

    @Override
    public final ContextElement getFactory() {
        ContextElement factory = this.owner.parent.getFactory();
        return factory;
    }

    @Override
    public final boolean isSavable() {
        boolean savable = this.owner.parent.isSavable();
        return savable;
    }

    @Override
    public final void detach(CompositionNode node) {
        // Detaches the owner's composition from the parent first, then the given node.
        Composer composer = this.owner;
        BaseScreenHook parent = composer.parent;
        parent.detach(composer.composition);
        parent.detach(node);
    }

    @Override
    public final ContentState create(ContentRef content) {
        Composer composer = this.owner;
        BaseScreenHook parent = composer.parent;
        return parent.create(content);
    }

    @Override
    public final ObjectSet mapState(CompositionNode node, SlotStore slots, ObjectSet set) {
        Composer composer = this.owner;
        BaseScreenHook parent = composer.parent;
        return parent.mapState(node, slots, set);
    }

    @Override
    public final void collectKeys(Set set) {
        // Each call adds the set itself, not its contents. Adding the same set again has no effect
        // because observers is a HashSet.
        HashSet observers = this.observers;
        if (observers == null) {
            observers = new HashSet();
            this.observers = observers;
        }
        observers.add(set);
    }

    @Override
    public final void onComposed(Composer composer) {
        this.pending.add(composer);
    }

    @Override
    public final void onUpdateCallback(ScopeUpdate update) {
        this.owner.parent.onUpdateCallback(update);
    }

    @Override
    public final void release(CompositionNode node) {
        this.owner.parent.release(node);
    }

    @Override
    public final ScheduledTask getSavedState(TaskRunner runner) {
        BaseScreenHook parent = this.owner.parent;
        return parent.getSavedState(runner);
    }

    @Override
    public final void onStart() {
        Composer composer = this.owner;
        composer.activeCount = composer.activeCount + 1;
    }

    @Override
    public final void onRecompose(Composer composer) {
        HashSet observers = this.observers;
        if (observers != null) {
            for (Set set : (HashSet<Set>) observers) {
                set.remove(composer.key());
            }
        }

        if (composer != null) {
            this.pending.remove(composer);
        }

    }

    @Override
    public final void onDispose(CompositionNode node) {
        this.owner.parent.onDispose(node);
    }

    /**
     * Does nothing when pending is empty. Otherwise it removes every pending composer's key from
     * each observer set and then clears pending, even when observers was never created.
     */
    public final void clearTracked() {
        ObjectSet switcher = this.pending;
        if (switcher.isNotEmpty()) {
            HashSet observers = this.observers;
            if (observers != null) {
                // pending keeps one metadata byte per slot, packed eight to a long. Slot s of
                // group g sits at elements[g * 8 + s].
                Object[] keys = switcher.elements;
                long[] ctrl = switcher.metadata;

                // Walk the control bytes group by group; a byte below 0x80 marks a filled slot.
                int last = ctrl.length - 2;
                long group;
                // With ctrl of length 4, last is 2, so groups 0, 1 and 2 are visited and the final
                // long is not read.
                if (last >= 0) {
                    int index = 0;
                    outer:
                    while (true) {
                        group = ctrl[index];
                        // The mask sets the high bit of all eight bytes. The test skips a group
                        // only when every byte has its high bit set and its low bit clear, which
                        // leaves no filled slot to visit.
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                            // Below last this gives 8; for example, index 0 and last 2 give ~(-2)
                            // = 1, and 1 >>> 31 = 0. At index == last, ~0 is -1 and -1 >>> 31 is
                            // 1, so only 7 slots are checked.
                            int slotCount = 8 - (~(index - last) >>> 31);

                            int hack = 0;
                            while (true) {
                                // After a full group of 8 the walk moves on; after a shorter group
                                // it ends.
                                if (hack >= slotCount) {
                                    if (slotCount != 8) {
                                        break outer;
                                    }
                                    break;
                                }
                                // Each pass shifts group right by 8, so the low byte is always the
                                // current slot's metadata.
                                if ((group & 255L) < 128L) {
                                    Composer composer = (Composer) keys[(index << 3) + hack];
                                    for (Set set : (HashSet<Set>) observers) {
                                        set.remove(composer.key());
                                    }
                                }

                                group >>= 8;
                                ++hack;
                            }
                        }

                        if (index == last) {
                            break;
                        }

                        ++index;
                    }
                }
            }

            switcher.clear();
        }

    }
}

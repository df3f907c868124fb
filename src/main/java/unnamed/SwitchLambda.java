package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback whose behaviour is chosen by kind. The meaning of first, second and index differs
 * per case.
 */
public final class SwitchLambda implements Callback3 {

    public final byte kind;
    public final int index;
    public final Object first;
    public final Object second;

    public SwitchLambda(int index, Object first, InstallFlag second, byte kind) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public SwitchLambda(Object first, int index, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public SwitchLambda(Object first, Object second, int index, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Callback3 util = (Callback3)first;
                List list = (List) second;
                // A null input throws NullPointerException here.
                String s = (String) obj;
                s.getClass();
                ArrayList updated = ListUtils.toMutableList(list);
                StringBuilder stringbuilder = new StringBuilder();
                int j = s.length();
                for(int k = 0; k < j; k++)
                {
                    char c = s.charAt(k);
                    // Only digits, '+', '-' and spaces are kept, so "(555) 12-3" becomes "555
                    // 12-3".
                    if(c != '+' && c != ' ' && c != '-' && !Character.isDigit(c))
                    {
                        continue;
                    }
                    stringbuilder.append(c);
                }

                updated.set(index, Strings.take(20, stringbuilder.toString()));
                util.invoke(updated);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PageState state = (SearchQuery2)first;
                InstallFlag mutablestate = (InstallFlag)second;
                boolean flag = ((Boolean) obj).booleanValue();
                // Only the page whose number equals index updates the flag.
                if (index == state.currentPage()) {
                    mutablestate.setValue(Boolean.valueOf(flag));
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ScopeUpdate scope = (ScopeUpdate)first;
                ObjectIntTable instances = (ObjectIntTable)second;
                CompositionTarget target = (CompositionTarget)obj;
                // The callback is ignored if the token has moved on, the tracked set was replaced,
                // or the target is not a CompositionState.
                if (scope.currentToken != index || !StringUtils.areEqual(instances, scope.trackedInstances) || !(target instanceof CompositionState)) {
                    return UnitValue.INSTANCE;
                }
                CompositionState composition = (CompositionState) target;

                // Each long packs one control byte per slot, 8 slots per word. A byte below 128
                // (high bit clear) marks an occupied slot.
                long[] metadata = instances.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup < 0) {
                    return UnitValue.INSTANCE;
                }
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // visit the group only if at least one of its slots is in use
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // This gives 8 slots for every group except the last, which scans 7. For
                        // example, group equal to lastGroup yields 8 - 1.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xFFL & word) < 128L) {
                                int position = (group << 3) + slot;
                                Object instance = instances.keys[position];
                                // An instance whose stored token differs from index is dropped,
                                // together with its observation by this scope.
                                boolean remove = instances.values[position] != index;
                                if (remove) {
                                    HashTable observations = composition.observations;
                                    CloseUtils.removeScope(observations, instance, scope);
                                    if (instance instanceof DerivedValue) {
                                        DerivedValue derived = (DerivedValue) instance;
                                        // The derived state is released only when nothing else
                                        // still observes it.
                                        if (!observations.contains(derived)) {
                                            CloseUtils.removeDerived(composition.derivedStates, derived);
                                        }
                                        HashTable dependencies = scope.trackedDependencies;
                                        if (dependencies != null) {
                                            dependencies.remove(instance);
                                        }
                                    }
                                }
                                if (remove) {
                                    instances.removeAt(position);
                                }
                            }
                            // Shifts the next slot's control byte into the low 8 bits.
                            word >>= 8;
                        }
                        if (slots != 8) {
                            return UnitValue.INSTANCE;
                        }
                    }
                    if (group == lastGroup) {
                        return UnitValue.INSTANCE;
                    }
                    group++;
                }
            }
            case 3: {
                IntValueHolder counter = (IntValueHolder)first;
                AnimatableFloat progress = (AnimatableFloat)second;
                Vector features = (Vector)obj;
                // Sets counter to index and resets progress to 0.
                counter.setIntValue(index);
                progress.setFloatValue(0.0f);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ScrollableSizeNode node = (ScrollableSizeNode) first;
                MeasuredNode placeable = (MeasuredNode) second;
                DrawScope3 scope = (DrawScope3) obj;
                // The scroll value is clamped to [0, index] and applied as a negative offset on
                // the scroll axis. For example, value 150 with index 100 gives -100 on y when
                // vertical.
                int n = node.state.valueState.getIntValue();
                if (n < 0) {
                    n = 0;
                }

                int o = n <= index ? n : index;
                n = node.vertical ? 0 : -o;
                o = !node.vertical ? 0 : -o;
                // frameOfReference stays set only while the placement call runs.
                scope.frameOfReference = true;
                DrawScope3.placeRelativeWithLayer(scope, placeable, n, o);
                scope.frameOfReference = false;
                return UnitValue.INSTANCE;
            }
            default: {
                TextScrollLayout layout = (TextScrollLayout) first;
                MeasuredNode placeable = (MeasuredNode) second;
                DrawScope3 scope = (DrawScope3) obj;
                int cursorOffset = layout.cursorOffset;
                OffsetScroller scroller = layout.scroller;
                TextTransform transformed = layout.transformedText;
                Size3 result = (Size3)layout.layoutProvider.get();
                int position = index;
                int offset = placeable.measuredHeight;
                // The scroller offset is updated from the cursor rectangle before placing. The
                // layout result may be null, in which case no layout is passed.
                Size2 cursorRect = SpacerHelper.cursorRect(scope, cursorOffset, transformed, result != null ? result.layout : null, false, placeable.measuredWidth);
                scroller.updateOffset(ScrollAxis.Vertical, cursorRect, position, offset);
                DrawScope3.placeRelative(scope, placeable, 0, Math.round(-scroller.offset.getFloatValue()));
                return UnitValue.INSTANCE;
            }
        }

    }
}

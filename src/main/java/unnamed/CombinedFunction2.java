/*
 * Runs one of many unrelated two-argument bodies chosen by the type byte, most of them composable
 * content that takes a Composer as p1 and change bits as p2. Several bodies forward capture and
 * the composer to a drawing function; others draw only when composer.R returns true and call
 * composer.U otherwise. Further bodies update gesture and drag state, clamp a settings value or
 * return a label string. The default body walks a packed set while holding a RecordDiffer's lock
 * and then resumes any collected Resumable entries.
 */
package unnamed;

import android.graphics.RectF;
import androidx.compose.material3.SheetValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tm.takmyn.MainActivity;
import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.UserShort;

/**
 * Several two-argument lambdas merged into one class; {@code type} selects the body that runs
 * and {@code capture} holds the value that body closes over.
 */
public final class CombinedFunction2 implements Function2 {
    public final Object capture;
    /**
     * Bodies exist for 0, 2, 4 to 6, 8, 9, 12 to 21 and 23 to 27; any other value, such as 1, 3,
     * 7, 10, 11, 22 or above 27, runs the default body, which casts capture to RecordDiffer.
     */
    public final byte type;

    public CombinedFunction2(Object capture, byte type) {
        this.type = type;
        this.capture = capture;
    }

    /**
     * flags is not stored, so this leaves the same state as the two-argument constructor.
     */
    public CombinedFunction2(Object capture, int flags, byte type) {
        this.type = type;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte type = this.type;
        Object capture = this.capture;
        switch (type) {
            case 0: {
                ContentBlock content = (ContentBlock) capture;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // R receives the lowest bit of changed and whether its two lowest bits differ from
                // 2; for changed = 2 the second argument is false, for changed = 3 it is true.
                // When R returns false, U is called instead of the body.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    content.a(0, composer);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // This and the other forwarding cases 4, 5, 6, 12, 17 and 18 ignore p2 and pass
                // ComposeHelpers.a0(1) as the last argument.
                tm.takmyn.ui.edit.EditScreenKt.EditScreen((SpecType11) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 4:
                ParamsHelper.a((DetailSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 5:
                SectionComposables.b((ListSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 6:
                HeaderComposables.b((HeaderSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 8: {
                Long value = (Long) capture;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Only a null value draws anything, using ColorMath.u() and the a color of the
                    // ThemeColors read from ContentColorLocal.a; both branches call a0 with their
                    // own constant and share the p(false) below.
                    if (value == null) {
                        composer.a0(1931158387);
                        ContainerDrawer.a(ColorMath.u(), null, null, ((ThemeColors) composer.j(ContentColorLocal.a)).a, composer, 48, 4);
                    } else {
                        composer.a0(-263562953);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 9:
                ((ButtonContent) capture).a(ComposeHelpers.a0(1), (Composer) p1);
                return UnitValue.INSTANCE;
            case 12:
                SectionComposables.j((SettingsSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 13: {
                // Returns item.b, a String, instead of UnitValue, and ignores p2 and the change
                // bits.
                LabeledItem item = (LabeledItem) capture;
                Composer composer = (Composer) p1;
                composer.a0(666084174);
                String label = item.b;
                composer.p(false);
                return label;
            }
            case 14:
                ((MenuContent) capture).a(ComposeHelpers.a0(1), (Composer) p1);
                return UnitValue.INSTANCE;
            case 15: {
                DragProgress dragProgress = (DragProgress) capture;
                InputChange change = (InputChange) p1;
                float floatValue3 = (Float) p2;
                // change.a() runs before p2 is stored in dragProgress.f.
                change.a();
                dragProgress.f = floatValue3;
                return UnitValue.INSTANCE;
            }
            case 16: {
                FavoriteEntity it = (FavoriteEntity) capture;
                Composer composer3 = (Composer) p1;
                int changed = (Integer) p2;
                if (!composer3.R(changed & 1, (changed & 3) != 2)) {
                    composer3.U();
                    return UnitValue.INSTANCE;
                }
                String kind = it.kind;
                // Matching hashCode first and then equals means a string that only shares a hash
                // with building, org or route still falls back to the GeoMath.E icon, as does any
                // unlisted kind; kind must be non-null.
                switch (kind.hashCode()) {
                    case -1430646092:
                        if (kind.equals("building")) {
                            composer3.a0(-310635596);
                            AppUi.h(CharUtils.v(), 0.0f, null, 0L, composer3, 0, 14);
                            composer3.p(false);
                            break;
                        }
                        composer3.a0(-310631568);
                        AppUi.h(GeoMath.E(), 0.0f, null, 0L, composer3, 0, 14);
                        composer3.p(false);
                        break;
                    case 110308:
                        if (kind.equals("org")) {
                            composer3.a0(-310637841);
                            AppUi.o(it.icon, it.color, 0.0f, null, composer3, 0, 12);
                            composer3.p(false);
                            break;
                        }
                        composer3.a0(-310631568);
                        AppUi.h(GeoMath.E(), 0.0f, null, 0L, composer3, 0, 14);
                        composer3.p(false);
                        break;
                    case 108704329:
                        if (kind.equals("route")) {
                            composer3.a0(-310633296);
                            AppUi.h(ComposeHelpers.J(), 0.0f, null, 0L, composer3, 0, 14);
                            composer3.p(false);
                            break;
                        }
                        composer3.a0(-310631568);
                        AppUi.h(GeoMath.E(), 0.0f, null, 0L, composer3, 0, 14);
                        composer3.p(false);
                        break;
                    default:
                        composer3.a0(-310631568);
                        AppUi.h(GeoMath.E(), 0.0f, null, 0L, composer3, 0, 14);
                        composer3.p(false);
                        break;
                }
                return UnitValue.INSTANCE;
            }
            case 17:
                ComposeHelpers.h((FooterSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 18:
                ToolbarComposables.a((ToolbarSection) capture, (Composer) p1, ComposeHelpers.a0(1));
                return UnitValue.INSTANCE;
            case 19: {
                Friend friend = (Friend) capture;
                Composer composer4 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer4.R(changed & 1, (changed & 3) != 2)) {
                    UserShort userShort = friend.user;
                    // friend.user must be non-null; the avatar is drawn at size 36 together with
                    // the user name.
                    UserAvatar.show(userShort.avatar, userShort.userName, 36.0f, null, composer4, 384);
                } else {
                    composer4.U();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.U();
                return UnitValue.INSTANCE;
            }
            case 21:
                ((ItemContent) capture).a(ComposeHelpers.a0(1), (Composer) p1);
                return UnitValue.INSTANCE;
            case 23:
                ((GestureState) capture).e(((PointerOffset) p2).a);
                return UnitValue.INSTANCE;
            case 24: {
                MainActivity activity = (MainActivity) capture;
                Composer composer5 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer5.R(changed & 1, (changed & 3) != 2)) {
                    AppNavigation.K((MapSearchViewModel) activity.viewModel$delegate.getValue(), composer5, 8);
                } else {
                    composer5.U();
                }
                return UnitValue.INSTANCE;
            }
            case 25:
                // Unlike the other forwarding cases, this one passes ComposeHelpers.a0(9).
                OverlayComposables.c((OverlaySection) capture, (Composer) p1, ComposeHelpers.a0(9));
                return UnitValue.INSTANCE;
            case 26: {
                SettingsStore settingsStore = (SettingsStore) capture;
                // p2 is ignored. With bounds 0 and 100, an input of 120 is stored as 100 and -5 as
                // 0.
                float floatValue4 = (Float) p1;
                // The value is stored through floatState only after coerceIn to the store's
                // smallest and largest offsets as bounds.
                float clamped = kotlin.ranges.RangesKt.coerceIn(floatValue4, settingsStore.minOffset(), settingsStore.maxOffset());
                settingsStore.floatState.set(clamped);
                return UnitValue.INSTANCE;
            }
            case 27:
                ((PageContent) capture).a(ComposeHelpers.a0(1), (Composer) p1);
                return UnitValue.INSTANCE;
            default: {
                RecordDiffer recordDiffer = (RecordDiffer) capture;
                Set set = (Set) p1;
                Box restored = new Box();
                // The walk and the resumption below both run while holding recordDiffer.a; the
                // visitor gets the incoming set, the differ and the restored box, and is handed to
                // CoroutineUtils.J before any slot is visited.
                synchronized (recordDiffer.a) {
                    PackedSet packedSet = recordDiffer.b;
                    CombinedFunction1 visitor = new CombinedFunction1(set, recordDiffer, restored, (byte) 20);
                    CoroutineUtils.J(1, visitor);
                    Object[] elements = packedSet.b;
                    long[] metadata = packedSet.a;
                    // lastGroup is two less than the number of control words, so a table with one
                    // word or none skips the walk.
                    int lastGroup = metadata.length - 2;
                    // Walk the control bytes eight slots at a time and visit every occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // (~word << 7) & word sets a byte's top bit when that byte has its top
                            // bit set and lowest bit clear; when all eight bytes are so marked,
                            // the group has no occupied slot and is skipped.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 while group is below lastGroup and 7 when they
                                // are equal: for group 2 and lastGroup 5, ~(-3) is 2 and 2 >>> 31
                                // is 0; for equal values, ~0 is -1 and -1 >>> 31 is 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element sits at index group * 8 + slot.
                                    if ((0xffL & word) < 128L) {
                                        visitor.e(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only lastGroup is short, so the walk ends here; the check below
                                // ends it when lastGroup had nothing to visit.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A list left in restored.element after the walk has each entry resumed with
                    // UnitValue, in list order and still under the lock.
                    List pending = (List) restored.element;
                    if (pending != null) {
                        int pendingCount = pending.size();
                        for (int index = 0; index < pendingCount; index++) {
                            ((Resumable) pending.get(index)).b(UnitValue.INSTANCE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

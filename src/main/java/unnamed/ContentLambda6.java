/*
 * Implements one three-argument callback whose behaviour is picked by the kind byte fixed at
 * construction, with data and context carrying the objects each branch needs. Most branches
 * null-check the first argument as a layout scope, cast the second to a Composer and unbox the
 * third as flag bits. They then either emit UI through app helpers or take an else path that only
 * calls composer.U(). Kind 4 instead turns a snapped point on a road edge into up to two directed
 * candidates appended to a list, and kind 15 returns a pointer-input modifier rather than Unit.
 * Callbacks handed to child UI are cached through the composer and rebuilt only when their inputs
 * report a change or nothing usable is stored.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.Promo;
import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.core.model.UserEmail;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is a closure over one kind and two captured objects; the casts applied to data and
 * context differ per kind, so a mismatched pair fails with ClassCastException when the callback is
 * invoked, not when the instance is built.
 */
public final class ContentLambda6 implements ComposableChild {
    /**
     * Selects the switch branch in invoke; values with no case of their own (1, 7, 11, 13, 18 and
     * above, or negatives) all fall into the default branch.
     */
    public final byte kind;
    public final Object data;
    public final Object context;

    /**
     * Dispatches on kind; the three arguments mean different things per branch, so each branch
     * casts them itself, and every branch returns unit.INSTANCE except kind 15, which returns a
     * Modifier2, and kind 12, which can return null.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        BoxSize boxSize = BoxSize.FILL;
        // Marker compared against whatever composer.O() hands back; a match means no earlier
        // object is available, so the branch builds a new callback and passes it to composer.k0.
        Object byteCodec = EmptyMarker.EMPTY;
        byte kind = this.kind;
        Object context = this.context;
        Object data = this.data;
        switch (kind) {
            case 0:
                ExtendedContext context2 = (ExtendedContext) context;
                Action2 action2 = (Action2) data;
                ItemScope itemScope = (ItemScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // The scope is otherwise unused; getClass() exists only to throw
                // NullPointerException early if the caller passed null.
                itemScope.getClass();
                // Flag bit 1 and the masked value 17 decide between rendering and the composer.U()
                // path; the same test pattern repeats in most later branches.
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // Renders a single action row whose label comes from the captured strings and
                    // whose click runs the captured action directly, without any caching.
                    AppUi.actionItem(context2.actionLabel(), null, null, StringUtils.DEFAULT_TEXT, null, null, 0, action2, composer, 3072, 118);
                } else {
                    composer.U();
                }
                return unit.INSTANCE;
            case 2:
                Callback3 callback32 = (Callback3) data;
                ExtendedContext lt = (ExtendedContext) context;
                RowScope2 rowScope = (RowScope2) first;
                Composer composer3 = (Composer) second;
                int flags2 = ((Integer) third).intValue();
                rowScope.getClass();
                if (composer3.R(flags2 & 1, (flags2 & 17) != 16)) {
                    // The cached wrapper is rebuilt when callback32 reports a change or when O()
                    // yields the empty marker; otherwise the stored wrapper from an earlier pass
                    // is reused.
                    boolean changed = composer3.f(callback32);
                    Object onFirst = composer3.O();
                    if (changed || onFirst == byteCodec) {
                        // Byte 1 and byte 2 give the two buttons different wrappers around the
                        // same callback, so each button keeps its own cached slot and must be read
                        // in the same order every time.
                        onFirst = new ComposeWrapper(callback32, (byte) 1);
                        composer3.k0(onFirst);
                    }
                    // The button content is a composable lambda keyed by a fixed integer; the text
                    // variant is chosen by the byte 27 passed to TextCallback, while the second
                    // button uses 28.
                    Button2.show((Action2) onFirst, ComposableLambdaFactory.create(421083461, new TextCallback(lt, (byte) 27), composer3), null, false, null, null, null, null, null, composer3, 48, 2044);
                    boolean changed2 = composer3.f(callback32);
                    Object onSecond = composer3.O();
                    if (changed2 || onSecond == byteCodec) {
                        onSecond = new ComposeWrapper(callback32, (byte) 2);
                        composer3.k0(onSecond);
                    }
                    Button2.show((Action2) onSecond, ComposableLambdaFactory.create(-1613457540, new TextCallback(lt, (byte) 28), composer3), null, false, null, null, null, null, null, composer3, 48, 2044);
                } else {
                    composer3.U();
                }
                return unit.INSTANCE;
            case 3:
                List list = (List) context;
                StateFlowHolder stateFlowHolder = (InstallFlag) data;
                androidx.compose.material3.SingleChoiceSegmentedButtonRowScope segmentedRowScope = (androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) first;
                Composer composer4 = (Composer) second;
                int flags3 = ((Integer) third).intValue();
                segmentedRowScope.getClass();
                // When bits 6 are clear the scope's change state is folded in as 4 or 2, so the
                // later mask of 19 against 18 also reflects whether the segmented scope itself
                // changed.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer4.f(segmentedRowScope) ? 4 : 2;
                }
                if (composer4.R(flags3 & 1, (flags3 & 19) != 18)) {
                    int index = 0;
                    // Builds one segmented button per list entry; an empty list emits nothing, and
                    // each entry must be a Pair2 of Integer key and String label or the casts
                    // below fail.
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // Guards against the int index wrapping past Integer.MAX_VALUE on a huge
                        // list; the helper throws, so the following throw null is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair2 pair2 = (Pair2) item;
                        Integer key = (Integer) pair2.first;
                        String label = (String) pair2.second;
                        // Marks the button selected when the holder's current Integer equals this
                        // entry's key; a null holder value matches no non-null key.
                        boolean selected = StringUtils.areEqual((Integer) stateFlowHolder.getValue(), key);
                        // Both checks are combined with a non-short-circuit OR so each one runs on
                        // every pass, keeping the composer's per-call bookkeeping in step even
                        // when the first already reports a change.
                        boolean changed3 = composer4.f(stateFlowHolder) | composer4.f(key);
                        Object onSelect = composer4.O();
                        if (changed3 || onSelect == byteCodec) {
                            // The select action captures the key and holder, so tapping a segment
                            // sets the holder to that key; it is cached per entry, keyed by holder
                            // and key.
                            onSelect = new DispatchTask(key, stateFlowHolder, (byte) 2);
                            composer4.k0(onSelect);
                        }
                        Action2 action22 = (Action2) onSelect;
                        zf4 arrangementScope = zf4.a;
                        // zf4.c is given the index and list size, so the shape passed for each
                        // segment depends on its position, e.g. index 0 of 3, index 1 of 3 and
                        // index 2 of 3 each get their own value.
                        AppHelpers.segmentedButton(segmentedRowScope, selected, action22, zf4.c(index, list.size(), composer4), null, false, null, null, null, OfflineFlagKey.DEFAULT, ComposableLambdaFactory.create(608078027, new TextCallback2(label, (byte) 5), composer4), composer4, flags3 & 14, 54, 504);
                        index = nextIndex;
                    }
                } else {
                    composer4.U();
                }
                return unit.INSTANCE;
            case 4:
                NearbyFinder networkFilter = (NearbyFinder) context;
                ArrayList arrayList = (ArrayList) data;
                SnapResult edgeHit = (SnapResult) first;
                IntList latitudes = (IntList) second;
                IntList longitudes = (IntList) third;
                // Only the null checks matter here; the fraction is read before the lists are
                // checked, so a null first argument fails at edgeHit.fraction.
                edgeHit.getClass();
                double fraction = edgeHit.fraction;
                latitudes.getClass();
                longitudes.getClass();
                int[] lengths = networkFilter.grid.edgeLengthDm;
                int edge = edgeHit.edge;
                // Stored lengths are integers scaled by 10; multiplying by 0.1 converts back, e.g.
                // a stored 1234 gives 123.4.
                double length = lengths[edge] * 0.1d;
                int segment = edgeHit.position;
                // Coordinates are kept as integers scaled by 1e7; the segment index must leave
                // room for segment + 1 in both lists, or the array read below throws.
                int lat0 = latitudes.data[segment];
                int lon0 = longitudes.data[segment];
                int nextPoint = segment + 1;
                // Heading of the segment in degrees, kept in [0, 360)
                double toDegrees = Math.toDegrees(Math.atan2((longitudes.data[nextPoint] - lon0) * Math.cos((lat0 / 10000000.0d) * 0.017453292519943295d), latitudes.data[nextPoint] - lat0));
                // atan2 returns -180 to 180; a value of -90 becomes 270, while 0 to 180 pass
                // unchanged.
                double degrees = toDegrees < 0.0d ? toDegrees + 360.0d : toDegrees;
                // The hit's x is read as latitude and y as longitude, both divided by 1e7 to give
                // degrees.
                double lat = edgeHit.x / 1.0E7d;
                double lon = edgeHit.y / 1.0E7d;
                // Flag 0 allows travel along the edge in its stored direction; the offset from the
                // edge start is fraction times length, e.g. 0.25 of 100.0 gives 25.0.
                if (networkFilter.hasFlag(edge, 0)) {
                    arrayList.add(new RoadCandidate(edgeHit.edge, 0, lat, lon, edgeHit.distance, fraction * length, length, degrees));
                }
                // Flag 1 allows the reverse direction, so an edge carrying both flags adds two
                // candidates and one carrying neither adds none.
                if (networkFilter.hasFlag(edge, 1)) {
                    int edge2 = edgeHit.edge;
                    double distance = edgeHit.distance;
                    // Reverse offset counts from the far end: with fraction 0.25 and length 100.0
                    // the remaining distance is 75.0.
                    double remaining = (1.0d - fraction) * length;
                    // Reversing adds 180 and wraps, e.g. a heading of 270 becomes 90 and 90
                    // becomes 270.
                    arrayList.add(new RoadCandidate(edge2, 1, lat, lon, distance, remaining, length, (degrees + 180.0d) % 360.0d));
                }
                return unit.INSTANCE;
            case 5:
                QueryField queryField = (QueryField) data;
                ExtendedContext searchStrings = (ExtendedContext) context;
                RowScope2 rowScope5 = (RowScope2) first;
                Composer composer5 = (Composer) second;
                int flags4 = ((Integer) third).intValue();
                rowScope5.getClass();
                if (composer5.R(flags4 & 1, (flags4 & 17) != 16)) {
                    // Renders the query text with the body style from LocalConfiguration; the 2
                    // and 1 passed among the arguments are fixed values for every query field.
                    GroupFlagHolder.render(queryField.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((ConfigurationValue) composer5.j(LocalConfiguration.LOCAL)).body, composer5, 0, 24960, 110590);
                    // The error note appears only when the field has an error and has not been
                    // dismissed; both branches call a0 once and are closed by the shared p(false)
                    // below, so the call count stays the same whichever branch runs.
                    if (!queryField.hasError() || queryField.dismissed) {
                        composer5.a0(-1879252857);
                    } else {
                        composer5.a0(-1169002073);
                        Text.small(searchStrings.errorNote(), null, ((ThemeColors) composer5.j(ContentColorLocal.LOCAL)).primary, false, composer5, 0, 10);
                    }
                    composer5.p(false);
                    // The pending note shows only for a field that has been touched and is not yet
                    // valid, e.g. touched with invalid input; an untouched field never shows it.
                    if (!queryField.touched || queryField.isValid()) {
                        composer5.a0(-1879159609);
                    } else {
                        composer5.a0(-1168997856);
                        Text.small(searchStrings.pendingNote(), null, 0L, false, composer5, 0, 14);
                    }
                    composer5.p(false);
                } else {
                    composer5.U();
                }
                return unit.INSTANCE;
            case 6:
                Promo promo = (Promo) data;
                ExtendedContext lt2 = (ExtendedContext) context;
                ItemScope itemScope2 = (ItemScope) first;
                Composer composer6 = (Composer) second;
                int flags5 = ((Integer) third).intValue();
                itemScope2.getClass();
                if (composer6.R(flags5 & 1, (flags5 & 17) != 16)) {
                    // Builds a full-width surface with a 14-unit rounded shape, 16 horizontal and
                    // 4 vertical padding, and the theme background; the promo and strings are
                    // passed on to ComposeLambda3 with byte 5, which draws the inner content.
                    androidx.compose.ui.graphics.Shape shape = Shapes.rounded(14.0f);
                    long background = ((ThemeColors) composer6.j(ContentColorLocal.LOCAL)).background;
                    SurfaceContainer.surface(ColorMath.paddingSymmetric(SizeModifiers.size(boxSize, 1.0f), 16.0f, 4.0f), shape, background, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(2001468557, new ComposeLambda3(promo, lt2, (byte) 5), composer6), composer6, 12582918, 120);
                } else {
                    composer6.U();
                }
                return unit.INSTANCE;
            case 8:
                RouteViewModel y = (RouteViewModel) data;
                ExtendedContext lt3 = (ExtendedContext) context;
                ItemScope itemScope3 = (ItemScope) first;
                Composer composer7 = (Composer) second;
                int flags6 = ((Integer) third).intValue();
                itemScope3.getClass();
                if (composer7.R(flags6 & 1, (flags6 & 17) != 16)) {
                    // Uses composer.h rather than f for the model check, so the cached
                    // SearchHelper with byte 7 is rebuilt when the model reports a change there.
                    boolean changedModel = composer7.h(y);
                    Object onClick = composer7.O();
                    if (changedModel || onClick == byteCodec) {
                        onClick = new SearchHelper(y, (byte) 7);
                        composer7.k0(onClick);
                    }
                    // The button uses compact paddings and a 16-unit size value; its label comes
                    // from ComposableChildLambda2 with byte 28 over the captured strings.
                    Button2.show((Action2) onClick, ComposableLambdaFactory.create(-1413013358, new ComposableChildLambda2(lt3, (byte) 28), composer7), null, false, ButtonPaddings.COMPACT, Dp.a(16.0f), null, null, null, composer7, 24624, 1964);
                } else {
                    composer7.U();
                }
                return unit.INSTANCE;
            case 9:
                ExtendedContext lt4 = (ExtendedContext) context;
                StateFlowHolder stateFlowHolder2 = (StateFlowHolder) data;
                ItemScope itemScope4 = (ItemScope) first;
                Composer composer8 = (Composer) second;
                int flags7 = ((Integer) third).intValue();
                itemScope4.getClass();
                if (composer8.R(flags7 & 1, (flags7 & 17) != 16)) {
                    // A true holder value picks the checked label and false the unchecked one; a
                    // null value would fail on unboxing.
                    String label2 = ((Boolean) stateFlowHolder2.getValue()).booleanValue() ? lt4.checkedLabel() : lt4.uncheckedLabel();
                    long secondary = ((ThemeColors) composer8.j(ContentColorLocal.LOCAL)).secondary;
                    GroupFlagHolder.render(label2, ColorMath.paddingAll(SizeModifiers.size(boxSize, 1.0f), 16.0f), secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 48, 0, 262136);
                } else {
                    composer8.U();
                }
                return unit.INSTANCE;
            case 10:
                SearchParams bf = (SearchParams) data;
                ExtendedContext lt5 = (ExtendedContext) context;
                Object palette = first; // the caller's layout scope: only its null check is read
                Composer composer9 = (Composer) second;
                int flags8 = ((Integer) third).intValue();
                palette.getClass();
                if (composer9.R(flags8 & 1, (flags8 & 17) != 16)) {
                    // When bf reports a change or nothing is stored, a bound reference to bf's
                    // searchHere method is created and cached, so a click always targets the
                    // current SearchParams instance.
                    boolean changedParams = composer9.h(bf);
                    Object searchHere = composer9.O();
                    if (changedParams || searchHere == byteCodec) {
                        BoundMethodReference reference = new BoundMethodReference(0, bf, SearchParams.class, "searchHere", "searchHere()V", 0, (byte) 25);
                        composer9.k0(reference);
                        searchHere = reference;
                    }
                    BoundReference functionRef = (BoundReference) searchHere;
                    long primary = ((ThemeColors) composer9.j(ContentColorLocal.LOCAL)).primary;
                    long elevationColor = 0;
                    // Draws a clickable 20-unit rounded surface in the theme's primary colour with
                    // 6.0 passed as the elevation value; its content is TextCallback3 with byte
                    // 15.
                    SurfaceContainer.clickable((Action2) functionRef, null, false, Shapes.rounded(20.0f), primary, elevationColor, 6.0f, null, null, ComposableLambdaFactory.create(1258836782, new TextCallback3(lt5, (byte) 15), composer9), composer9, 12582912, 870);
                } else {
                    composer9.U();
                }
                return unit.INSTANCE;
            case 12:
                Language selectedLanguage = (Language) context;
                Callback3 callback34 = (Callback3) data;
                ColumnScope2 columnScope2 = (ColumnScope2) first;
                Composer composer11 = (Composer) second;
                int flags9 = ((Integer) third).intValue();
                columnScope2.getClass();
                if (composer11.R(flags9 & 1, (flags9 & 17) != 16)) {
                    BoxSize boxSize2 = BoxSize.FILL;
                    // Padding of 16 start, 0 top, 16 end and 24 bottom around the column; the
                    // trailing 2 is passed as-is to paddingParts.
                    Modifier2 padded = ColorMath.paddingParts(boxSize2, 16.0f, 0.0f, 16.0f, 24.0f, 2);
                    Logger2 spacing = new Logger2((byte) 19);
                    // Column children are spaced 8 units apart and aligned to the start.
                    ColumnPolicy policy = ColumnPolicies.column(new SpacedArrangement(8.0f, true, spacing), AppStrings.ALIGN_START, composer11, 6);
                    int hashCode = Long.hashCode(composer11.T);
                    TracePoint locals = composer11.l();
                    Modifier2 materialized = ParamsHelper.materialize(composer11, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // From here to the ComposeRemember.set calls the layout node is created or
                    // reused by hand, then given its measure policy, locals, hash and modifier in
                    // that order before the children are emitted.
                    composer11.d0();
                    if (composer11.S) {
                        composer11.k(nodeFactory);
                    } else {
                        composer11.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer11, policy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer11, locals);
                    Integer num2 = hashCode;
                    ComposeRemember.set(AppStrings.SET_HASH, composer11, num2);
                    ComposeRemember.applyHash(composer11);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer11, materialized);
                    composer11.a0(-1176873265);
                    // Emits one radio row per Language entry; the selected row is the one
                    // identical to the captured language.
                    for (Language language : (Iterable<Language>) Language.ENTRIES) {
                        int ordinal = language.ordinal();
                        String displayName = language.displayName;
                        String flag;
                        // Ordinals 0, 1 and 2 each map to a fixed prefix string; any further entry
                        // reaches Assertions.unreachable and the method returns null instead of
                        // Unit, leaving the open calls unclosed.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Assertions.unreachable();
                                    return null;
                                }
                                flag = "\ud83c\uddec\ud83c\udde7";
                            } else {
                                flag = "\ud83c\uddf7\ud83c\uddfa";
                            }
                        } else {
                            flag = "\ud83c\uddf9\ud83c\uddf2";
                        }
                        // The row text is the prefix, two spaces and the display name; the display
                        // name alone is also passed as a separate argument further along.
                        String text = StringJoin.concat(flag, "  ", displayName);
                        boolean isSelected = language == selectedLanguage;
                        Modifier2 size = SizeModifiers.size(boxSize2, 1.0f);
                        // The pick action is keyed on both the callback and the language ordinal,
                        // so each row caches its own action that passes its language to the
                        // callback.
                        boolean changedLanguage = composer11.f(callback34) | composer11.d(language.ordinal());
                        Object onPick = composer11.O();
                        if (changedLanguage || onPick == byteCodec) {
                            onPick = new LanguageSelect(callback34, language, (byte) 17);
                            composer11.k0(onPick);
                        }
                        RadioRow.item(text, isSelected, size, null, false, false, displayName, (Action2) onPick, composer11, 384, 56);
                    }
                    // p(false) pairs with the a0 before the loop and p(true) pairs with the d0
                    // that opened the node, so they must stay in this order.
                    composer11.p(false);
                    composer11.p(true);
                } else {
                    composer11.U();
                }
                return unit.INSTANCE;
            case 14:
                UserEmail userEmail = (UserEmail) data;
                ExtendedContext emailStrings = (ExtendedContext) context;
                ColumnScope2 columnScope3 = (ColumnScope2) first;
                Composer composer12 = (Composer) second;
                int flags10 = ((Integer) third).intValue();
                columnScope3.getClass();
                if (composer12.R(flags10 & 1, (flags10 & 17) != 16)) {
                    Logger2 spacing2 = new Logger2((byte) 19);
                    // Row children sit 6 units apart, top-aligned, with 2 units of top padding; 13
                    // is passed as the final argument to paddingParts.
                    SpacedArrangement arrangement = new SpacedArrangement(6.0f, true, spacing2);
                    Modifier2 padded2 = ColorMath.paddingParts(BoxSize.FILL, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    RowPolicy rowPolicy = RowPolicies.row(arrangement, AppStrings.ALIGN_TOP, composer12, 6);
                    int hashCode2 = Long.hashCode(composer12.T);
                    TracePoint locals2 = composer12.l();
                    Modifier2 materialized2 = ParamsHelper.materialize(composer12, padded2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Same hand-built layout node sequence as the language column, here with a row
                    // policy; the children are emitted after the last set call.
                    composer12.d0();
                    if (composer12.S) {
                        composer12.k(nodeFactory);
                    } else {
                        composer12.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer12, rowPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer12, locals2);
                    Integer num3 = hashCode2;
                    ComposeRemember.set(AppStrings.SET_HASH, composer12, num3);
                    ComposeRemember.applyHash(composer12);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer12, materialized2);
                    // Primary emails get the main label in the primary colour and others the
                    // backup label in the secondary colour; both branches open with a0 and share
                    // the p(false) that follows.
                    String emailLabel = userEmail.primary ? emailStrings.main() : emailStrings.backup();
                    CompositionLocal2 colorsLocal;
                    long labelColor;
                    if (userEmail.primary) {
                        composer12.a0(1898682652);
                        colorsLocal = ContentColorLocal.LOCAL;
                        labelColor = ((ThemeColors) composer12.j(colorsLocal)).primary;
                    } else {
                        composer12.a0(1898683909);
                        colorsLocal = ContentColorLocal.LOCAL;
                        labelColor = ((ThemeColors) composer12.j(colorsLocal)).secondary;
                    }
                    composer12.p(false);
                    Text.small(emailLabel, null, labelColor, false, composer12, 0, 10);
                    // A national address adds a second small label in the tertiary colour; the
                    // colorsLocal reused here is the same ContentColorLocal.LOCAL either way.
                    if (userEmail.national) {
                        composer12.a0(1898686139);
                        Text.small(emailStrings.nationalMail(), null, ((ThemeColors) composer12.j(colorsLocal)).tertiary, false, composer12, 0, 10);
                    } else {
                        composer12.a0(-1270204563);
                    }
                    composer12.p(false);
                    composer12.p(true);
                } else {
                    composer12.U();
                }
                return unit.INSTANCE;
            case 15:
                GestureCallbacks gestureCallbacks = (GestureCallbacks) context;
                EventFlow eventFlow = (EventFlow) data;
                Modifier2 modifier22 = (Modifier2) first;
                Composer composer13 = (Composer) second;
                ((Integer) third).getClass();
                composer13.a0(-102778667);
                // The coroutine scope and the mutable flag are created only when O() returns the
                // empty marker, so one scope and one flag persist across passes of this branch.
                Object rememberedScope = composer13.O();
                if (rememberedScope == byteCodec) {
                    rememberedScope = CoroutineUtil.rememberScope(composer13);
                    composer13.k0(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                Object rememberedFlag = composer13.O();
                if (rememberedFlag == byteCodec) {
                    rememberedFlag = StateFactory.mutable(null);
                    composer13.k0(rememberedFlag);
                }
                InstallFlag cu = (InstallFlag) rememberedFlag;
                // rememberUpdated lets the handler below read the latest gesture callbacks through
                // callbacksState without being rebuilt when only the callbacks change.
                InstallFlag callbacksState = StateFactory.rememberUpdated(gestureCallbacks, composer13);
                boolean changedFlow = composer13.f(eventFlow);
                Object rememberedObserver = composer13.O();
                if (changedFlow || rememberedObserver == byteCodec) {
                    // The observer is rebuilt when the event flow changes and is passed to
                    // disposableEffect keyed by that flow, so it restarts when a different flow
                    // arrives.
                    rememberedObserver = new EventObserver(cu, eventFlow, (byte) 27);
                    composer13.k0(rememberedObserver);
                }
                CoroutineUtil.disposableEffect(eventFlow, (Callback3) rememberedObserver, composer13);
                boolean changedHandler = composer13.h(coroutineScope) | composer13.f(eventFlow) | composer13.f(callbacksState);
                Object rememberedHandler = composer13.O();
                if (changedHandler || rememberedHandler == byteCodec) {
                    // The pointer handler holds the scope, the shared flag, the flow and the
                    // callbacks state, and is rebuilt if any of the three checked inputs changes.
                    rememberedHandler = new PointerHandler(coroutineScope, cu, eventFlow, callbacksState);
                    composer13.k0(rememberedHandler);
                }
                Modifier2 pointerModifier = PointerFlowHelper.pointerInput(boxSize, eventFlow, (PointerInputEventHandler) rememberedHandler);
                composer13.p(false);
                // This branch wraps its incoming modifier role: it returns the new pointer-input
                // modifier for the caller to chain, and modifier22 itself is never read.
                return pointerModifier;
            case 16:
                LocalizedStrings5 localizedStrings = (ExtendedContext) context;
                TransitVariant variant = (TransitVariant) data;
                ItemScope itemScope5 = (ItemScope) first;
                Composer composer16 = (Composer) second;
                int flags11 = ((Integer) third).intValue();
                itemScope5.getClass();
                if (composer16.R(flags11 & 1, (flags11 & 17) != 16)) {
                    // Caption text is the variant title, a middle dot separator and the stop
                    // count, e.g. 12 stops gives the title, a dot and the count string for 12.
                    AppUi.caption(StringJoin.concat(localizedStrings.variantTitle(), " \u00b7 ", localizedStrings.stopsCount(variant.stops.size())), null, null, composer16, 0, 6);
                } else {
                    composer16.U();
                }
                return unit.INSTANCE;
            case 17:
                ProgressState progressSource = (ProgressState) data;
                ExtendedContext progressStrings = (ExtendedContext) context;
                BoxScope2 boxScope = (BoxScope2) first;
                Composer composer14 = (Composer) second;
                int flags12 = ((Integer) third).intValue();
                boxScope.getClass();
                if (composer14.R(flags12 & 1, (flags12 & 17) != 16)) {
                    ProgressState progressState = (ProgressState) progressSource;
                    progressState.getClass();
                    long elapsed = progressState.elapsed;
                    long total = progressState.target.total;
                    // A positive total with elapsed at or past it reads as completed, e.g. 10 of
                    // 10; otherwise any positive elapsed reads as in progress, including elapsed 5
                    // with total 0; elapsed 0 or less reads as not started.
                    GroupFlagHolder.render(total > 0L && elapsed >= total ? progressStrings.completedText() : elapsed > 0L ? progressStrings.inProgressText() : progressStrings.notStartedText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.U();
                }
                return unit.INSTANCE;
            default:
                AppContainer container = (AppContainer) context;
                StateFlowHolder stateFlowHolder3 = (StateFlowHolder) data;
                // The receiver is the AnimatedVisibility scope (UpdateSection's message reveal), only null-checked.
                Object palette2 = first;
                Composer composer15 = (Composer) second;
                int flags13 = ((Integer) third).intValue();
                palette2.getClass();
                if (composer15.R(flags13 & 1, (flags13 & 17) != 16)) {
                    String url = (String) stateFlowHolder3.getValue();
                    // A null or blank URL shows nothing, though the a0 and p(false) pair is still
                    // called so both branches make the same calls.
                    if (url == null || StringChecks.isBlank(url)) {
                        composer15.a0(2008720692);
                        composer15.p(false);
                    } else {
                        composer15.a0(2008340136);
                        // Two actions are cached separately, both keyed on the container; bytes 16
                        // and 17 select which action each AppLazyProvider performs for the
                        // banner's two callbacks.
                        boolean changedContainer = composer15.h(container);
                        Object onFirstAction = composer15.O();
                        if (changedContainer || onFirstAction == byteCodec) {
                            onFirstAction = new AppLazyProvider(container, (byte) 16);
                            composer15.k0(onFirstAction);
                        }
                        Action2 action24 = (Action2) onFirstAction;
                        boolean changedContainer2 = composer15.h(container);
                        Object onSecondAction = composer15.O();
                        if (changedContainer2 || onSecondAction == byteCodec) {
                            onSecondAction = new AppLazyProvider(container, (byte) 17);
                            composer15.k0(onSecondAction);
                        }
                        // The banner spans full width with 12 horizontal and 6 vertical padding
                        // and receives the URL plus both cached actions.
                        ImageHelper.banner(url, action24, (Action2) onSecondAction, ColorMath.paddingSymmetric(SizeModifiers.size(boxSize, 1.0f), 12.0f, 6.0f), composer15, 3072);
                        composer15.p(false);
                    }
                } else {
                    composer15.U();
                }
                return unit.INSTANCE;
        }
    }

    /**
     * Takes context first and kind last; the other constructor takes kind first with data and
     * context swapped, so call sites must match the order they use.
     */
    public ContentLambda6(Object context, Object data, byte kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    /**
     * The boolean exists only to give this overload a distinct signature; its value is ignored.
     */
    public ContentLambda6(byte kind, Object data, Object context, boolean unused) {
        this.kind = kind;
        this.data = data;
        this.context = context;
    }
}

/*
 * Draws Compose-style editors for weekly opening hours, a short list of text entries, a rubric
 * picker dialog and a time chip with a picker dialog. It also supplies pure helpers that parse and
 * format clock times, suggest a break range and normalize phone numbers. The composables never
 * change their inputs: every edit goes to the onChange callback, and the new value reaches these
 * functions only when the caller passes it back in. Per-screen state lives in remembered or
 * saveable state owned by each call: the expanded day, the search query, the browsed parent and
 * whether a picker is open. Every start of a group or node is matched by an end in the same order,
 * so the composer's slots stay aligned between passes.
 */
package tm.takmyn.ui.edit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.Rubric;

import unnamed.AbstractTurnFormatter;
import unnamed.Action2;
import unnamed.AddItemLambda;
import unnamed.AnimationHelper;
import unnamed.AppStrings;
import unnamed.BoxSize;
import unnamed.ByteCodec;
import unnamed.Callback3;
import unnamed.CancelButtonLambda;
import unnamed.Chips;
import unnamed.CloseButtonLambda;
import unnamed.CollectionUtils;
import unnamed.ColorMath;
import unnamed.ColorScheme;
import unnamed.ComposeLambda;
import unnamed.ComposeRemember;
import unnamed.ComposeSlots;
import unnamed.ComposeTrace;
import unnamed.Composer;
import unnamed.ConfigurationValue;
import unnamed.ra0;
import unnamed.ContentColorLocal;
import unnamed.ContentLambda6;
import unnamed.CoroutineUtils;
import unnamed.DayContent;
import unnamed.DayExpandToggle;
import unnamed.DayDraftUpdater;
import unnamed.DefaultValueProvider;
import unnamed.DelayUtils;
import unnamed.DialogColors;
import unnamed.Dialogs;
import unnamed.DispatchLambda2;
import unnamed.EmptyMarker;
import unnamed.ErrorLog;
import unnamed.ExtendedContext;
import unnamed.FlagSetter;
import unnamed.FlowRows;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.IconButtons;
import unnamed.IconView;
import unnamed.InputOptions;
import unnamed.IntState;
import unnamed.ItemChangeLambda;
import unnamed.Key;
import unnamed.KeyHashes;
import unnamed.LabelLambda;
import unnamed.LambdaDispatcher;
import unnamed.LayoutDefaults;
import unnamed.LayoutStateResult;
import unnamed.ListUtils;
import unnamed.LocalKey;
import unnamed.LocalValue;
import unnamed.MeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.NodeFactory;
import unnamed.NameNormalizer;
import unnamed.OfflineFlagKey;
import unnamed.Pair;
import unnamed.ParamsHelper;
import unnamed.PickerRestartLambda;
import unnamed.Ranges;
import unnamed.RemoveItemLambda;
import unnamed.ResultUtils;
import unnamed.SpacedArrangement;
import unnamed.Logger2;
import unnamed.c82;
import unnamed.Controls;
import unnamed.RubricPickerLambda;
import unnamed.SaveableStates;
import unnamed.ScopeUpdate;
import unnamed.ScopeUpdateLambda;
import unnamed.Session;
import unnamed.SetterSlot;
import unnamed.SizeModifiers;
import unnamed.SlotKey;
import unnamed.StateFactory;
import unnamed.StateLambda;
import unnamed.StringJoin;
import unnamed.StringMatch;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.SwitchControl;
import unnamed.SwitchLambda;
import unnamed.TextFields;
import unnamed.TextStyleSpec;
import unnamed.TextsLambda;
import unnamed.TextsLocal;
import unnamed.TimeFieldLambda;
import unnamed.ConfigScreenLambda;
import unnamed.v65;
import unnamed.TimePickers;
import unnamed.TimeState;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

/**
 * Holds only static functions and is declared abstract, so no instance is needed to call any of
 * them.
 */
public abstract class HoursEditUi {
    /**
     * Lays out a full-width column with a header row bound to hours.is24x7. Only when that flag is
     * off, it adds a row of actions built by ContentLambda6 and one block per entry of hours.days.
     * Each block shows a checkbox, the day name and a summary. For the expanded day, while that
     * day is open, it also shows time chips, the break checkbox, the break time chips and a
     * suggestion button. Each per-day callback is given the day's position in hours.days.
     */
    public static final void editHours(HoursDraft hours, Callback3 onChange, Composer composer, int changed) {
        SlotKey setModifier = AppStrings.setModifier;
        SlotKey setCompositeKeyHash = AppStrings.setCompositeKeyHash;
        SlotKey setLocalMap = AppStrings.setLocalMap;
        SlotKey setMeasurePolicy = AppStrings.setMeasurePolicy;
        VerticalAlignment centerVertically = AppStrings.centerVertically;
        HorizontalAlignment start = AppStrings.start;
        composer.startRestartGroup(2090461447);
        // Two bits per parameter record whether it changed since the last pass: 4 or 2 for hours,
        // 32 or 16 for onChange. For example, an unchanged hours and a new onChange give 2 | 32 =
        // 34, which is OR-ed into the flags the caller already passed in changed.
        int dirty = changed | (composer.changedInstance(hours) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        // Masking with 0x13 gives 18 only when both "same" bits (2 and 16) are set and bit 0 is
        // clear. Then the body may be skipped, and the else branch keeps the earlier output. A
        // changed hours gives 4 | 16 = 20, which masks to 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ExtendedContext texts = TextsLocal.current(composer);
            Object[] saveInputs = new Object[0];
            Object initFactory = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // rememberedValue returns the EMPTY marker the first time this slot is read, so the
            // default-value provider for expandedDay is created once and then reused. The same
            // test-then-store pattern guards every remembered callback below.
            if (initFactory == empty) {
                initFactory = new DefaultValueProvider((byte) 7);
                composer.updateRememberedValue(initFactory);
            }
            // Index of the day whose details are expanded
            IntState expandedDay = (IntState) SaveableStates.rememberSaveable(saveInputs, (Action2) initFactory, composer, 48);
            BoxSize modifier = BoxSize.NONE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalArrangement top = LayoutDefaults.top;
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, the locals and the materialized modifier are read before the node
            // starts. They are then applied to it in the fixed order: measure policy, locals, key
            // hash, modifier. The same sequence repeats for every row and column below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ParamsHelper.materializeModifier(composer, columnModifier);
            // A node is created when the composer is inserting new content and reused otherwise.
            // The matching endGroup(true) for this column is the last group close before the
            // restart group ends.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeSlots.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, columnPolicy);
            ComposeRemember.set(setLocalMap, composer, localMap);
            KeyHashes.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeRemember.set(setModifier, composer, materialized);
            // Wraps the header and the day list, so both the 24/7 branch and the day branch must
            // close it; each path calls endGroup(false) once for it.
            composer.startReplaceGroup(1095456303);
            Modifier2 headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean alwaysOpen = hours.is24x7;
            Key role = new Key(2);
            // Bits 0x70 and 0xe of dirty track changes of onChange and hours. Each check below calls changedInstance on
            // every pass, so every pass reads the same slots.
            int onChangeBits = dirty & 0x70;
            int hoursBits = dirty & 0xe;
            // Without this rebuild, the stored dispatcher would keep handing an old hours value to
            // onChange after the caller passed a new one.
            boolean toggleInvalid = onChangeBits == 32 | (hoursBits == 4 | composer.changedInstance(hours));
            Object toggle = composer.rememberedValue();
            if (toggleInvalid || toggle == empty) {
                toggle = new LambdaDispatcher(onChange, hours, (byte) 20);
                composer.updateRememberedValue(toggle);
            }
            // The whole header row is made toggleable with the current is24x7 value and the
            // remembered dispatcher as its handler, so a tap on the label works as well as one on
            // the switch.
            Modifier2 headerRowModifier = ColorMath.paddingSymmetric(
                    AbstractTurnFormatter.toggleable(headerModifier, alwaysOpen, false, role, (Callback3) toggle, 10), 0.0F, 4.0F, 1);
            HorizontalArrangement rowStart = LayoutDefaults.start;
            LayoutStateResult headerRowPolicy = AnimationHelper.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace headerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ParamsHelper.materializeModifier(composer, headerRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, headerRowPolicy);
            ComposeRemember.set(setLocalMap, composer, headerLocalMap);
            KeyHashes.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposeRemember.set(setModifier, composer, headerMaterialized);
            String alwaysOpenLabel = texts.alwaysOpenLabel();
            Session headerStyle = ((ConfigurationValue) composer.consume(LocalKey.typography)).bodyStyle;
            DialogColors.text(alwaysOpenLabel, new c82(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    headerStyle, composer, 0, 0, 131068);
            // The switch only displays hours.is24x7 and is given null as its second argument;
            // changes travel through the toggleable row instead.
            SwitchControl.show(hours.is24x7, null, false, null, composer, 48, 124);
            composer.endGroup(true);
            // When the flag is on, no day rows are composed at all, and only the replace group
            // opened before the header is closed.
            if (hours.is24x7) {
                composer.endGroup(false);
            } else {
                // The action row above the days gets its content from ContentLambda6, which is
                // given onChange and texts but not hours; its items are spaced 8 apart.
                FlowRows.flowRow(null, new SpacedArrangement(8.0F, true, new Logger2((byte) 19)), null, null, 0, 0,
                        DelayUtils.composableLambda(2043872994, new ContentLambda6((byte) 2, onChange, texts, false), composer),
                        composer, 1572912, 61);
                composer.startReplaceGroup(35366750);
                // Walks hours.days in order, with index as the position. The index selects the
                // day's name and the expanded state, and it is captured by each callback for that
                // day.
                Iterator iterator = hours.days.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    Integer startMinutes = null;
                    // index goes negative only after wrapping past Integer.MAX_VALUE, which is
                    // reported through throwIndexOverflow before any callback can capture the
                    // wrapped value.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    DayDraft day = (DayDraft) next;
                    Modifier2 dayColumnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy dayColumnPolicy = MeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
                    int dayColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace dayColumnLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 dayColumnMaterialized = ParamsHelper.materializeModifier(composer, dayColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(setMeasurePolicy, composer, dayColumnPolicy);
                    ComposeRemember.set(setLocalMap, composer, dayColumnLocalMap);
                    KeyHashes.setCompositeKeyHash(dayColumnKeyHash, composer, setCompositeKeyHash, composer);
                    ComposeRemember.set(setModifier, composer, dayColumnMaterialized);
                    Modifier2 dayRowBase = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The expand handler depends only on the shared expandedDay state and this
                    // row's index. It is rebuilt when either differs from the last pass, for
                    // example when rows shift after the day list changes.
                    boolean expandInvalid = composer.changed(expandedDay) | composer.changedInt(index);
                    Object expand = composer.rememberedValue();
                    if (expandInvalid || expand == empty) {
                        expand = new DayExpandToggle(index, expandedDay, (byte) 0);
                        composer.updateRememberedValue(expand);
                    }
                    // The whole day row is clickable and runs the remembered DayExpandToggle; the
                    // checkbox inside it carries its own handler.
                    Modifier2 dayRowModifier = ColorMath.paddingSymmetric(
                            CoroutineUtils.clickable(dayRowBase, false, null, null, (Action2) expand, 15), 0.0F, 2.0F, 1);
                    LayoutStateResult dayRowPolicy = AnimationHelper.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int dayRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace dayRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier2 dayRowMaterialized = ParamsHelper.materializeModifier(composer, dayRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(setMeasurePolicy, composer, dayRowPolicy);
                    ComposeRemember.set(setLocalMap, composer, dayRowLocalMap);
                    KeyHashes.setCompositeKeyHash(dayRowKeyHash, composer, setCompositeKeyHash, composer);
                    ComposeRemember.set(setModifier, composer, dayRowMaterialized);
                    // The day's fields are read once into locals, so the summary, the break
                    // checkbox and its enabled state all use the same values in this pass.
                    boolean open = day.open;
                    String breakTo = day.breakTo;
                    String to = day.to;
                    String from = day.from;
                    String breakFrom = day.breakFrom;
                    // The open-checkbox handler captures onChange, hours, index and day, and a
                    // change in any of them rebuilds it. A stale handler would hand on an outdated
                    // day or a wrong position.
                    boolean openInvalid = onChangeBits == 32 | (hoursBits == 4 | composer.changedInstance(hours))
                            | composer.changedInt(index) | composer.changed(day);
                    Object openToggle = composer.rememberedValue();
                    if (openInvalid || openToggle == empty) {
                        openToggle = new DayDraftUpdater(onChange, hours, index, day);
                        composer.updateRememberedValue(openToggle);
                    }
                    OfflineFlagKey.checkbox(open, (Callback3) openToggle, null, false, null, composer, 0, 60);
                    List dayNames = texts.dayNames();
                    // Day names come from the localized texts by position. An index beyond that
                    // list gives an empty name rather than an exception.
                    String dayName = (String) (index >= 0 && index < dayNames.size() ? dayNames.get(index) : "");
                    LocalValue typography = LocalKey.typography;
                    Session dayNameStyle = ((ConfigurationValue) composer.consume(typography)).bodyStyle;
                    DialogColors.text(dayName, ColorMath.paddingEach(SizeModifiers.widthIn(modifier, 84.0F, 120.0F), 0.0F, 0.0F, 6.0F, 0.0F, 11),
                            0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, dayNameStyle, composer, 48, 24960, 110588);
                    // For from 09:00, to 18:00, breakFrom 13:00 and breakTo 14:00, the summary is
                    // "09:00–18:00, " followed by breakRangeLabel("13:00", "14:00"). A break with
                    // only one end set is left out of the summary.
                    String summary;
                    if (!open) {
                        summary = texts.closedLabel();
                    } else if (breakFrom != null && breakTo != null) {
                        summary = from + "\u2013" + to + ", " + texts.breakRangeLabel(breakFrom, breakTo);
                    } else {
                        summary = StringJoin.concat(from, "\u2013", to);
                    }
                    Session summaryStyle = ((ConfigurationValue) composer.consume(typography)).labelStyle;
                    long summaryColor;
                    // An open day that fails isValid is drawn in the scheme's error colour, and
                    // any other day in the muted colour, so closed days are never flagged. The two
                    // branches open differently keyed groups so their slots do not mix.
                    if (open && !day.isValid()) {
                        composer.startReplaceGroup(-929675218);
                        summaryColor = ((ColorScheme) composer.consume(ContentColorLocal.colors)).errorColor;
                    } else {
                        composer.startReplaceGroup(-929674023);
                        summaryColor = ((ColorScheme) composer.consume(ContentColorLocal.colors)).mutedColor;
                    }
                    composer.endGroup(false);
                    DialogColors.text(summary, new c82(1.0F, true), summaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            null, summaryStyle, composer, 0, 24960, 110584);
                    IconView.icon(ResultUtils.dropdownIcon(), null, null, 0L, composer, 48, 12);
                    composer.endGroup(true);
                    // Details show only for the expanded day and only while it is open. The open
                    // handler is not given expandedDay, so closing an expanded day hides its
                    // details and reopening it shows them again.
                    if (expandedDay.getIntValue() == index && open) {
                        composer.startReplaceGroup(550228225);
                        // The time chips come from DayContent, which is given the day, texts,
                        // onChange, hours and the index; the row is indented 48.
                        FlowRows.flowRow(ColorMath.paddingEach(modifier, 48.0F, 0.0F, 0.0F, 0.0F, 14),
                                new SpacedArrangement(8.0F, true, new Logger2((byte) 19)), null, null, 0, 0,
                                DelayUtils.composableLambda(1566434821, new DayContent(day, texts, onChange, hours, index), composer),
                                composer, 1572918, 60);
                        Modifier2 breakRowModifier = ColorMath.paddingEach(modifier, 36.0F, 0.0F, 0.0F, 0.0F, 14);
                        LayoutStateResult breakRowPolicy = AnimationHelper.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int breakRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeTrace breakRowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 breakRowMaterialized = ParamsHelper.materializeModifier(composer, breakRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.set(setMeasurePolicy, composer, breakRowPolicy);
                        ComposeRemember.set(setLocalMap, composer, breakRowLocalMap);
                        KeyHashes.setCompositeKeyHash(breakRowKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeRemember.set(setModifier, composer, breakRowMaterialized);
                        // hasBreak follows breakFrom alone, while the break time chips below need
                        // both ends to be set.
                        boolean hasBreak = breakFrom != null;
                        // A break can only be added when the opening hours last longer than 45 minutes
                        boolean breakEnabled = true;
                        // The span is checked only when there is no break yet; with an existing
                        // break, the checkbox stays enabled whatever the span. A from value that
                        // fails to parse, or that equals 24:00 (1440 minutes, which fails the <
                        // 1440 test), also leaves it enabled.
                        if (breakFrom == null) {
                            Integer parsedFrom = parseTimeToMinutes(from);
                            if (parsedFrom != null) {
                                if (parsedFrom.intValue() < 1440) {
                                    startMinutes = parsedFrom;
                                }
                                if (startMinutes != null) {
                                    int fromMinutes = startMinutes;
                                    Integer parsedTo = parseTimeToMinutes(to);
                                    // If to fails to parse, breakEnabled keeps its initial true.
                                    if (parsedTo != null) {
                                        int toMinutes = parsedTo;
                                        // An end at or before the start counts as the next day.
                                        // From 22:00 (1320) to 02:00 (120) becomes 120 + 1440 =
                                        // 1560, a span of 240, so the checkbox is enabled. From
                                        // 09:00 to 09:30 spans only 30 and disables it. Equal from
                                        // and to count as a full 1440-minute day.
                                        if (toMinutes <= fromMinutes) {
                                            toMinutes += 1440;
                                        }
                                        breakEnabled = toMinutes - fromMinutes > 45;
                                    }
                                }
                            }
                        }
                        // The three DayDraftUpdater variants here and below differ in their last
                        // byte, and each has its own slot. Each is rebuilt when day, onChange,
                        // hours or index is new.
                        boolean breakInvalid = composer.changed(day) | onChangeBits == 32
                                | (hoursBits == 4 | composer.changedInstance(hours)) | composer.changedInt(index);
                        Object breakToggle = composer.rememberedValue();
                        if (breakInvalid || breakToggle == empty) {
                            breakToggle = new DayDraftUpdater(day, onChange, hours, index, (byte) 1);
                            composer.updateRememberedValue(breakToggle);
                        }
                        // The checkbox shows hasBreak and is enabled by breakEnabled, so on a day
                        // of 45 minutes or less it cannot be ticked.
                        OfflineFlagKey.checkbox(hasBreak, (Callback3) breakToggle, null, breakEnabled, null, composer, 0, 52);
                        DialogColors.text(texts.breakLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ConfigurationValue) composer.consume(typography)).labelStyle, composer, 0, 0, 131070);
                        composer.endGroup(true);
                        // Break time chips appear only when both ends are set. A break with only
                        // breakFrom shows a ticked checkbox and no chips.
                        if (breakFrom != null && breakTo != null) {
                            composer.startReplaceGroup(551672143);
                            Modifier2 breakTimesModifier = ColorMath.paddingEach(modifier, 48.0F, 0.0F, 0.0F, 0.0F, 14);
                            LayoutStateResult breakTimesPolicy = AnimationHelper.rowMeasurePolicy(
                                    new SpacedArrangement(8.0F, true, new Logger2((byte) 19)), AppStrings.alignTop, composer, 6);
                            int breakTimesKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeTrace breakTimesLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 breakTimesMaterialized = ParamsHelper.materializeModifier(composer, breakTimesModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeRemember.set(setMeasurePolicy, composer, breakTimesPolicy);
                            ComposeRemember.set(setLocalMap, composer, breakTimesLocalMap);
                            KeyHashes.setCompositeKeyHash(breakTimesKeyHash, composer, setCompositeKeyHash, composer);
                            ComposeRemember.set(setModifier, composer, breakTimesMaterialized);
                            String dayBreakFrom = day.breakFrom;
                            // Each chip's label is built from the text helper with the current
                            // value, and its change handler comes from its own DayDraftUpdater
                            // slot.
                            String breakFromLabel = texts.breakStartLabel(dayBreakFrom);
                            boolean fromInvalid = composer.changed(day) | onChangeBits == 32
                                    | (hoursBits == 4 | composer.changedInstance(hours)) | composer.changedInt(index);
                            Object fromChange = composer.rememberedValue();
                            if (fromInvalid || fromChange == empty) {
                                fromChange = new DayDraftUpdater(day, onChange, hours, index, (byte) 2);
                                composer.updateRememberedValue(fromChange);
                            }
                            showTimeField(dayBreakFrom, breakFromLabel, null, (Callback3) fromChange, composer, 0);
                            String dayBreakTo = day.breakTo;
                            String breakToLabel = texts.breakEndLabel(dayBreakTo);
                            boolean toInvalid = composer.changed(day) | onChangeBits == 32
                                    | (hoursBits == 4 | composer.changedInstance(hours)) | composer.changedInt(index);
                            Object toChange = composer.rememberedValue();
                            if (toInvalid || toChange == empty) {
                                toChange = new DayDraftUpdater(day, onChange, hours, index, (byte) 3);
                                composer.updateRememberedValue(toChange);
                            }
                            showTimeField(dayBreakTo, breakToLabel, null, (Callback3) toChange, composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Opened and closed empty so the two branches keep distinct group keys
                            // before the suggestion button is composed.
                            composer.startReplaceGroup(552761917);
                            composer.endGroup(false);
                        }
                        // The suggestion handler captures onChange, hours and day but not the
                        // index, so only those three can trigger its rebuild.
                        boolean suggestInvalid = onChangeBits == 32 | (hoursBits == 4 | composer.changedInstance(hours)) | composer.changed(day);
                        Object suggest = composer.rememberedValue();
                        if (suggestInvalid || suggest == empty) {
                            suggest = new DispatchLambda2(onChange, hours, day, (byte) 29);
                            composer.updateRememberedValue(suggest);
                        }
                        // The suggestion button is indented 36 like the break row and labelled
                        // through StateLambda with the texts.
                        Controls.textButton((Action2) suggest, ColorMath.paddingEach(modifier, 36.0F, 0.0F, 0.0F, 0.0F, 14), false, null,
                                null, DelayUtils.composableLambda(-1658607395, new StateLambda(texts, (byte) 23), composer), composer,
                                805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(553145821);
                        composer.endGroup(false);
                    }
                    // Closes the day column started at the top of this iteration; the expanded or
                    // collapsed branch has already closed its own group.
                    composer.endGroup(true);
                    index = nextIndex;
                }
                // The first close ends the day-list group; the second ends the group that wraps
                // the header and the days.
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            // Nothing changed and skipping is allowed, so the previous output of the whole
            // function is kept.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block is set to re-run editHours with the same hours,
        // onChange and changed.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdateLambda(hours, onChange, changed, (byte) 15);
        }
    }

    /**
     * Replaces the entry at index in the list from toMutableList and passes onChange a copy of
     * hours built from that list; the hours parameter itself is not reassigned. ArrayList.set
     * throws IndexOutOfBoundsException for an index outside the list, and it does so before
     * onChange is called.
     */
    public static final void updateDay(Callback3 onChange, HoursDraft hours, int index, DayDraft day) {
        ArrayList days = ListUtils.toMutableList(hours.days);
        days.set(index, day);
        onChange.invoke(HoursDraft.copy(hours, false, days, 1));
    }

    /**
     * Lays out one row per string in items. Each row holds an outlined text field, plus a remove
     * button while at least two entries exist. An add button follows while there are fewer than
     * five entries. Edits, removals and additions are built around onChange through
     * ItemChangeLambda, RemoveItemLambda and AddItemLambda. With three items the user sees three
     * removable fields and the add button. With one item the remove button is gone, so the list
     * cannot be emptied from here.
     */
    public static final void showItemList(List items, Callback3 onChange, Composer composer, int changed) {
        SlotKey setModifier = AppStrings.setModifier;
        SlotKey setCompositeKeyHash = AppStrings.setCompositeKeyHash;
        SlotKey setLocalMap = AppStrings.setLocalMap;
        SlotKey setMeasurePolicy = AppStrings.setMeasurePolicy;
        composer.startRestartGroup(-1512771955);
        // items is checked with composer.changed, while onChange is checked with changedInstance;
        // the results set bits 4/2 and 32/16, as in editHours.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ExtendedContext texts = TextsLocal.current(composer);
            BoxSize modifier = BoxSize.NONE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(LayoutDefaults.top, AppStrings.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ParamsHelper.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeSlots.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setMeasurePolicy, composer, columnPolicy);
            ComposeRemember.set(setLocalMap, composer, localMap);
            ComposeRemember.set(setCompositeKeyHash, composer, keyHash);
            ComposeRemember.flushKeyHash(composer);
            ComposeRemember.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1380103896);
            Iterator iterator = items.iterator();
            int index = 0;
            Object empty;
            // EMPTY is fetched on every loop check, so it is still set after the loop for the add
            // button's remembered slot.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = EmptyMarker.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String item = (String) next;
                VerticalAlignment centerVertically = AppStrings.centerVertically;
                LayoutStateResult rowPolicy = AnimationHelper.rowMeasurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeTrace rowLocalMap = composer.currentCompositionLocalMap();
                // Each row is built on the bare modifier rather than on a full-width one.
                Modifier2 rowMaterialized = ParamsHelper.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRemember.set(setMeasurePolicy, composer, rowPolicy);
                ComposeRemember.set(setLocalMap, composer, rowLocalMap);
                ComposeRemember.set(setCompositeKeyHash, composer, rowKeyHash);
                ComposeRemember.flushKeyHash(composer);
                ComposeRemember.set(setModifier, composer, rowMaterialized);
                InputOptions options = new InputOptions(0, 4, 0, 123);
                c82 weight = new c82(1.0F, true);
                int onChangeBits = dirty & 0x70;
                int itemsBits = dirty & 0xe;
                // The edit handler is rebuilt when onChange or items is new, or when this row's
                // index differs from the last pass, so it targets the row's current position.
                boolean editInvalid = onChangeBits == 32 | itemsBits == 4 | composer.changedInt(index);
                Object edit = composer.rememberedValue();
                if (editInvalid || edit == empty) {
                    edit = new ItemChangeLambda(onChange, items, index, (byte) 0);
                    composer.updateRememberedValue(edit);
                }
                TextFields.outlinedTextField(item, (Callback3) edit, weight, false, null,
                        DelayUtils.composableLambda(1747685363, new TextsLambda(texts, (byte) 25), composer), ColorMath.fieldDefaults, null,
                        null, null, null, false, null, options, null, true, 0, 0, null, null, composer, 14155776, 12779520, 8224568);
                // The remove button exists only while at least two entries are present; the else
                // branch opens an empty group under another key.
                if (items.size() > 1) {
                    composer.startReplaceGroup(-1442738522);
                    boolean removeInvalid = itemsBits == 4 | onChangeBits == 32 | composer.changedInt(index);
                    Object remove = composer.rememberedValue();
                    if (removeInvalid || remove == empty) {
                        remove = new RemoveItemLambda(onChange, items, index);
                        composer.updateRememberedValue(remove);
                    }
                    IconButtons.iconButton((Action2) remove, null, false, null, null,
                            DelayUtils.composableLambda(1198614196, new TextsLambda(texts, (byte) 26), composer), composer, 1572864, 62);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1442570347);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            // At most five items can be entered
            if (items.size() < 5) {
                composer.startReplaceGroup(167335872);
                // The add handler captures onChange and items only, so it is rebuilt when either
                // is flagged new.
                boolean addInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
                Object add = composer.rememberedValue();
                if (addInvalid || add == empty) {
                    add = new AddItemLambda(onChange, items, (byte) 25);
                    composer.updateRememberedValue(add);
                }
                Controls.textButton((Action2) add, null, false, null, null,
                        DelayUtils.composableLambda(1777329407, new StateLambda(texts, (byte) 24), composer), composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(167561707);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdateLambda(items, onChange, changed, (byte) 16);
        }
    }

    /**
     * Shows an alert dialog for choosing a rubric. With a search query it lists matching rubrics
     * from the whole list; without one, it lists the children of the parent being browsed. The
     * query and the parent id are kept with rememberSaveable. Choosing and navigating are left to
     * the lambdas handed to the dialog, which receive onChange, both states and the shown list.
     */
    public static final void showRubricPicker(List rubrics, Callback3 onChange, Action2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1193522610);
        int dirty = changed | (composer.changed(rubrics) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // 0x93 adds onDismiss's bits (128 and 256) to the mask; 146 = 2 | 16 | 128 means all three
        // parameters are marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ExtendedContext texts = TextsLocal.current(composer);
            Object[] queryInputs = new Object[0];
            Object queryFactory = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (queryFactory == empty) {
                queryFactory = new DefaultValueProvider((byte) 6);
                composer.updateRememberedValue(queryFactory);
            }
            SetterSlot queryState = (SetterSlot) SaveableStates.rememberSaveable(queryInputs, (Action2) queryFactory, composer, 48);
            Object[] parentInputs = new Object[0];
            Object parentFactory = composer.rememberedValue();
            if (parentFactory == empty) {
                parentFactory = new DefaultValueProvider((byte) 8);
                composer.updateRememberedValue(parentFactory);
            }
            SetterSlot parentState = (SetterSlot) SaveableStates.rememberSaveable(parentInputs, (Action2) parentFactory, composer, 48);
            // The query is normalized before use, so the length test and the matching below both
            // work on the normalized text.
            String query = NameNormalizer.normalize((String) queryState.getValue());
            List shown;
            // Any non-empty query switches from browsing one level to searching every rubric,
            // whatever its parent.
            if (query.length() > 0) {
                // A search shows at most 80 matching rubrics
                ArrayList matches = new ArrayList<>();
                Iterator iterator = rubrics.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Rubric rubric = (Rubric) next;
                    // A rubric matches when its normalized name or its keywords contain the query;
                    // the keywords are not normalized first.
                    if (!Strings.contains(NameNormalizer.normalize(rubric.name), query, false) && !Strings.contains(rubric.keywords, query, false)) {
                        continue;
                    }
                    matches.add(next);
                }
                // Matches keep the order of rubrics, so the ones found first are the ones shown.
                shown = ListUtils.take(matches, 80);
            } else {
                // Browsing keeps, in list order, the rubrics whose parentId areEqual finds equal
                // to the saved parent id.
                ArrayList children = new ArrayList<>();
                shown = children;
                Iterator iterator = rubrics.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (StringUtils.areEqual(((Rubric) next).parentId, (Long) parentState.getValue())) {
                        children.add(next);
                    }
                }
            }
            // The current parent is looked up by id with a linear scan. If no rubric has that id,
            // parent stays null, as it does when no parent id is saved.
            Long parentId = (Long) parentState.getValue();
            Rubric parent = null;
            if (parentId != null) {
                long id = parentId.longValue();
                Iterator iterator = rubrics.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Rubric) next).id == id) {
                        parent = (Rubric) next;
                        break;
                    }
                }
            }
            // onDismiss is used twice: as the dialog's dismiss request and inside the close button
            // lambda. The title lambda gets parent, query and the parent state; the body lambda
            // gets both lists and both states. dirty >> 6 & 0xe moves onDismiss's bits into the
            // dialog's first-parameter slot, so 256 becomes 4 and 128 becomes 2.
            Dialogs.alertDialog(onDismiss, DelayUtils.composableLambda(704964090, new CloseButtonLambda(onDismiss, texts, (byte) 3), composer),
                    null, null,
                    DelayUtils.composableLambda(1705205502, new ComposeLambda(parent, query, parentState, texts, (byte) 7), composer),
                    DelayUtils.composableLambda(881524031,
                            new RubricPickerLambda(queryState, rubrics, texts, parent, query, onChange, shown, parentState), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestartLambda(rubrics, onChange, onDismiss, changed, (byte) 8);
        }
    }

    /**
     * Shows a chip with the given label and, while the remembered showPicker flag is true, an
     * alert dialog holding a time picker seeded from time. The chip's click and the dialog's
     * dismiss are each a remembered FlagSetter on showPicker. The confirm lambda receives the
     * picker state, time, onChange and the flag.
     */
    public static final void showTimeField(String time, String label, Modifier2 modifier, Callback3 onChange, Composer composer, int changed) {
        composer.startRestartGroup(833135443);
        // 0x180 is OR-ed in for the modifier slot instead of comparing modifier, so only time,
        // label and onChange take part in the skip test. 0x493 checks bit 0 and the "same" bits 2,
        // 16, 128 and 1024, whose sum is 1170.
        int dirty = changed | (composer.changed(time) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | 0x180
                | (composer.changedInstance(onChange) ? 2048 : 1024);
        Modifier2 usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // The flag is plain remembered state, not saveable, so it starts false on every
                // fresh composition of this chip.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            SetterSlot showPicker = (SetterSlot) remembered;
            Object openPicker = composer.rememberedValue();
            if (openPicker == empty) {
                // Each FlagSetter captures only the state object, which is fixed once remembered,
                // so each is created once and not rebuilt.
                openPicker = new FlagSetter(showPicker, (byte) 10);
                composer.updateRememberedValue(openPicker);
            }
            Action2 onOpen = (Action2) openPicker;
            ra0 chipLabel = DelayUtils.composableLambda(-627197514, new LabelLambda(label, (byte) 2), composer);
            BoxSize defaultModifier = BoxSize.NONE;
            Chips.chip(onOpen, chipLabel, defaultModifier, false, null, null, null, null, null, composer, 438, 2040);
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(-677728126);
                // The picker's start values are parsed loosely, unlike in parseTimeToMinutes. Hour
                // 9 is used when the hour text is missing or not a number, and minute 0 when the
                // minute text is. Only the first two minute characters count. For "abc" the picker
                // opens at 9:00, and for "7:5x" at 7:00.
                List parts = Strings.split(Strings.trim(time).toString(), new char[]{':'});
                String hourPart = (String) ListUtils.getOrNull(parts, 0);
                String hourText;
                Integer parsedHour;
                int hour;
                if (hourPart != null && (hourText = Strings.trim(hourPart).toString()) != null
                        && (parsedHour = StringMatch.toIntOrNull(hourText)) != null) {
                    hour = parsedHour;
                } else {
                    hour = 9;
                }
                String minutePart = (String) ListUtils.getOrNull(parts, 1);
                String minuteText;
                Integer parsedMinute;
                int minute;
                if (minutePart != null && (minuteText = Strings.trim(minutePart).toString()) != null
                        && (parsedMinute = StringMatch.toIntOrNull(Strings.take(2, minuteText))) != null) {
                    minute = parsedMinute;
                } else {
                    minute = 0;
                }
                // Hour 24 maps to 0, and other values are clamped, so "24:00" opens at 0:00 and
                // "25:75" at 23:59.
                int pickerHour = Ranges.coerceIn(hour == 24 ? 0 : hour, 0, 23);
                int pickerMinute = Ranges.coerceIn(minute, 0, 59);
                // rememberState is reached only inside this branch, so the picker state is set up
                // when the dialog is shown.
                TimeState pickerState = TimePickers.rememberState(pickerHour, pickerMinute, composer);
                Object closePicker = composer.rememberedValue();
                if (closePicker == empty) {
                    closePicker = new FlagSetter(showPicker, (byte) 11);
                    composer.updateRememberedValue(closePicker);
                }
                // The confirm lambda gets the picker state, the original time, onChange and the
                // flag; the cancel button gets only the flag.
                Dialogs.alertDialog((Action2) closePicker,
                        DelayUtils.composableLambda(-1823465434, new TimeFieldLambda(pickerState, time, onChange, showPicker, (byte) 5), composer),
                        null, DelayUtils.composableLambda(1378866660, new CancelButtonLambda(showPicker, (byte) 3), composer), null,
                        DelayUtils.composableLambda(1887397505, new ConfigScreenLambda(new v65(pickerState), (byte) 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1575990, 16308);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-676793073);
                composer.endGroup(false);
            }
            // When the body ran, the restart block is given the default modifier; when the body
            // was skipped, it is given the modifier passed in.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimeFieldLambda(time, label, usedModifier, onChange, changed);
        }
    }

    /**
     * Proposes a break range within the opening hours given by from and to. An unreadable or 24:00
     * start falls back to 540 (9:00), and an unreadable end to 1080 (18:00). An end at or before
     * the start is moved to the next day. Outside the fixed range tested below, a slot of up to 60
     * minutes is centred, snapped to half hours for spans of 90 or more, and kept 15 minutes clear
     * of both ends. If no such slot fits, the span is cut into thirds.
     */
    public static final Pair suggestTimeRange(String from, String to) {
        Integer parsedStart = parseTimeToMinutes(from);
        int start;
        if (parsedStart != null) {
            if (parsedStart.intValue() >= 1440) {
                parsedStart = null;
            }
            if (parsedStart != null) {
                start = parsedStart;
            } else {
                start = 540;
            }
        } else {
            start = 540;
        }
        Integer parsedEnd = parseTimeToMinutes(to);
        int end;
        if (parsedEnd != null) {
            end = parsedEnd;
        } else {
            end = 1080;
        }
        // Overnight hours such as 22:00 (1320) to 06:00 (360) give an end of 1800, a span of 480.
        if (end <= start) {
            end += 1440;
        }
        // Hours spanning 13:00-14:00 get exactly that range
        if (780 > start && 840 < end) {
            return new Pair("13:00", "14:00");
        }
        int span = end - start;
        int length = 60;
        int planned;
        if (span < 60) {
            planned = 60;
        } else {
            planned = span;
        }
        // Spans under 120 get a slot of half the planned length. Because planned is at least 60,
        // such a slot is 30 to 59 minutes: a 60-minute span gives 30, and a 100-minute span gives
        // 50.
        if (planned < 120) {
            length = planned / 2;
            if (length < 15) {
                length = 15;
            }
        }
        // The slot is centred in the planned span. For 14:00 to 22:00 (840, 1320), it starts at
        // 840 + (480 − 60) / 2 = 1050.
        int rangeStart = (planned - length) / 2 + start;
        // Adding 15 and flooring to a multiple of 30 rounds to the nearest half hour, with halves
        // rounding up: 1050 stays 1050, 1055 becomes 1050, and 1065 becomes 1080.
        if (planned >= 90) {
            rangeStart += 15;
            rangeStart = rangeStart / 30 * 30;
        }
        int earliest = start + 15;
        int latest = end - length - 15;
        // The start is clamped to at least 15 minutes after opening and to no later than length +
        // 15 minutes before closing; when those bounds cross, the lower one wins. For 10:00 to
        // 11:00 (600, 660, length 30), both bounds are 615, giving 615 to 645.
        int clampedStart = Ranges.coerceIn(rangeStart, earliest, latest < earliest ? earliest : latest);
        int rangeEnd = length + clampedStart;
        // The end is also kept 15 minutes before closing, which can make it meet or pass the
        // start. For 10:00 to 10:20, the start is 615 but the end is capped at 605.
        int lastEnd = end - 15;
        if (rangeEnd > lastEnd) {
            rangeEnd = lastEnd;
        }
        if (rangeEnd > clampedStart) {
            String first = formatMinutes(clampedStart);
            String second = formatMinutes(rangeEnd);
            return new Pair(first, second);
        }
        // Fallback for spans too short for both margins: it takes the points at one and two thirds
        // of the span, at least one minute in. For 10:00 to 10:20 this gives start + 6 and start +
        // 12 (606 and 612).
        int third = span / 3;
        if (third < 1) {
            third = 1;
        }
        String first = formatMinutes(start + third);
        String second = formatMinutes(third * 2 + start);
        return new Pair(first, second);
    }

    /**
     * Passes the hour and minute of the wrapped value to String.format with Locale.ROOT, so the
     * digits do not depend on the device locale.
     */
    public static final String formatMinutes(int minutes) {
        Object[] args = new Object[2];
        // Adding 1440 before the second modulo makes negative counts wrap backwards. −30 becomes
        // 1410, giving hour 23 and minute 30; 1530 becomes 90, giving hour 1 and minute 30.
        int wrapped = (minutes % 1440 + 1440) % 1440;
        Locale locale = Locale.ROOT;
        args[0] = wrapped / 60;
        args[1] = wrapped % 60;
        return String.format(locale, "", Arrays.copyOf(args, 2));
    }

    /**
     * parseTimeToMinutes reads "24:00" as 1440, where "00:00" gives 0. Any value other than a
     * trimmed "00:00" is returned as given, untrimmed.
     */
    public static final String normalizeEndTime(String time) {
        return StringUtils.areEqual(Strings.trim(time).toString(), "00:00") ? "24:00" : time;
    }

    /**
     * Reduces raw to its digits, then applies these rules in order. A leading "+" in the trimmed
     * input keeps the digits as they are. 8 digits get "+993". 9 digits starting with 8 lose that
     * 8 and get "+993". 11 digits starting with 993 get "+". Anything else comes back as bare
     * digits.
     */
    public static final String normalizePhone(String raw) {
        StringBuilder builder = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char c = raw.charAt(i);
            if (Character.isDigit(c)) {
                builder.append(c);
            }
        }
        String digits = builder.toString();
        // Input with no digit, such as "abc" or "--", gives null rather than a lone prefix.
        if (digits.length() == 0) {
            return null;
        }
        // Only a leading "+" of the trimmed input counts, so "+12 34" gives "+1234".
        if (StringMatch.startsWith(Strings.trim(raw).toString(), "+", false)) {
            return "+".concat(digits);
        }
        // Example: "1234 5678" has 8 digits and becomes "+99312345678".
        if (digits.length() == 8) {
            return "+993".concat(digits);
        }
        // Example: "8 1234 5678" has 9 digits, drops the 8, and also becomes "+99312345678".
        if (digits.length() == 9 && StringMatch.startsWith(digits, "8", false)) {
            return "+993".concat(Strings.drop(1, digits));
        }
        // Example: "993-1234-5678" becomes "+99312345678", the same result as the two forms above.
        if (digits.length() == 11 && StringMatch.startsWith(digits, "993", false)) {
            return "+".concat(digits);
        }
        // Other counts, such as 10 digits, come back as digits only, without "+".
        return digits;
    }

    /**
     * Parses clock text into minutes since midnight, or returns null when it cannot. The whole
     * input is trimmed first, so " 9:30 " gives 570. Only the first two characters of the minute
     * part count, so "9:30pm" also gives 570 and "12:5" gives 725. Parts after the second are
     * ignored, so "10:15:30" gives 615.
     */
    public static final Integer parseTimeToMinutes(String time) {
        List parts = Strings.split(Strings.trim(time).toString(), new char[]{':'});
        // Text without a colon, such as "930", has one part and gives null.
        if (parts.size() >= 2) {
            Integer parsedHour = StringMatch.toIntOrNull((String) parts.get(0));
            if (parsedHour != null) {
                int hour = parsedHour;
                Integer parsedMinute = StringMatch.toIntOrNull(Strings.take(2, (String) parts.get(1)));
                if (parsedMinute != null) {
                    int minute = parsedMinute;
                    // 24:00 is allowed, later times on hour 24 are not
                    if (hour >= 0 && hour < 25 && minute >= 0 && minute < 60
                            && (hour != 24 || minute <= 0)) {
                        // Examples: "24:00" gives 1440, while "24:01", "25:00" and "-1:00" fail
                        // the range check and give null.
                        return hour * 60 + minute;
                    }
                }
            }
        }
        return null;
    }

    // An editor's labelled text field (DetailsScreenContent kind 6 restarts it): the value, its title as the label,
    // each change handed on; laid out as the building address form's fields.
    public static final void EditField(String title, String value, unnamed.jr2 modifier, unnamed.ik1 onValueChange,
            unnamed.sl1 composer, int changed) {
        // Opens no restart group of its own, so skipping and restarting are left to the single
        // field call it makes.
        unnamed.iu0.e(value, onValueChange, modifier, false, null,
                unnamed.v9.O(-1697392064, new unnamed.o90(title, (byte) 1), composer), null, null, null, null, null,
                false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
    }
}

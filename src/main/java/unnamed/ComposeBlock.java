/*
 * Holds the arguments for one of two composable bodies and runs that body when Compose invokes it
 * with a composer and change flags. The constructor used sets kind, and invoke switches on kind to
 * cast the shared arg fields back to their types. Kind 0 forwards everything to
 * ScreenContent.Content. Kind 1 draws one opening-hours row in one of these forms: a closed
 * message, an always-open line, a row with the chosen day's intervals, a status line and an expand
 * icon, or a status or active line followed by an optional comment. Every startReplaceGroup and
 * startReusableNode in kind 1 is matched by exactly one endGroup on the same path, so slot-table
 * groups stay balanced whichever branch runs.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import java.util.List;

import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OpenStatus;

/**
 * One lambda class serving two composables, chosen by kind: 0 screen content, 1 opening-hours
 * row (kind 2, material3's slider, is in librarycopies). The arg fields are reused by position, and their meaning for each kind is fixed
 * by the matching constructor.
 */
public final class ComposeBlock implements Function2 {
    /**
     * Picks the branch in invoke; kind 1 and any value other than 0 run the opening-hours body,
     * because case 1 shares its block with default.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Kind 0 passes this straight to Content as its enabled argument. For kind 1, the day schedule
     * or always-open text is shown only when this is true and both hours and the day list are
     * non-null.
     */
    public final boolean enabled;
    public final Object arg5;
    /**
     * For kind 0 this holds the caller's change flags. For kind 1 it is a 1-based index
     * into the day list, so it must lie in 1..list.size().
     */
    public final int hash;
    /**
     * Kind 0 stores the ScreenActions here; kind 1 stores a ChannelHolder whose Boolean value
     * picks between the expand-less and expand-more icon.
     */
    public final Object arg6;

    /**
     * Kind 0 constructor: arg1 to arg4 hold state, action and the two texts, arg5 the modifier,
     * arg6 the actions, and hash the caller's flags.
     */
    public ComposeBlock(ScreenState screenState, Action2 action, InputText firstText, InputText secondText, Modifier2 modifier2, boolean z, ScreenActions actions, int i) {
        this.kind = 0;
        this.arg1 = screenState;
        this.arg2 = action;
        this.arg3 = firstText;
        this.arg4 = secondText;
        this.arg5 = modifier2;
        this.enabled = z;
        this.arg6 = actions;
        this.hash = i;
    }

    /**
     * Kind 1 constructor: arg1 is the state string compared against "closed" and "active", arg2
     * supplies localized texts, arg3 and arg4 the hours and day list, arg5 the status, arg6 the
     * expand-state holder, and hash the day index.
     */
    public ComposeBlock(String str, ExtendedContext extendedContext, Hours hours, List list, boolean z, OpenStatus openStatus, int i, ChannelHolder channelHolder) {
        this.kind = 1;
        this.arg1 = str;
        this.arg2 = extendedContext;
        this.arg3 = hours;
        this.arg4 = list;
        this.enabled = z;
        this.arg5 = openStatus;
        this.hash = i;
        this.arg6 = channelHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ScreenState screenState = (ScreenState) this.arg1;
                    Action2 action = (Action2) this.arg2;
                    InputText firstText = (InputText) this.arg3;
                    InputText secondText = (InputText) this.arg4;
                    Modifier2 modifier2 = (Modifier2) this.arg5;
                    ScreenActions actions = (ScreenActions) this.arg6;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing 1 into the stored flags sets their lowest bit before interleaveBits
                    // turns them into the changed value Content receives. Stored flags of 4 become
                    // 5, for example.
                    int changed = UiHelpers2.interleaveBits(1 | this.hash);
                    ScreenContent.Content(screenState, action, firstText, secondText, modifier2, this.enabled, actions, composer, changed);
                    return unitValue;
                }
            case 1:
            default:
                {
                    String state = (String) this.arg1;
                    ExtendedContext extendedContext = (ExtendedContext) this.arg2;
                    Hours hours = (Hours) this.arg3;
                    List list = (List) this.arg4;
                    OpenStatus openStatus = (OpenStatus) this.arg5;
                    StateFlow stateFlow = (ChannelHolder) this.arg6;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The lowest bit of the flags and whether the low two bits differ from 2
                    // decide whether the body runs. For flags 2 both inputs are falsy (0 and
                    // false). When shouldExecute returns false, skipToGroupEnd reuses the previous
                    // output.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // A "closed" state wins over everything else: only the closed text is
                        // drawn, in the local content color, and hours, list and status are
                        // ignored.
                        if (StringUtils.equal(state, "closed")) {
                            composer.startReplaceGroup(-876648037);
                            String closedText = extendedContext.closedText();
                            Session session = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).primary;
                            Texts.text(closedText, null, ((ContentColors) composer.consume(LocalContentColors.KEY)).color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    session, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            // Used as the base modifier of the row node and as the receiver for
                            // the comment's padding.
                            BoxSize boxSize = BoxSize.EMPTY;
                            String statusText = null;
                            // If any of the three conditions fails, the fallback branch below
                            // draws the status or active line and the optional comment instead of
                            // a schedule.
                            if (hours != null && list != null && this.enabled) {
                                // An always-open schedule shows the active text and, unless the
                                // state is "active", the status too. The inner group opened in
                                // either sub-branch is closed first, then the outer group.
                                if (ArrivalFormatter.isAlwaysOpen(hours)) {
                                    composer.startReplaceGroup(-875928868);
                                    Texts.text(extendedContext.activeText(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).primary, composer, 0, 0, 131070);
                                    if (!StringUtils.equal(state, "active")) {
                                        composer.startReplaceGroup(-28251727);
                                        ColorUtilsPlaceholder.renderStatus(openStatus, null, null, composer, 0, 6);
                                    } else {
                                        composer.startReplaceGroup(-875782393);
                                    }
                                    composer.endGroup(false);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-875705265);
                                    // hash is converted to a 0-based index, so hash 3 reads the
                                    // third DaySchedule at index 2.
                                    DaySchedule daySchedule = (DaySchedule) list.get(this.hash - 1);
                                    String headerText = extendedContext.hintText();
                                    String intervalsText;
                                    // A day with no intervals shows the closed label. An empty
                                    // group is still opened and closed so both branches produce
                                    // the same group shape.
                                    if (daySchedule.intervals.isEmpty()) {
                                        composer.startReplaceGroup(-28242556);
                                        composer.endGroup(false);
                                        intervalsText = extendedContext.closedLabel();
                                    } else {
                                        composer.startReplaceGroup(-28241652);
                                        List intervals = daySchedule.intervals;
                                        // The interval formatter is created only when the slot
                                        // holds the empty marker, then stored, so later
                                        // recompositions reuse one instance.
                                        Object formatter = composer.rememberedValue();
                                        if (formatter == EmptySlot.VALUE) {
                                            formatter = new IntervalLabel((byte) 2);
                                            composer.updateRememberedValue(formatter);
                                        }
                                        // Intervals are joined with ", ", so two intervals a and b
                                        // give "a, b".
                                        intervalsText = Lists.joinToString(intervals, ", ", null, null, (Function1) formatter, 30);
                                        composer.endGroup(false);
                                    }
                                    // For example, the header "Today" with intervals a and b produces
                                    // "Today: a, b".
                                    String concat = HashUtils.join(headerText, ": ", intervalsText);
                                    VerticalAlignment alignment = LayoutKeys.centerVertically;
                                    // The row places children from the start and centers them
                                    // vertically.
                                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier2 materializeModifier = ParamsHelper.resolveModifier(composer, boxSize);
                                    // A layout node is emitted directly: it is created on first
                                    // insertion and reused otherwise. Then the measure policy,
                                    // composition locals, key hash and modifier are written in
                                    // that order.
                                    composer.startReusableNode();
                                    boolean inserting = composer.inserting;
                                    NodeFactory factory = ComposeRemember.CONSTRUCTOR;
                                    if (inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                                    NodeUpdater.set(setLocals, composer, currentCompositionLocalMap);
                                    Integer keyHash = hash2;
                                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                                    NodeUpdater.set(setKeyHash, composer, keyHash);
                                    NodeUpdater.commit(composer);
                                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                                    NodeUpdater.set(setModifier, composer, materializeModifier);
                                    // Gives the text column a weight of 1.0 inside the row, which
                                    // leaves the icon after it in the row.
                                    WeightModifier weight = new WeightModifier(1.0F, true);
                                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutKeys.start, composer, 0);
                                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                                    PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                                    Modifier2 materializeModifier2 = ParamsHelper.resolveModifier(composer, weight);
                                    // The same node-emission sequence is repeated for the inner
                                    // column, reusing the node factory and setters from the row.
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                                    NodeUpdater.set(setLocals, composer, currentCompositionLocalMap2);
                                    CancelSignal.setKeyHash(hash3, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, materializeModifier2);
                                    // A status line is drawn only when openStatus exists and its
                                    // text is neither null nor blank. In that case the schedule
                                    // text below it uses the secondary style and the muted color.
                                    // Otherwise the schedule uses the primary style and default
                                    // color.
                                    if (openStatus != null) {
                                        statusText = openStatus.text;
                                    }
                                    if (statusText != null && !Strings.isBlank(statusText)) {
                                        composer.startReplaceGroup(-1539841446);
                                        LocalKey configurationKey = LocalConfiguration.KEY;
                                        ColorUtilsPlaceholder.renderStatus(openStatus, null, ((ConfigurationValue) composer.consume(configurationKey)).primary, composer, 0, 2);
                                        Session session = ((ConfigurationValue) composer.consume(configurationKey)).secondary;
                                        Texts.text(concat, null, ((ColorScheme) composer.consume(LocalColorScheme.KEY)).muted, 0L, null, null, 0L, null, 0L, 0, false,
                                                0, 0, null, session, composer, 0, 0, 131066);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceGroup(-1539974095);
                                        Texts.text(concat, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).primary, composer, 0, 0, 131070);
                                        composer.endGroup(false);
                                    }
                                    // Closes the column node first, so the icon that follows
                                    // becomes the row's second child.
                                    composer.endGroup(true);
                                    // A true expand state shows the expand-less icon and false
                                    // shows expand-more. The value must be a Boolean or the cast
                                    // fails.
                                    UiHelpers2Placeholder.render(((Boolean) stateFlow.getValue()).booleanValue() ? CloseUtils.expandLess() : TransitUtils.expandMore(), null, null,
                                            ((ColorScheme) composer.consume(LocalColorScheme.KEY)).muted, composer, 48, 4);
                                    // Closes the row node, then the replace group opened for the
                                    // schedule branch.
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(-876463401);
                                // Outside the "active" state the status is drawn; in the "active"
                                // state the active line is drawn in the muted color instead.
                                if (!StringUtils.equal(state, "active")) {
                                    composer.startReplaceGroup(-28271919);
                                    ColorUtilsPlaceholder.renderStatus(openStatus, null, null, composer, 0, 6);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-876378864);
                                    String activeLine = extendedContext.activeLine();
                                    Session session = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).primary;
                                    Texts.text(activeLine, null, ((ColorScheme) composer.consume(LocalColorScheme.KEY)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, session, composer, 0, 0, 131066);
                                    composer.endGroup(false);
                                }
                                String comment;
                                // A missing hours object, a null comment and a blank comment all
                                // count as no comment.
                                if (hours == null || (comment = hours.comment) == null || Strings.isBlank(comment)) {
                                    comment = null;
                                }
                                // An empty group keeps the group structure stable when there is no
                                // comment.
                                if (comment == null) {
                                    composer.startReplaceGroup(-876193919);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-876193918);
                                    Session session = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).secondary;
                                    long color = ((ColorScheme) composer.consume(LocalColorScheme.KEY)).muted;
                                    // The comment is drawn in the secondary style and muted color,
                                    // with 2.0 of padding applied through the padding helper on
                                    // the empty base modifier.
                                    Texts.text(comment, TextModifiers.padding(boxSize, 0.0F, 2.0F, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, session, composer, 48, 0, 131064);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}

/*
 * Renders one of thirty small pieces of UI content, chosen by a byte fixed at construction, into a
 * composer supplied at call time. A caller creates a MapContentRenderer from an ExtendedContext
 * and a kind, and the composition runtime later calls invoke with a scope, a UiComposer and boxed
 * change flags. Every branch first asks the composer whether it needs to run; if not, it skips to
 * the end of its group, otherwise it emits content whose strings come from the ExtendedContext.
 * Most branches emit a single text label, while a few add icons, spacing, theme colours or a
 * hand-built row.
 */
package unnamed;

/**
 * Serves as content for thirty distinct slots through one three-argument invoke: kinds 0 to 28
 * have their own branches and everything else shares the default branch.
 */
public final class MapContentRenderer implements ComposableChild {
    /**
     * Read on every invoke to pick the branch; any value outside 0 to 28, including negative
     * bytes, falls to the default icon-and-hint row.
     */
    public final byte kind;
    /**
     * Supplies every string shown; the label getter is called inside the branch each time it
     * executes, not once at construction.
     */
    public final ExtendedContext source;

    /**
     * Stores both values without checks, so a null source only fails once a branch gets past the
     * composer check and reads a label.
     */
    public MapContentRenderer(ExtendedContext source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Renders the clear label as plain text, with every optional argument of Texts.text
            // left at zero, false or null.
            case 0:
                SlotScope scope = (SlotScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = ((Integer) obj3).intValue();
                // Acts only as a null check, throwing NullPointerException for a null scope before
                // anything is emitted; the scope is not otherwise used here.
                scope.getClass();
                // The composer decides from two values derived from the flags: the low bit, and
                // whether bits 1 and 16 together differ from exactly 16. Flags 16 give (0, false),
                // flags 17 give (1, true) and flags 0 give (0, true).
                if (!composer.shouldExecute(1 & i, (i & 17) != 16)) {
                    // On a false answer the branch emits nothing and skips to its group end; every
                    // branch does exactly one of skipping or emitting, never both.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The label is the first argument and the composer follows the two nulls near
                    // the end; the trailing ints here are repeated unchanged in every branch of
                    // this switch that passes only a label.
                    Texts.text(this.source.clearLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            // Renders the done label; case 2 makes the identical call, so kinds 1 and 2 produce
            // the same output.
            case 1:
                SlotScope scope2 = (SlotScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int i3 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (!composer2.shouldExecute(1 & i3, (i3 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.doneLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                }
            // Output matches case 1 exactly; only the kind value differs.
            case 2:
                SlotScope scope3 = (SlotScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int i5 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (!composer3.shouldExecute(1 & i5, (i5 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.doneLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    break;
                }
            // Renders the apply label as plain text.
            case 3:
                SlotScope scope4 = (SlotScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int i7 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (!composer4.shouldExecute(1 & i7, (i7 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.applyLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                }
            // Renders the retry label as plain text.
            case 4:
                SlotScope scope5 = (SlotScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int i9 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (!composer5.shouldExecute(1 & i9, (i9 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.retryLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    break;
                }
            // Renders the continue label as plain text.
            case 5:
                SlotScope scope6 = (SlotScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int i11 = ((Integer) obj3).intValue();
                scope6.getClass();
                if (!composer6.shouldExecute(1 & i11, (i11 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.continueLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                }
            // Renders the close label as text only; the default branch is the one that draws the
            // CloseUtils icon.
            case 6:
                SlotScope scope7 = (SlotScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int i13 = ((Integer) obj3).intValue();
                scope7.getClass();
                if (!composer7.shouldExecute(1 & i13, (i13 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.closeLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    break;
                }
            // Renders the delete label as plain text.
            case 7:
                SlotScope scope8 = (SlotScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int i15 = ((Integer) obj3).intValue();
                scope8.getClass();
                if (!composer8.shouldExecute(1 & i15, (i15 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.deleteLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    break;
                }
            // Renders the back label as plain text.
            case 8:
                SlotScope scope9 = (SlotScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int i17 = ((Integer) obj3).intValue();
                scope9.getClass();
                if (!composer9.shouldExecute(1 & i17, (i17 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.backLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    break;
                }
            // Renders the ok label; case 28 repeats this exact call.
            case 9:
                SlotScope scope10 = (SlotScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int i19 = ((Integer) obj3).intValue();
                scope10.getClass();
                if (!composer10.shouldExecute(1 & i19, (i19 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.okLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    break;
                }
            // Renders the skip label as plain text.
            case 10:
                SlotScope scope11 = (SlotScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int i21 = ((Integer) obj3).intValue();
                scope11.getClass();
                if (!composer11.shouldExecute(1 & i21, (i21 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.skipLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    break;
                }
            // Takes an ItemScope instead of a SlotScope and renders the section title with padding
            // 16 applied through BoxSize, the primary text colour consumed from ContentColorLocal,
            // and the body style consumed from ConfigurationLocal.
            case 11:
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int i23 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (!composer12.shouldExecute(1 & i23, (i23 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Both consume calls happen only when the branch executes, and their results
                    // are cast to ThemeColors and ConfigurationValue, so a local holding another
                    // type fails with ClassCastException.
                    Texts.text(this.source.sectionTitle(), ColorMath.padding(BoxSize.INSTANCE, 16.0f), ((ThemeColors) composer12.consume(ContentColorLocal.LOCAL)).primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composer12.consume(ConfigurationLocal.LOCAL)).bodyStyle, composer12, 48, 0, 131064);
                    break;
                }
            // Renders the save label as plain text.
            case 12:
                SlotScope scope12 = (SlotScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int i25 = ((Integer) obj3).intValue();
                scope12.getClass();
                if (!composer13.shouldExecute(1 & i25, (i25 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.saveLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    break;
                }
            // Same check as the other branches with the if and else swapped, so emitting comes
            // first here; renders the header title through AppUi.titleText instead of Texts.text.
            case 13:
                ItemScope itemScope2 = (ItemScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int i27 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if (composer14.shouldExecute(1 & i27, (i27 & 17) != 16)) {
                    AppUi.titleText(this.source.headerTitle(), null, composer14, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Builds a row padded by 16, with start arrangement and vertical centring, holding the
            // row caption in the primary text colour followed by a spacer of height 4.
            case 14:
                ItemScope itemScope3 = (ItemScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int i28 = ((Integer) obj3).intValue();
                itemScope3.getClass();
                if (composer15.shouldExecute(1 & i28, (i28 & 17) != 16)) {
                    Modifier2 padded = ColorMath.padding(BoxSize.INSTANCE, 16.0f);
                    // The measure policy, compound key hash, local map and materialized modifier
                    // are all computed before the node is entered, then written into it by the
                    // setters after createNode or useNode.
                    PolicyRef policy = RowLayout.measurePolicy(Arrangements.START, AppStrings.centerVertically, composer15, 0);
                    // Long.hashCode folds the 64-bit compound key into the int that the key-hash
                    // setter receives.
                    int i30 = Long.hashCode(composer15.compoundKeyHash);
                    ComposeTrace localMap = composer15.currentLocalMap();
                    Modifier2 modifier = ParamsHelper.materialize(composer15, padded);
                    TextStyleDefaults.defaultStyle.getClass();
                    // Emits the row node by hand: create it on first composition, reuse it afterwards
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composer15.useNode();
                    }
                    // These writes run after the row node has been created or reused, so they
                    // target that node, and before the caption and spacer, which are emitted as
                    // its children.
                    ComposeRemember.setValue(AppStrings.measurePolicySetter, composer15, policy);
                    ComposeRemember.setValue(AppStrings.localMapSetter, composer15, localMap);
                    ComposeRemember.setValue(AppStrings.keyHashSetter, composer15, Integer.valueOf(i30));
                    ComposeRemember.applyHash(composer15);
                    ComposeRemember.setValue(AppStrings.modifierSetter, composer15, modifier);
                    Texts.text(this.source.rowCaption(), null, ((ThemeColors) composer15.consume(ContentColorLocal.LOCAL)).primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262138);
                    SpacerHelper.spacer(composer15, DialogColors.height(BoxSize.INSTANCE, 4.0f));
                    // Closes the node opened by startReusableNode above; start and end stay paired
                    // on this path, and the skip path opens no node at all.
                    composer15.endNode(true);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            // Takes an ItemScope and renders the hint text through AppUi.captionText.
            case 15:
                ItemScope itemScope4 = (ItemScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int i31 = ((Integer) obj3).intValue();
                itemScope4.getClass();
                if (!composer16.shouldExecute(1 & i31, (i31 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    AppUi.captionText(this.source.hintText(), null, null, composer16, 0, 6);
                    break;
                }
            // Renders the cancel label; kinds 22, 25 and 27 make the identical call.
            case 16:
                SlotScope scope13 = (SlotScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int i32 = ((Integer) obj3).intValue();
                scope13.getClass();
                if (!composer17.shouldExecute(1 & i32, (i32 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.cancelLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                }
            // Renders the edit label as plain text.
            case 17:
                SlotScope scope14 = (SlotScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int i34 = ((Integer) obj3).intValue();
                scope14.getClass();
                if (!composer18.shouldExecute(1 & i34, (i34 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.editLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                    break;
                }
            // Renders the remove label as plain text.
            case 18:
                SlotScope scope15 = (SlotScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int i36 = ((Integer) obj3).intValue();
                scope15.getClass();
                if (!composer19.shouldExecute(1 & i36, (i36 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.removeLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    break;
                }
            // Renders the add label as plain text.
            case 19:
                SlotScope scope16 = (SlotScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int i38 = ((Integer) obj3).intValue();
                scope16.getClass();
                if (!composer20.shouldExecute(1 & i38, (i38 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.addLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                    break;
                }
            // Renders the open label as plain text.
            case 20:
                SlotScope scope17 = (SlotScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int i40 = ((Integer) obj3).intValue();
                scope17.getClass();
                if (!composer21.shouldExecute(1 & i40, (i40 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.openLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                    break;
                }
            // Renders the share label as plain text.
            case 21:
                SlotScope scope18 = (SlotScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int i42 = ((Integer) obj3).intValue();
                scope18.getClass();
                if (!composer22.shouldExecute(1 & i42, (i42 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.shareLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    break;
                }
            // Same cancel label as case 16.
            case 22:
                SlotScope scope19 = (SlotScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int i44 = ((Integer) obj3).intValue();
                scope19.getClass();
                if (!composer23.shouldExecute(1 & i44, (i44 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.cancelLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                    break;
                }
            // Emits three siblings in order: the OfflineFlagKey icon, a spacer of width 6, then
            // the offline label.
            case 23:
                SlotScope scope20 = (SlotScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int i46 = ((Integer) obj3).intValue();
                scope20.getClass();
                if (!composer24.shouldExecute(1 & i46, (i46 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    ContainerDrawer.icon(OfflineFlagKey.icon(), null, null, 0L, composer24, 48, 12);
                    SpacerHelper.spacer(composer24, DialogColors.width(BoxSize.INSTANCE, 6.0f));
                    Texts.text(this.source.offlineLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                    break;
                }
            // Same layout as case 23, with the AbstractTurnFormatter icon and the turn label.
            case 24:
                SlotScope scope21 = (SlotScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int i48 = ((Integer) obj3).intValue();
                scope21.getClass();
                if (!composer25.shouldExecute(1 & i48, (i48 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    ContainerDrawer.icon(AbstractTurnFormatter.icon(), null, null, 0L, composer25, 48, 12);
                    SpacerHelper.spacer(composer25, DialogColors.width(BoxSize.INSTANCE, 6.0f));
                    Texts.text(this.source.turnLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    break;
                }
            // Same cancel label as case 16.
            case 25:
                SlotScope scope22 = (SlotScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int i50 = ((Integer) obj3).intValue();
                scope22.getClass();
                if (!composer26.shouldExecute(1 & i50, (i50 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.cancelLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                    break;
                }
            // Renders the note text in the secondary text colour consumed from ContentColorLocal,
            // the only branch here that uses that colour.
            case 26:
                SlotScope scope23 = (SlotScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int i52 = ((Integer) obj3).intValue();
                scope23.getClass();
                if (!composer27.shouldExecute(1 & i52, (i52 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.noteText(), null, ((ThemeColors) composer27.consume(ContentColorLocal.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262138);
                    break;
                }
            // Same cancel label as case 16.
            case 27:
                SlotScope scope24 = (SlotScope) obj;
                UiComposer composer28 = (UiComposer) obj2;
                int i54 = ((Integer) obj3).intValue();
                scope24.getClass();
                if (!composer28.shouldExecute(1 & i54, (i54 & 17) != 16)) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.cancelLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                    break;
                }
            // Same ok label as case 9.
            case 28:
                SlotScope scope25 = (SlotScope) obj;
                UiComposer composer29 = (UiComposer) obj2;
                int i56 = ((Integer) obj3).intValue();
                scope25.getClass();
                if (!composer29.shouldExecute(1 & i56, (i56 & 17) != 16)) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    Texts.text(this.source.okLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                    break;
                }
            // Handles kind 29 and every other unlisted value: a CloseUtils icon given an explicit
            // size of 20, a spacer of width 8, then the dismiss hint in the label style consumed
            // from ConfigurationLocal.
            default:
                SlotScope scope26 = (SlotScope) obj;
                UiComposer composer30 = (UiComposer) obj2;
                int i58 = ((Integer) obj3).intValue();
                scope26.getClass();
                if (!composer30.shouldExecute(1 & i58, (i58 & 17) != 16)) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    ContainerDrawer.icon(CloseUtils.icon(), null, DialogColors.size(BoxSize.INSTANCE, 20.0f), 0L, composer30, 432, 8);
                    SpacerHelper.spacer(composer30, DialogColors.width(BoxSize.INSTANCE, 8.0f));
                    Texts.text(this.source.dismissHint(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composer30.consume(ConfigurationLocal.LOCAL)).labelStyle, composer30, 0, 0, 131070);
                    break;
                }
        }
        // Every branch, skipped or not, breaks out to here, so the caller always receives
        // UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}

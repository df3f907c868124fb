/*
 * Renders a contact form as a composable body that takes a scope, a composer and change flags. It
 * lays out a padded column holding a title, a subtitle, a row built from the phone and email
 * texts, one text field, a filled submit button and an outlined button. isEditing picks whether
 * the field reads and writes primaryState or secondaryState. errorState's nullable string drives
 * the error slot, and emailState's Boolean disables the field and both buttons while set.
 * Callbacks are kept with rememberedValue and rebuilt only when one of their inputs changes.
 */
package unnamed;

import java.util.List;

public final class ProfileContactForm implements SuspendFunction3 {
    public final ExtendedContext context;
    public final boolean isEditing;
    public final boolean enabled;
    public final InstallFlag primaryState;
    public final InstallFlag secondaryState;
    /**
     * Holds a nullable String. Non-null marks the field as in error and supplies the error text.
     */
    public final InstallFlag errorState;
    public final ConfigProvider callbacks;
    public final SuspendFunction3 onDismiss;
    public final Action2 phoneField;
    public final Action2 emailField;
    public final InstallFlag phoneState;
    /**
     * Holds a Boolean that disables the text field and both buttons while it is set.
     */
    public final InstallFlag emailState;

    public ProfileContactForm(ExtendedContext context, boolean isEditing, boolean enabled, InstallFlag primaryState, InstallFlag secondaryState, InstallFlag errorState, ConfigProvider callbacks, SuspendFunction3 onDismiss, Action2 phoneField, Action2 emailField, InstallFlag phoneState, InstallFlag emailState) {
        this.context = context;
        this.isEditing = isEditing;
        this.enabled = enabled;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.errorState = errorState;
        this.callbacks = callbacks;
        this.onDismiss = onDismiss;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.phoneState = phoneState;
        this.emailState = emailState;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        composeScope.getClass();
        // When shouldExecute returns false, the whole body is replaced by skipToGroupEnd. Example:
        // changed 16 passes 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BoxSize box = BoxSize.EMPTY;
            // Fills the full width, with padding values 20, 0, 20 and 28 passed in that order.
            UiModifier columnModifier = ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 20.0f, 0.0f, 20.0f, 28.0f, 2);
            RowAlignment measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.column, AppStrings.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace localMap = composer.currentLocalMap();
            UiModifier modifier = ParamsHelper.materializeModifier(composer, columnModifier);
            FactoryConfig.companion.getClass();
            // A reusable node is started here and stays open until the closing end(true). A node
            // is created on first insertion and reused on later compositions.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written to the open node,
            // so these calls must stay between starting the node and ending it.
            ComposeRemember.set(AppStrings.setMeasurePolicy, composer, measurePolicy);
            ComposeRemember.set(AppStrings.setLocalMap, composer, localMap);
            ComposeRemember.set(AppStrings.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposeRemember.updateKeyHash(composer);
            ComposeRemember.set(AppStrings.setModifier, composer, modifier);
            ExtendedContext extendedContext = this.context;
            // The title's style is read from TypographyLocal at composition time, so a change to
            // that local restyles the text.
            TextComposables.text(extendedContext.titleText(), null, 0L, 0L, null, ScaledSize.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composer.consume(TypographyLocal.local)).titleStyle, composer, 1572864, 0, 131006);
            String subtitle = extendedContext.subtitleText();
            TypeStyle subtitleStyle = ((ConfigurationValue) composer.consume(TypographyLocal.local)).subtitleStyle;
            long subtitleColor = ((ThemeColors) composer.consume(ContentColorLocal.local)).subtitleColor;
            // The subtitle takes its colour from ContentColorLocal and has 6 units of top padding.
            TextComposables.text(subtitle, ColorMath.padding(box, 0.0f, 6.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 131064);
            // The list holds two pairs, phone first and email second. It is handed to the row
            // content together with the phone, error and email states.
            List contacts = CollectionUtils.listOf(new pd3[]{new pd3(ContactType.PHONE, extendedContext.phoneText()), new pd3(ContactType.EMAIL, extendedContext.emailText())});
            RouteUiUtils.rowLayout(ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13), 0.0f, Pair2.rememberLambda(-1286218196, new ComposableContent(contacts, this.phoneState, this.errorState, this.emailState, (byte) 9), composer), composer, 390);
            boolean isEditing = this.isEditing;
            boolean enabled = this.enabled;
            InstallFlag primaryState = this.primaryState;
            InstallFlag secondaryState = this.secondaryState;
            InstallFlag errorState = this.errorState;
            InstallFlag emailState = this.emailState;
            ConfigProvider callbacks = this.callbacks;
            SuspendFunction3 onDismiss = this.onDismiss;
            Action2 phoneField = this.phoneField;
            // Stays null when errorState holds no text, so the field then gets no error slot.
            ra0 errorContent = null;
            // Each branch sits in its own replace group with a distinct key, so the two field
            // variants never share remembered slots.
            if (isEditing) {
                composer.startReplaceGroup(-979093840);
                String value = (String) primaryState.getValue();
                // hasError is true exactly when errorState's value is non-null.
                boolean hasError = ((String) errorState.getValue()) != null;
                String error = (String) errorState.getValue();
                // The error and no-error cases use neighbouring group keys, so the remembered
                // error lambda exists only inside the error group. Both cases are closed by the
                // same end call that follows.
                if (error == null) {
                    composer.startReplaceGroup(-978617061);
                } else {
                    composer.startReplaceGroup(-978617060);
                    errorContent = Pair2.rememberLambda(273577880, new ErrorMessageContent(error, (byte) 3), composer);
                }
                composer.end(false);
                // The field is editable only while emailState is not set.
                boolean fieldEnabled = !ComposeFieldBinder.isSet(emailState);
                FieldParams params = new FieldParams(0, 4, 4, 115);
                // The remembered callback is rebuilt only when one of its inputs changed.
                boolean callbackChanged = composer.changedFlag(enabled) | composer.changedFlag(isEditing) | composer.changed(primaryState) | composer.changed(secondaryState) | composer.changed(errorState) | composer.changedInstance(callbacks) | composer.changedInstance(onDismiss) | composer.changed(phoneField) | composer.changedInstance(extendedContext);
                // rememberedValue hands out slots in call order, so the remember calls in this
                // body must keep the same order and count from one composition to the next.
                // EmptyMarker.EMPTY means the slot has never been filled.
                Object action = composer.rememberedValue();
                if (callbackChanged || action == EmptyMarker.EMPTY) {
                    // The trailing byte 0 selects this branch's variant of ToggleCallback. The
                    // other branch passes 1.
                    action = new ToggleCallback(enabled, isEditing, callbacks, emailState, primaryState, secondaryState, errorState, onDismiss, phoneField, extendedContext, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                FieldActions actions = new FieldActions(null, null, null, (Callback1) action, 31);
                UiModifier fieldModifier = ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13);
                // Only primaryState and errorState feed this handler, so it is rebuilt only when
                // one of those two changes.
                boolean valueChanged = composer.changed(primaryState) | composer.changed(errorState);
                Object onValueChange = composer.rememberedValue();
                if (valueChanged || onValueChange == EmptyMarker.EMPTY) {
                    onValueChange = new FieldChangeHandler(primaryState, errorState, (byte) 2);
                    composer.updateRememberedValue(onValueChange);
                }
                // The leading and trailing slots come from FieldRenderer bytes 17 and 18, and this
                // variant also passes presetContent.
                FormComposables.textField(value, (Callback1) onValueChange, fieldModifier, fieldEnabled, null, Pair2.rememberLambda(1479010572, new FieldRenderer(extendedContext, (byte) 17), composer), Pair2.rememberLambda(-560452915, new FieldRenderer(extendedContext, (byte) 18), composer), null, null, OfflineFlagKey.presetContent, errorContent, hasError, null, params, actions, true, 0, 0, null, null, composer, 14156160, 12779526, 8145712);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-978116410);
                // Same as the editing branch but bound to secondaryState, with different field
                // parameters, no preset content and renderer bytes 19 and 16.
                String value = (String) secondaryState.getValue();
                boolean hasError = ((String) errorState.getValue()) != null;
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.startReplaceGroup(-977708389);
                } else {
                    composer.startReplaceGroup(-977708388);
                    errorContent = Pair2.rememberLambda(1372950095, new ErrorMessageContent(error, (byte) 4), composer);
                }
                composer.end(false);
                boolean fieldEnabled = !ComposeFieldBinder.isSet(emailState);
                FieldParams params = new FieldParams(0, 6, 4, 114);
                boolean callbackChanged = composer.changedFlag(enabled) | composer.changedFlag(isEditing) | composer.changed(primaryState) | composer.changed(secondaryState) | composer.changed(errorState) | composer.changedInstance(callbacks) | composer.changedInstance(onDismiss) | composer.changed(phoneField) | composer.changedInstance(extendedContext);
                Object action = composer.rememberedValue();
                if (callbackChanged || action == EmptyMarker.EMPTY) {
                    action = new ToggleCallback(enabled, isEditing, callbacks, emailState, primaryState, secondaryState, errorState, onDismiss, phoneField, extendedContext, (byte) 1);
                    composer.updateRememberedValue(action);
                }
                FieldActions actions = new FieldActions(null, null, null, (Callback1) action, 31);
                UiModifier fieldModifier = ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13);
                boolean valueChanged = composer.changed(secondaryState) | composer.changed(errorState);
                Object onValueChange = composer.rememberedValue();
                if (valueChanged || onValueChange == EmptyMarker.EMPTY) {
                    onValueChange = new FieldChangeHandler(secondaryState, errorState, (byte) 3);
                    composer.updateRememberedValue(onValueChange);
                }
                ra0 leadingContent = Pair2.rememberLambda(1815800995, new FieldRenderer(extendedContext, (byte) 19), composer);
                ra0 trailingContent = Pair2.rememberLambda(-1381848412, new FieldRenderer(extendedContext, (byte) 16), composer);
                FormComposables.textField(value, (Callback1) onValueChange, fieldModifier, fieldEnabled, null, leadingContent, trailingContent, null, null, null, errorContent, hasError, null, params, actions, true, 0, 0, null, null, composer, 14156160, 12582912, 8146736);
                composer.end(false);
            }
            // Example: enabled true with emailState set gives false, so submit is active only when
            // enabled and emailState is not set.
            boolean submitEnabled = !ComposeFieldBinder.isSet(emailState) && enabled;
            UiModifier submitModifier = SizeModifiers.height(ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), 48.0f);
            // These are the same dependencies as the field callback, so SubmitAction is rebuilt
            // under exactly the same changes.
            boolean submitChanged = composer.changedFlag(enabled) | composer.changedFlag(isEditing) | composer.changed(primaryState) | composer.changed(secondaryState) | composer.changed(errorState) | composer.changedInstance(callbacks) | composer.changedInstance(onDismiss) | composer.changed(phoneField) | composer.changedInstance(extendedContext);
            Object submit = composer.rememberedValue();
            if (submitChanged || submit == EmptyMarker.EMPTY) {
                submit = new SubmitAction(enabled, isEditing, callbacks, emailState, primaryState, secondaryState, errorState, onDismiss, phoneField, extendedContext);
                composer.updateRememberedValue(submit);
            }
            // The button's content comes from a ComposableSlot that also receives emailState.
            ComposeOwner.button((Action2) submit, submitModifier, submitEnabled, null, null, null, null, null, Pair2.rememberLambda(2090065713, new ComposableSlot(extendedContext, emailState, (byte) 8), composer), composer, 805306416, 504);
            // Reads emailState's Boolean directly, so the outlined button is enabled only while
            // that value is false.
            boolean secondaryEnabled = !((Boolean) emailState.getValue()).booleanValue();
            UiModifier secondaryModifier = SizeModifiers.height(ColorMath.padding(SizeModifiers.fillMaxWidth(box, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), 48.0f);
            ra0 secondaryLabel = Pair2.rememberLambda(-1168073361, new ContactClickHandler(extendedContext, (byte) 6), composer);
            // emailField is passed to the outlined button as is, not remembered.
            ComposeOwner.outlinedButton(this.emailField, secondaryModifier, secondaryEnabled, null, null, null, null, secondaryLabel, composer, 805306416, 504);
            // end(true) closes the node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}

/*
 * Composes a box aligned by CENTER that holds one icon of size 22, drawn from $text with
 * $icon passed alongside it and tinted with $tint. The body runs only when the composer says so
 * and is skipped otherwise.
 */
package unnamed;

public final class LabelContent implements wk1 {
    public final Modifier2 $state;
    public final androidx.compose.ui.graphics.vector.ImageVector $text;
    public final String $icon;
    public final long $tint;

    public LabelContent(Modifier2 state, androidx.compose.ui.graphics.vector.ImageVector text, String icon, long tint) {
        this.$state = state;
        this.$text = text;
        this.$icon = icon;
        this.$tint = tint;
    }

    // The report form's comment field label (EditScreenLambda kind 0, byte 12): the strings and the form state.
    public ExtendedContext strings;
    public cu2 form;
    public byte kind;

    // The incoming request's button labels (FriendListContent kind 0): kind 1 accept, kind 2 decline. Kind 28: the
    // transit card's primary button (TransitRouteLambda), which opens the route's steps.
    public LabelContent(ExtendedContext strings, byte kind) {
        this(strings, null, kind);
    }

    public LabelContent(ExtendedContext strings, cu2 form, byte kind) {
        this(null, null, null, 0L);
        this.strings = strings;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        if (this.strings != null) {
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                String label = this.kind == 1 ? this.strings.accept() : this.kind == 2 ? this.strings.decline() : this.kind == 28 ? this.strings.getIconLabel() : this.strings.comment();
                g45.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (sl1) p1, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            no2 boxPolicy = BoxPolicies.create(AppStrings.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace vh = composer.currentLocals();
            // The box itself gets the bare BoxSize.INSTANCE modifier; $state is applied only to
            // the icon.
            Modifier2 modifier = ParamsHelper.materialize(composer, BoxSize.INSTANCE);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            // A node is created on first composition and reused afterwards; its policy, locals and
            // key hash are set before finishUpdate, and its modifier after it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeRemember.set(AppStrings.SET_LOCALS, composer, vh);
            Integer integer = hashCode;
            ComposeRemember.set(AppStrings.SET_KEY_HASH, composer, integer);
            ComposeRemember.finishUpdate(composer);
            ComposeRemember.set(AppStrings.SET_MODIFIER, composer, modifier);
            Modifier2 iconModifier = SizeModifiers.size(this.$state, 22.0F);
            IconViews.icon(this.$text, this.$icon, iconModifier, this.$tint, composer, 0, 0);
            // Closes the box node started above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

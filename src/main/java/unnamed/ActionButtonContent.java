/*
 * Holds a fixed set of button arguments and, each time it is invoked with a composer and an int of
 * change bits, turns them into one call to MapLabels.MapLabel. The invoke path builds an extra
 * modifier only when a leading icon is present and chains the caller's modifier before it. When
 * active, it also adds a pointer input. It then sizes the result through ActionButton.sized, picks
 * a brush colour from the active flag, and wraps the remaining fields in a ContentLambda passed as
 * the content slot. Every field is final and set once by the constructor, so each instance renders
 * one fixed configuration.
 */
package unnamed;

public final class ActionButtonContent implements wk1 {
    public final Modifier2 $modifier;
    /**
     * Only tested for null in invoke to decide the extra modifier, and also forwarded to
     * ContentLambda as icon.
     */
    public final wk1 $leadingIcon;
    /**
     * Chooses the brush colour and the extra pointer input, and is passed on to ContentLambda as
     * selected as well.
     */
    public final boolean $active;
    public final TextStyleAttrs $colors;
    public final String $text;
    public final Callback3 $onClick;
    public final boolean $enabled;
    public final Session $shape;
    public final Session2 $typography;
    public final Session3 $alignment;
    public final boolean $loading;
    public final int $padding;
    public final int $spacing;
    public final Store $trailingIcon;
    public final EventFlow $contentColor;
    public final wk1 $leadingContent;
    public final wk1 $trailingContent;
    public final wk1 $prefix;
    public final wk1 $suffix;
    public final wk1 $extraContent;
    public final Slot $contentShape;

    public ActionButtonContent(Modifier2 modifier, wk1 leadingIcon, boolean active, TextStyleAttrs colors, String text, Callback3 onClick, boolean enabled, Session shape, Session2 typography, Session3 alignment, boolean loading, int padding, int spacing, Store trailingIcon, EventFlow contentColor, wk1 leadingContent, wk1 trailingContent, wk1 prefix, wk1 suffix, wk1 extraContent, Slot contentShape) {
        this.$modifier = modifier;
        this.$leadingIcon = leadingIcon;
        this.$active = active;
        this.$colors = colors;
        this.$text = text;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$typography = typography;
        this.$alignment = alignment;
        this.$loading = loading;
        this.$padding = padding;
        this.$spacing = spacing;
        this.$trailingIcon = trailingIcon;
        this.$contentColor = contentColor;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$extraContent = extraContent;
        this.$contentShape = contentShape;
    }

    /**
     * Returns UnitValue.INSTANCE on every path; the body runs only when composer.R accepts the
     * change bits, otherwise U() is called and nothing is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        int changed = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits equal 2: changed 2 or 6 gives
        // false, changed 0, 1 or 3 gives true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            wk1 leadingIcon = this.$leadingIcon;
            // Without a leading icon this stays BoxSize.DEFAULT and is chained as is.
            Modifier2 settingsModifier = BoxSize.DEFAULT;
            if (leadingIcon != null) {
                composer.a0(-903490605);
                Object remembered = composer.O();
                // A DispatchFunction of kind 4 is built only when O() yields EmptyMarker.EMPTY and
                // is then handed to k0; kind 4 ignores its argument and returns UnitValue, so the
                // pointer input gets a handler with no effect.
                if (remembered == EmptyMarker.EMPTY) {
                    remembered = new DispatchFunction((byte) 4);
                    composer.k0(remembered);
                }
                // The density passed to ColorMath.padding comes from
                // ComposeRemember.currentDensity, so this padding follows the composer's current
                // density.
                settingsModifier = ColorMath.padding(ModifierHelper.pointerInput(settingsModifier, true, (Callback3) remembered), 0.0f, ComposeRemember.currentDensity(composer), 0.0f, 0.0f, 13);
                composer.p(false);
            } else {
                composer.a0(-903106918);
                composer.p(false);
            }
            // The caller's modifier comes first in the chain and the icon-dependent part is
            // appended after it.
            Modifier2 combined = this.$modifier.then(settingsModifier);
            // The label is resolved on every invocation, even when active is false and it is not
            // used.
            String compSettingsLabel = StateFactory.stringResource(R.string.comp_settings_label, composer);
            boolean active = this.$active;
            // When active, a second pointerInput with an IndentOption built from the label (kind
            // 2) wraps the combined modifier before sizing; inactive buttons are sized without it.
            Modifier2 modifier = ActionButton.sized(active ? ModifierHelper.pointerInput(combined, false, new IndentOption(compSettingsLabel, (byte) 2)) : combined, 280.0f, 56.0f);
            TextStyleAttrs colors = this.$colors;
            // Active picks colors.shadowColor, inactive picks colors.borderColor; the chosen long
            // becomes a single-colour brush passed to MapLabel.
            long color = active ? colors.shadowColor : colors.borderColor;
            SolidColorBrush brush = new SolidColorBrush(color);
            wk1 extraContent = this.$extraContent;
            Slot contentShape = this.$contentShape;
            String text = this.$text;
            boolean enabled = this.$enabled;
            boolean loading = this.$loading;
            Store trailingIcon = this.$trailingIcon;
            EventFlow contentColor = this.$contentColor;
            // $active is read a second time here and passed to ContentLambda as selected, so the
            // selected state and the active styling above always agree.
            boolean selected = this.$active;
            wk1 icon = this.$leadingIcon;
            wk1 leadingContent = this.$leadingContent;
            wk1 trailingContent = this.$trailingContent;
            wk1 prefix = this.$prefix;
            wk1 suffix = this.$suffix;
            // Fourteen values go into ContentLambda, including colors and contentShape, which
            // MapLabel itself never receives; the lambda is wrapped by DelayUtils.lambda with a
            // fixed int and the composer.
            Arrangement2 content = DelayUtils.lambda(-1189274459, new ContentLambda(text, enabled, loading, trailingIcon, contentColor, selected, icon, leadingContent, trailingContent, prefix, suffix, extraContent, colors, contentShape), composer);
            // MapLabel gets null in the slot after trailingIcon and 0 as its last argument;
            // $leadingContent, $trailingContent, $prefix, $suffix and $extraContent reach it only
            // through the content lambda.
            MapLabels.MapLabel(text, this.$onClick, modifier, enabled, this.$shape, this.$typography, this.$alignment, loading, this.$padding, this.$spacing, trailingIcon, null, contentColor, brush, content, composer, 0);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}

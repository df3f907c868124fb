/*
 * Holds several composable lambda bodies and one draw callback, chosen by kind, which share one
 * payload object and one boolean flag. Kinds 0, 2 and 3 run in a Composer with (composer, changed)
 * and skip their body when the composer declines to execute. Kind 0 lays out a centered box
 * holding an icon at size 22, kind 2 picks a battery vector and draws it at size 40, and kind 3
 * shows a text badge. Kind 1 forwards to StringUtils.applyGesture, and any other kind draws a
 * circle in a DrawScope at an Offset. In the composable kinds the flag picks the dark theme field
 * over the light one, and every kind returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import tm.takmyn.core.model.FriendLocationItem;

public final class ComposeContent implements Function2 {
    public final byte kind;
    public final Object payload;
    public final boolean flag;
    
    /**
     * Kind picks the branch in invoke, and payload is cast to the type that branch expects, so a
     * mismatched payload fails with ClassCastException when invoke runs.
     */
    public ComposeContent(Object payload, boolean flag, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }
    
    /**
     * Sets the same three fields as the first constructor, with the flag given before the payload.
     */
    public ComposeContent(boolean flag, Object payload, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }
    
    /**
     * Always builds kind 1, the gesture branch; the int argument is ignored.
     */
    public ComposeContent(GestureCallback payload, boolean flag, int unused) {
        this.kind = 1;
        this.payload = payload;
        this.flag = flag;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Base modifier shared by kinds 0 and 3.
        BoxSize modifier = BoxSize.DEFAULT;
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ImageVector icon = (ImageVector)payload;
                Composer composer = (Composer)p1;
                int changed = (Integer) p2;
                // The composer receives bit 0 of changed and whether its low two bits differ from
                // 2. For example, changed 2 passes 0 and false, while changed 3 passes 1 and true.
                // When it declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = ComposeSupport.resolveFor(AppStrings.CENTER, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                    ComposeTrace localMap = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ParamsHelper.buildModifier(composer, modifier);
                    // Opens a reusable node, creating a fresh one from NodeFactories.NODE when the
                    // composer is inserting and reusing the existing one otherwise; end(true)
                    // below closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.NODE);
                    } else {
                        composer.useNode();
                    }
                   
                    // Node properties are written through ComposeRemember.set with AppStrings
                    // keys: the measure policy, composition locals and key hash go before
                    // endGroup, and the materialized modifier goes after it.
                    ComposeRemember.set(AppStrings.policyKey, composer, measurePolicy);
                    ComposeRemember.set(AppStrings.traceKey, composer, localMap);
                    ComposeRemember.set(AppStrings.hashKey, composer, (Object) keyHash);
                    
                    ComposeRemember.endGroup(composer);
                    ComposeRemember.set(AppStrings.modifierKey, composer, materialized);
                    
                    long tint;
                    // Each flag value opens a replace group with its own key, so toggling the flag
                    // replaces the group instead of reusing it, and end(false) closes it. True
                    // reads darkColor and false reads lightColor from ContentColorLocal.
                    if (flag) {
                        composer.startReplaceGroup(1387688859);
                        tint = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).darkColor;
                    } else {
                        composer.startReplaceGroup(1387690169);
                        tint = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).lightColor;
                    }
                    
                    composer.end(false);
                    // Draws the icon at size 22 on the base modifier with the chosen tint; 48 |
                    // 384, which is 432, is passed as the changed mask.
                    ContainerDrawer.draw(icon, null, SizeModifiers.size(modifier, 22.0f), tint, composer, 48 | 384, 0);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return unit;
            }
            case 1: {
                GestureCallback callback = (GestureCallback)payload;
                Composer composer = (Composer)p1;
                ((Integer) p2).getClass();
                // Delegates entirely to StringUtils.applyGesture, passing interleaveBits(1) as the
                // changed value.
                StringUtils.applyGesture(callback, flag, composer, UiHelpers2.interleaveBits(1));
                return unit;
            }
            case 2: {
                FriendLocationItem item = (FriendLocationItem)payload;
                Composer composer = (Composer)p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon;
                    // Charging is tested first, through StringUtils.isEqual against true, so it
                    // takes priority over the flag. Otherwise the flag picks the BatteryAlert
                    // vector, and its absence picks the BatteryStd vector.
                    if (StringUtils.isEqual(item.charging, true)) {
                        // The served icon (this vector, built path by path, is its copy: librarycopies/).
                        icon = androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    } else if (flag) {
                        // The served icon (this vector, built path by path, is its copy: librarycopies/).
                        icon = androidx.compose.material.icons.filled.BatteryAlertKt.getBatteryAlert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    } else {
                        // Fallback vector for a non-charging item when the flag is false.
                        // The served icon (this vector, built path by path, is its copy: librarycopies/).
                        icon = androidx.compose.material.icons.filled.BatteryStdKt.getBatteryStd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    }
                    
                    long tint;
                    // Each flag value again gets its own replace-group key; true takes darkTint
                    // and false takes lightTint from ContentColorLocal.
                    if (flag) {
                        composer.startReplaceGroup(-1615119825);
                        tint = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).darkTint;
                    } else {
                        composer.startReplaceGroup(-1615118630);
                        tint = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).lightTint;
                    }
                    composer.end(false);
                    // Draws the chosen vector at size 40 with that tint, passing 48 and 4 as the
                    // trailing int arguments.
                    AppUi.drawIcon(icon, 40.0f, null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return unit;
            }
            case 3: {
                String text = (String)payload;
                Composer composer = (Composer)p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Text style comes from the session of the LocalConfiguration value and is
                    // read before the color group opens.
                    Session style = ((ConfigurationValue)composer.consume(LocalConfiguration.LOCAL)).session;
                    long color;
                    // The flag picks darkPlaceholder over lightPlaceholder, inside its own replace
                    // group.
                    if (flag) {
                        composer.startReplaceGroup(463947681);
                        color = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).darkPlaceholder;
                    } else {
                        composer.startReplaceGroup(463949210);
                        color = ((ThemeColors)composer.consume(ContentColorLocal.LOCAL)).lightPlaceholder;
                    }
                    composer.end(false);
                    // Badge receives the text, the base modifier padded with 12 and 8, the color
                    // and the style. Zeros and nulls fill the remaining slots, and 48, 0 and
                    // 131064 are passed as the trailing masks.
                    Texts.text(
                        text,
                         ColorMath.padded(modifier, 12.0f, 8.0f),
                        color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // The other kind, material3's slider stop indicator, is in librarycopies/.
        return unit;
    }
}

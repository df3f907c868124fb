/*
 * Composable content that draws a label as a Badge inside a single box layout node, sizing the
 * text from the fraction and the screen density. It sets the node's measure policy, local map,
 * compound hash and modifier in that order, emits the Badge, then closes the node with end(true).
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ProgressLabelContent implements Function2 {

    public final String label;
    public final float fraction;

    public ProgressLabelContent(String str, float f) {
        this.fraction = f;
        this.label = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // When shouldExecute says no, the body is skipped by jumping to the group end.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            float density = ((ComposeOwner) composer.consume(LocalStateKey.DENSITY)).scale();
            MeasurePolicy policy = ComposeSupport.resolveFor(AppStrings.BOX_ALIGNMENT, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace localMap = composer.currentLocalMap();
            BoxSize boxSize = BoxSize.EMPTY;
            Modifier2 fraction = ParamsHelper.materialize(composer, boxSize);
            TextStyleDefaults.defaultStyle.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(Restarter.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(AppStrings.POLICY_SETTER, composer, policy);
            ComposeRemember.set(AppStrings.LOCAL_MAP_SETTER, composer, localMap);
            ComposeRemember.set(AppStrings.HASH_SETTER, composer, Integer.valueOf(hash));
            ComposeRemember.updateHash(composer);
            ComposeRemember.set(AppStrings.MODIFIER_SETTER, composer, fraction);
            // The text size is fraction × 0.48 ÷ density; for example, fraction 50 at density 2
            // gives 12.
            long packed = SuperBase.pack(this.fraction * 0.48f / density, 4294967296L);
            Object remembered = composer.rememberedValue();
            // The SerializerDispatch is built once, on the first pass when the slot still holds
            // EmptyMarker, and reused afterwards.
            if (remembered == EmptyMarker.INSTANCE) {
                remembered = new SerializerDispatch((byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 modifier = SemanticsModifier.apply(boxSize, (Callback3) remembered);
            Badges.Badge(label, modifier, 0L, packed, null, null,
                    0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262124);
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}

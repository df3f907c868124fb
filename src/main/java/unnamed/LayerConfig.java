/*
 * Modifier element that builds a ToggleState node from its toggled flag and callback, and updates
 * an existing node in place. toValues gives the same pair as TranslationValues, with the callback
 * applied to them.
 */
package unnamed;

public final class LayerConfig extends ModifierElement implements SemanticsProvider {
    public final boolean toggled;
    public final Callback3 callback;

    public LayerConfig(Callback3 callback3, boolean z) {
        this.toggled = z;
        this.callback = callback3;
    }

    @Override
    public final LayoutModifierNode create() {
        Callback3 callback3 = this.callback;
        boolean z = this.toggled;
        // A new node always starts with its second flag set to false.
        return new ToggleState(z, false, callback3);
    }

    @Override
    public final void update(LayoutModifierNode node) {
        // The cast assumes the node was produced by create. Both fields are overwritten, and the
        // node's other state is left as it was.
        ToggleState toggleState = (ToggleState) node;
        toggleState.toggled = this.toggled;
        toggleState.callback = this.callback;
    }

    @Override
    public final TranslationValues toValues() {
        TranslationValues translationValues = new TranslationValues();
        translationValues.enabled = this.toggled;
        // The callback runs after enabled is set, so it can read or change that value.
        this.callback.apply(translationValues);
        return translationValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayerConfig) {
            LayerConfig layerConfig = (LayerConfig) obj;
            // The callback is compared by identity, so two equal but distinct callback objects
            // make the configs unequal.
            return this.toggled == layerConfig.toggled && this.callback == layerConfig.callback;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode() + (Boolean.hashCode(this.toggled) * 31);
    }
}

/*
 * Captures the arguments of one jz.render call so the composer can run it again. invoke takes the
 * composer and an Integer, recomputes the changed and defaults flags with ChangedFlags.update, and
 * then renders with the stored key, text, modifier, two actions, effect and converter.
 */
package unnamed;

public final class ContentInvoker implements wk1 {
    public final Converter converter;
    public final int defaults;
    public final HelperKey key;
    public final String text;
    public final Modifier2 modifier;
    public final SuspendFunction1 action;
    public final SuspendFunction1 secondaryAction;
    public final ContextEffectBlock effect;
    public final int changed;

    public ContentInvoker(HelperKey helperKey, String str, Modifier2 modifier2, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12, ContextEffectBlock contextEffectBlock, Converter converter, int i, int i2) {
        this.key = helperKey;
        this.text = str;
        this.modifier = modifier2;
        this.action = suspendFunction1;
        this.secondaryAction = suspendFunction12;
        this.effect = contextEffectBlock;
        this.converter = converter;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR-ed into the stored changed flags before the update; the Integer argument is
        // only checked for null.
        int updatedChanged = ChangedFlags.update(this.changed | 1);
        int updatedDefaults = ChangedFlags.update(this.defaults);
        jz.render(key, text, modifier, action, secondaryAction, effect, converter, composer, updatedChanged, updatedDefaults);
        return Unit2.INSTANCE;
    }
}

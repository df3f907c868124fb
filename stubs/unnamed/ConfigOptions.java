package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shrunk Function0 lambda group (picked by a byte); kind 3 is the default of ClientDefaults.DEFAULT_CONFIG, a local with
 * no default: reading it unprovided fails, as the app's other locals do (f72 kind 22).
 */
public final class ConfigOptions implements Function0<Object> {
    public final byte kind;

    public ConfigOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal DEFAULT_CONFIG not present");
    }
}

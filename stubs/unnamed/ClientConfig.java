package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local under the name ClientDefaults builds its DEFAULT_CONFIG as (a LocalKey: kind 0 the dynamic one). */
public final class ClientConfig extends LocalKey {
    public ClientConfig(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}

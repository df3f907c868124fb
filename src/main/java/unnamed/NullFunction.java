package unnamed;

import kotlin.jvm.functions.Function0;

/** The empty-body value EventBatcher gives ApiClient.execute: a body-less answer decodes to null. */
public final class NullFunction implements Function0<Object> {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke() {
        return null;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

// Static helpers merged under one name; createStrategy is kotlin.LazyKt's lazy(mode, initializer), with which
// the generated serializers build their child serializers.
public final class EffectRunner {
    private EffectRunner() {
    }

    public static LazyValue createStrategy(LazyMode mode, Function0 initializer) { return LazyUtils.lazy(mode, initializer); }

    // The Russian tables also pick plural forms under these names (the app's own helper, RussianPlural).
    public static String pluralForm(int count, String one, String few, String many) { return RussianPlural.select(count, one, few, many); }

    public static String pluralize(int count, String one, String few, String many) { return RussianPlural.select(count, one, few, many); }
}

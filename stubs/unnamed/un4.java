package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stands for androidx.compose.material3.SliderKt (shrunk name): a = Slider, its steps argument dropped by the shrinker. */
public final class un4 {
    private un4() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps = 0, ...); the mask is the library's (416: steps, colors, interactionSource defaulted). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(float value, ik1 onValueChange, jr2 modifier, boolean enabled, i60 valueRange,
            gk1 onValueChangeFinished, Object colors, Object interactionSource, Object composer, int changed, int mask) {
        SliderKt.Slider(value, (Function1) onValueChange, Modifier2.unwrap(modifier), enabled, valueRange, 0,
                (Function0) onValueChangeFinished, (SliderColors) colors, (MutableInteractionSource) interactionSource,
                Composer.real(composer), changed, mask);
    }
}

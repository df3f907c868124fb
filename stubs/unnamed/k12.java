package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A shrunk static holder merging many library file facades; here only what its callers use.
public final class k12 {
    private k12() {
    }

    // Coil's toImmutableList(): an unmodifiable copy.
    public static List P(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    // ComposedModifierKt.materializeModifier, which an expanded Layout body calls before setting the node's modifier.
    public static Modifier2 E(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ParamsHelper.materializeModifier(composer, modifier);
    }

    // foundation's Modifier.background(color, shape), the color as its packed long.
    public static Modifier2 n(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }
    // F: ui's Modifier.onSizeChanged(onSizeChanged); the listener gets the boxed IntSize.
    public static Modifier2 F(androidx.compose.ui.Modifier modifier, Object onSizeChanged) {
        return Modifier2.of(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(
                modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier2.unwrap(modifier),
                (kotlin.jvm.functions.Function1) onSizeChanged));
    }

    // animation-core's spring(dampingRatio, stiffness, visibilityThreshold)$default: mask bits 1 and 4 leave the
    // damping (no bounce) and the threshold at their defaults.
    public static androidx.compose.animation.core.SpringSpec N(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((mask & 1) != 0 ? 1.0F : dampingRatio,
                (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * The route sheet's point actions' icons (EditScreenLambda kind 4; unbuilt), in emission order: the point itself,
     * choose on map, the first (home) and second (work) favourite.
     */
    public static final ra0 g = icon(-1521853110, androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final ra0 h = icon(-1521853111, androidx.compose.material.icons.filled.MapKt.getMap(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final ra0 i = icon(-1521853112, androidx.compose.material.icons.filled.HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final ra0 j = icon(-1521853113, androidx.compose.material.icons.filled.WorkKt.getWork(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    private static ra0 icon(int key, androidx.compose.ui.graphics.vector.ImageVector vector) {
        return new ra0(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            uv1.a(new ow1(vector), null, androidx.compose.ui.Modifier.Companion, 0L, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

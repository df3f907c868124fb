package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation's BoxKt under the holder name the stop rows read: the box measure policy and the empty Box(modifier). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as an expanded Box body takes it. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same under the turn-by-turn panel's names. */
    public static BoxMeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): a childless box that only draws its modifier (a background, a clipped dot). */
    public static void box(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier), Composer.real(composer), changed);
    }
}

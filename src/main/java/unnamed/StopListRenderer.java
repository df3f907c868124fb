package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.core.model.VariantStop;

/**
 * A stop of the line's selected variant (DispatchLambda case 14 lays them out with items(count, ...)): a dot in the
 * line's colour, the stop's name, and under it how far along the variant it lies from its first stop and how long
 * the ride there takes ("+N min"). A tap opens the stop.
 */
public final class StopListRenderer implements ComposableRenderer {
    public final List stops;
    public final TransitVariant variant;
    public final long tint;
    public final cy2 backStack;
    // The first stop's offset along the variant: the stops' distances are counted from it.
    public final double headDistance;

    public StopListRenderer(List stops, TransitVariant variant, long tint, cy2 backStack, double headDistance) {
        this.stops = stops;
        this.variant = variant;
        this.tint = tint;
        this.backStack = backStack;
        this.headDistance = headDistance;
    }

    @Override
    public final Object render(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            VariantStop stop = (VariantStop) stops.get(index);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // The first stop has neither: only a positive distance and ride time are shown.
            List parts = new ArrayList();
            if (stop.offsetMeters != null && stop.offsetMeters - headDistance > 0.0) {
                parts.add(strings.formatDistance(stop.offsetMeters - headDistance));
            }
            if (stop.timeSeconds != null && DensityUtils.roundToInt(stop.timeSeconds / 60.0) > 0) {
                parts.add(strings.getQuantityString(DensityUtils.roundToInt(stop.timeSeconds / 60.0)));
            }
            String subtitle = parts.isEmpty() ? null : String.join(" \u00b7 ", parts);
            NavBackStack navBackStack = (NavBackStack) backStack;
            boolean invalid = composer.h(stop) | composer.h(navBackStack);
            Object onClick = composer.O();
            if (invalid || onClick == EmptyMarker.INSTANCE) {
                onClick = (Action2) () -> {
                    navBackStack.push(new StopItem(stop.stopId, stop.stopName, new LatLng2(stop.latitude, stop.longitude)));
                    return UnitValue.INSTANCE;
                };
                composer.k0(onClick);
            }
            kotlin.jvm.functions.Function2 dot = (c, ch) -> {
                AppUi.h(androidx.compose.material.icons.filled.CircleKt.getCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                        12.0f, null, tint, (androidx.compose.runtime.Composer) c, 0, 0);
                return UnitValue.INSTANCE;
            };
            AppUi.listItem(stop.stopName == null ? "" : stop.stopName, null, subtitle, dot, null, null, 1, (Action2) onClick, composer, 0, 0);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}

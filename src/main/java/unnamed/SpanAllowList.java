/*
 * Holds sets of allowed car-text span classes and checks a CarText's spans against one of them. An
 * error is logged for the first span whose exact class is not in the set. The static instances are
 * preset allow lists. checkText covers the main spans and also each variant's span list.
 */
package unnamed;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SpanAllowList {
    public static final SpanAllowList defaultSet = new SpanAllowList(Arrays.asList(CarIconSpan.class, ClickableSpan.class, DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class));
    public static final SpanAllowList distanceDuration = new SpanAllowList(Arrays.asList(DistanceSpan.class, DurationSpan.class));
    public static final SpanAllowList distanceDurationColor = new SpanAllowList(Arrays.asList(new Class[]{DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class}));
    public static final SpanAllowList distanceDurationIcon = new SpanAllowList(Arrays.asList(new Class[]{DistanceSpan.class, DurationSpan.class, CarIconSpan.class}));
    public static final SpanAllowList foregroundOnly = new SpanAllowList(Arrays.asList(ForegroundCarColorSpan.class));
    /**
     * The set in none is empty, so any span at all triggers the error log.
     */
    public static final SpanAllowList none = new SpanAllowList(Collections.emptyList());
    public static final SpanAllowList all = new SpanAllowList(Arrays.asList(new Class[]{DistanceSpan.class, DurationSpan.class, ForegroundCarColorSpan.class, CarIconSpan.class}));
    public final HashSet allowedTypes;

    static {
        new SpanAllowList(Arrays.asList(ClickableSpan.class, DistanceSpan.class, DurationSpan.class));
    }

    public SpanAllowList(List list) {
        this.allowedTypes = new HashSet(list);
    }

    public final void checkSpans(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Class class1 = ((CarText.SpanWrapper) it.next()).getCarSpan().getClass();
            // The match is on the exact class through HashSet.contains, so a subclass of an
            // allowed span type is rejected.
            if (!this.allowedTypes.contains(class1)) {
                Logger2.error("CarSpan type is not allowed: ".concat(class1.getSimpleName()));
                // Returns after the first disallowed span, so at most one error is logged per
                // list; nothing is thrown and no result reaches the caller.
                return;
            }
        }
    }

    /**
     * Checks the main spans first, then each variant's list in order, and each list can log its
     * own error.
     */
    public final void checkText(CarText carText) {
        checkSpans(carText.getSpans());
        Iterator it = carText.getSpansForVariants().iterator();
        while (it.hasNext()) {
            checkSpans((List) it.next());
        }
    }

    // checkText under the name the car place list calls it by.
    public final void validate(CarText carText) {
        checkText(carText);
    }
}

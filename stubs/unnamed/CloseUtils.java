package unnamed;

// Stands for Kotlin's Double.coerceIn (kotlin.ranges RangesKt).
public final class CloseUtils {
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // coerceIn for the other number types (kotlin.ranges RangesKt).
    // The friend sheet's where card's status line (location off, no permission, shown on this device only): Filled.LocationOff.
    public static androidx.compose.ui.graphics.vector.ImageVector statusIcon() {
        return androidx.compose.material.icons.filled.LocationOffKt.getLocationOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clamp(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start..endInclusive (Kotlin's rangeTo), as the app's own IntRange copy. */
    public static IntRange2 range(int start, int endInclusive) {
        return new IntRange2(start, endInclusive, 1);
    }

    // kotlin.ranges.random(IntRange): a uniformly drawn value of the range.
    public static int random(IntRange2 range) {
        return kotlin.random.Random.Default.nextInt(range.first, range.last + 1);
    }

    // The packs under an offline root: each sub-directory (the pack id) holding fileName, id -> file,
    // in name order; null when the root can't be listed.
    public static java.util.Map loadEntries(java.io.File rootDir, String fileName) {
        java.io.File[] dirs = rootDir.listFiles();
        if (dirs == null) {
            return null;
        }
        java.util.Arrays.sort(dirs);
        java.util.Map entries = new java.util.LinkedHashMap();
        for (java.io.File dir : dirs) {
            java.io.File file = new java.io.File(dir, fileName);
            if (dir.isDirectory() && file.isFile()) {
                entries.put(dir.getName(), file);
            }
        }
        return entries;
    }

    // coerceIn under the English table's name (a weekday index kept in 0..6; the Turkmen table calls it clamp).
    public static int wrapIndex(int value, int minimum, int maximum) {
        return clamp(value, minimum, maximum);
    }

    // Kotlin's closeFinally (kotlin.io): closes after a block, keeping the block's failure first.
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    // Int.coerceIn (an index kept within a list).
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // Int.until(end): start..end-1.
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1, 1);
    }

    // The car library's ModelUtils row checks the place list repeats: whether a row's title or texts carry a
    // span of the type (checkRowHasSpanType), and that rows have only small images.
    public static boolean hasSpan(androidx.car.app.model.Row row, Class<?> type) {
        if (row.getTitle() != null && carTextHasSpan(row.getTitle(), type)) {
            return true;
        }
        for (androidx.car.app.model.CarText text : row.getTexts()) {
            if (carTextHasSpan(text, type)) {
                return true;
            }
        }
        return false;
    }

    private static boolean carTextHasSpan(androidx.car.app.model.CarText text, Class<?> type) {
        for (androidx.car.app.model.CarText.SpanWrapper wrapper : text.getSpans()) {
            if (type.isInstance(wrapper.getCarSpan())) {
                return true;
            }
        }
        return false;
    }

    public static void validateRows(java.util.List<androidx.car.app.model.Item> items) {
        androidx.car.app.model.ModelUtils.validateAllRowsHaveOnlySmallImages(items);
    }

    // The same guard as EventUtils.sanitize: a NaN or infinite value reads as 0.
    public static double sanitize(double value) {
        return EventUtils.sanitize(value);
    }

    // Float.coerceIn (the guidance volume kept within 0.2..1.0).
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // ActionTask2 kind 6 (built nowhere): what it works out from a zoom state and its level is unknown.
    public static Object compute(Object state, double level) {
        throw new UnsupportedOperationException("what ActionTask2 kind 6 computes from a zoom level is unknown; no caller builds it");
    }

    /** material-icons' Icons.Filled.ExpandLess, as the hours row reads it. */
    public static androidx.compose.ui.graphics.vector.ImageVector expandLess() {
        return androidx.compose.material.icons.filled.ExpandLessKt.getExpandLess(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // The icon of MapContentRenderer's dismiss hint: Filled.Close.
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}

package unnamed;

// Stands for Kotlin's Double.coerceIn (kotlin.ranges RangesKt).
public final class CloseUtils {
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // coerceIn for the other number types (kotlin.ranges RangesKt).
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
}

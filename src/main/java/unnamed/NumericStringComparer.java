package unnamed;

// Numeric comparison when both values parse as numbers, lexicographic otherwise.
public final class NumericStringComparer {
    public static boolean isGreater(String a, String b) {
        Long second;
        String normalizedA = nt4.c0(a);
        String normalizedB = nt4.c0(b);
        Long first = vt4.K(normalizedA);
        if (first == null || (second = vt4.K(normalizedB)) == null) {
            // On fallback the original strings are compared, not the normalized ones.
            return a.compareTo(b) > 0;
        }
        return first.longValue() > second.longValue();
    }
}

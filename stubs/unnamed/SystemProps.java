package unnamed;

/** kotlinx.coroutines' internal systemProp(name, default, min, max) under an invented name. */
public final class SystemProps {
    private SystemProps() {
    }

    public static long systemProp(String name, long defaultValue, long minValue, long maxValue) {
        // System.getProperty's SecurityException propagates here; kotlinx.coroutines catches it
        // and returns the default instead.
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'");
        }
        return value;
    }
}

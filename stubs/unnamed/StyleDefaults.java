package unnamed;

/** TextStyleDefaults under the name the transit section's Layout bodies null-check its value by. */
public interface StyleDefaults extends TextStyleDefaults {
}

package unnamed;

public interface TextStyleDefaults {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * value.
     */
    // Its readers (the Layout bodies) only null-check it, so any AppStrings serves.
    public static final AppStrings defaultStyle = AppStrings.TYPE_ZERO;
}

package unnamed;

public interface TextStyleDefaults {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * value.
     */
    public static final AppStrings defaultStyle = AppStrings.DEFAULT;
}

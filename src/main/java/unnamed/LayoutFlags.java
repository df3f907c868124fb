/*
 * Exposes layout dimension constants as long values for static reads. Most are copied from the
 * same-named LayoutDimensions field. Some instead alias another constant declared earlier in this
 * class, so two names share one value and change together.
 */
package unnamed;

public abstract class LayoutFlags {
    public static final long ITEM_SPACING = LayoutDimensions.ITEM_SPACING;
    public static final long ROW_HEIGHT = LayoutDimensions.ROW_HEIGHT;
    public static final long COLUMN_WIDTH = LayoutDimensions.COLUMN_WIDTH;
    public static final long ICON_SIZE = LayoutDimensions.ICON_SIZE;
    public static final long TEXT_SIZE = LayoutDimensions.TEXT_SIZE;
    public static final long LINE_HEIGHT = LayoutDimensions.LINE_HEIGHT;
    public static final long CORNER_RADIUS = LayoutDimensions.CORNER_RADIUS;
    public static final long BORDER_WIDTH = LayoutDimensions.BORDER_WIDTH;
    public static final long ELEVATION = LayoutDimensions.ELEVATION;
    public static final long MARGIN_START = LayoutDimensions.MARGIN_START;
    public static final long MARGIN_END = LayoutDimensions.MARGIN_END;
    /**
     * MARGIN_TOP takes MARGIN_END's value, so both follow LayoutDimensions.MARGIN_END. This alias,
     * and each one below, must stay after its source: a simple-name reference to a static field
     * declared later is a compile error.
     */
    public static final long MARGIN_TOP = MARGIN_END;
    public static final long MARGIN_BOTTOM = LayoutDimensions.MARGIN_BOTTOM;
    public static final long PADDING_START = LayoutDimensions.PADDING_START;
    public static final long PADDING_END = LayoutDimensions.PADDING_END;
    /**
     * PADDING_TOP shares PADDING_END's value.
     */
    public static final long PADDING_TOP = PADDING_END;
    public static final long PADDING_BOTTOM = LayoutDimensions.PADDING_BOTTOM;
    /**
     * CORNER_RADIUS_LARGE is the same value as CORNER_RADIUS.
     */
    public static final long CORNER_RADIUS_LARGE = CORNER_RADIUS;
    public static final long CORNER_RADIUS_SMALL = LayoutDimensions.CORNER_RADIUS_SMALL;
    public static final long ICON_PADDING = LayoutDimensions.ICON_PADDING;
    public static final long ICON_TINT = LayoutDimensions.ICON_TINT;
    /**
     * ICON_BADGE repeats ICON_TINT's value.
     */
    public static final long ICON_BADGE = ICON_TINT;
    public static final long DIVIDER_HEIGHT = LayoutDimensions.DIVIDER_HEIGHT;
    public static final long HEADER_HEIGHT = LayoutDimensions.HEADER_HEIGHT;
    public static final long FOOTER_HEIGHT = LayoutDimensions.FOOTER_HEIGHT;
    public static final long SHADOW_RADIUS = LayoutDimensions.SHADOW_RADIUS;
    public static final long SHADOW_OFFSET = LayoutDimensions.SHADOW_OFFSET;
    /**
     * BADGE_SIZE takes SHADOW_OFFSET's value.
     */
    public static final long BADGE_SIZE = SHADOW_OFFSET;
    /**
     * BUTTON_HEIGHT takes TEXT_SIZE's value, not a separate LayoutDimensions field.
     */
    public static final long BUTTON_HEIGHT = TEXT_SIZE;
    public static final long BUTTON_WIDTH = LayoutDimensions.BUTTON_WIDTH;
    public static final long TOOLBAR_HEIGHT = LayoutDimensions.TOOLBAR_HEIGHT;
    public static final long TOOLBAR_PADDING = LayoutDimensions.TOOLBAR_PADDING;
    /**
     * TOOLBAR_MARGIN shares TOOLBAR_PADDING's value.
     */
    public static final long TOOLBAR_MARGIN = TOOLBAR_PADDING;
    public static final long CHIP_HEIGHT = LayoutDimensions.CHIP_HEIGHT;
    /**
     * CHIP_PADDING, and through it CHIP_MARGIN, both resolve to ITEM_SPACING.
     */
    public static final long CHIP_PADDING = ITEM_SPACING;
    public static final long CHIP_MARGIN = CHIP_PADDING;
    public static final long AVATAR_SIZE = LayoutDimensions.AVATAR_SIZE;
    public static final long AVATAR_PADDING = LayoutDimensions.AVATAR_PADDING;
    public static final long AVATAR_MARGIN = LayoutDimensions.AVATAR_MARGIN;
    public static final long LIST_SPACING = LayoutDimensions.LIST_SPACING;
    public static final long GRID_SPACING = LayoutDimensions.GRID_SPACING;
    public static final long SECTION_SPACING = LayoutDimensions.SECTION_SPACING;
    public static final long CARD_SPACING = LayoutDimensions.CARD_SPACING;
    public static final long CARD_PADDING = LayoutDimensions.CARD_PADDING;
    public static final long CARD_MARGIN = LayoutDimensions.CARD_MARGIN;
    /**
     * CARD_ELEVATION takes CARD_MARGIN's value.
     */
    public static final long CARD_ELEVATION = CARD_MARGIN;
    public static final long CARD_RADIUS = LayoutDimensions.CARD_RADIUS;
}

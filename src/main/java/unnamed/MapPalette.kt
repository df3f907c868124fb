/*
 * Two singleton palettes, a light one and a dark one, each pass fifteen colour strings to one open
 * class whose @JvmField fields Java callers read directly, with no getters. A caller picks one
 * palette object and reads its fields.
 */
package unnamed

/**
 * Colours of FontOwner's built-in map style (used only when no style asset can be read), as
 * "#RRGGBB" strings written into the style JSON.
 */
open class MapPalette(
    @JvmField val background: String,
    @JvmField val greenery: String,
    @JvmField val landuse: String,
    @JvmField val water: String,
    @JvmField val boundary: String,
    @JvmField val minorRoad: String,
    @JvmField val majorRoadCasing: String,
    @JvmField val motorway: String,
    @JvmField val majorRoad: String,
    @JvmField val building: String,
    @JvmField val buildingOutline: String,
    @JvmField val building3d: String,
    @JvmField val labelText: String,
    @JvmField val labelHalo: String,
    @JvmField val houseNumberText: String,
)

/**
 * The light set pairs a pale background (#F4F1EA) with dark label text (#333333) and a white halo
 * (#FFFFFF).
 */
object LightMapPalette : MapPalette(
    background = "#F4F1EA",
    greenery = "#CDE6C0",
    landuse = "#ECE7DD",
    water = "#A9D3F2",
    boundary = "#9E9E9E",
    minorRoad = "#FFFFFF",
    majorRoadCasing = "#D6C9A8",
    motorway = "#F7C56B",
    majorRoad = "#FFF4D0",
    building = "#E3DDD3",
    buildingOutline = "#D1C9BC",
    building3d = "#DDD6CB",
    labelText = "#333333",
    labelHalo = "#FFFFFF",
    houseNumberText = "#6D6D6D",
)

/**
 * The dark set reuses its background value (#1E2227) as labelHalo, so the halo matches the ground
 * and the light label text (#E0E0E0) is what stands out.
 */
object DarkMapPalette : MapPalette(
    background = "#1E2227",
    greenery = "#24372A",
    landuse = "#262B31",
    water = "#1B3A57",
    boundary = "#6F7780",
    minorRoad = "#3A4048",
    majorRoadCasing = "#2A2F36",
    motorway = "#8A6A35",
    majorRoad = "#4A525C",
    building = "#2E343B",
    buildingOutline = "#3A4149",
    building3d = "#333A42",
    labelText = "#E0E0E0",
    labelHalo = "#1E2227",
    houseNumberText = "#A0A0A0",
)

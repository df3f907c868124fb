package unnamed

/**
 * The map's night mode setting, in the order the settings chips list it: by the time of day
 * (AUTO, the schedule icon), never, always. Stored by name.
 */
enum class SectionList {
    AUTO,
    NEVER,
    ALWAYS,
}

/** SessionSettings.buildSettings names the mode DisplayMode. */
typealias DisplayMode = SectionList

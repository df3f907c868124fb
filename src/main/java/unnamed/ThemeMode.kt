package unnamed

/** The theme setting: follow the system, or always light or dark. Stored by name. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}

package unnamed

/**
 * The theme setting: follow the system, or always dark or light. Stored by name; declared in the order the car's
 * isDarkMode and the map's style handler read it by ordinal (0 system, 1 dark, 2 light).
 */
enum class ThemeMode {
    SYSTEM,
    DARK,
    LIGHT,
}

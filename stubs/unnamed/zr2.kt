package unnamed

/** Stands for androidx.compose.material3.tokens.MotionSchemeKeyTokens (shrunk name; the real enum is internal). */
enum class zr2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }

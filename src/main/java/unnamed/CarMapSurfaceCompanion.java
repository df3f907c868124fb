package unnamed;

/** CarMapSurface's Kotlin companion object (it holds no members the app calls). */
public final class CarMapSurfaceCompanion {
}

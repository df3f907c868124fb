package unnamed;

/** TileGridIndex's companion object; it holds nothing the callers read. */
public final class TileGridIndexCompanion {
}

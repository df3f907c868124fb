package unnamed;

/** TakmynApp's companion object: no caller reads any member of it. */
public final class TakmynAppCompanion {
}

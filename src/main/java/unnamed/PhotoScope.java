package unnamed;

/** The lazy grid item scope a kind 0 photo tile is drawn in; it is only compared by the composer. */
public interface PhotoScope {
}

package unnamed;

/** Composer.Empty (see EmptyMarker) under the holder name the hours row reads it by. */
public final class EmptySlot {
    public static final Object VALUE = EmptyMarker.EMPTY;

    private EmptySlot() {
    }
}

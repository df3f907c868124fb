package unnamed;

/** The value ProjectionSelector kind 7 accepts; the kind reads nothing from it. */
public final class Flag {
}

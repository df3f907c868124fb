package unnamed;

/**
 * Grammatical gender of a street-type word; AddressInflector switches on the ordinal, so the order
 * is feminine, masculine, neuter.
 */
public enum Gender {
    F,
    M,
    N
}

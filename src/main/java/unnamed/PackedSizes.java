package unnamed;

/** Item sizes packed width in the high and height in the low 32 bits of a long each. */
public interface PackedSizes {
    int count();

    long get(int index);
}

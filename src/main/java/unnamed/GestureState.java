package unnamed;

/** CombinedFunction2 case 23 hands it the pointer offset. */
public interface GestureState {
    void e(long offset);
}

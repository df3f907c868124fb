package unnamed;

/** Composable content CombinedFunction2 case 0 runs with (changed, composer). */
public interface ContentBlock {
    void a(int changed, Composer composer);
}

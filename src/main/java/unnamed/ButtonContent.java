package unnamed;

/** Composable content CombinedFunction2 case 9 restarts with (changed, composer). */
public interface ButtonContent {
    void a(int changed, Composer composer);
}

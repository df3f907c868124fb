package unnamed;

/** Composable content CombinedFunction2 case 14 restarts with (changed, composer). */
public interface MenuContent {
    void a(int changed, Composer composer);
}

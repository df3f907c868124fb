package unnamed;

/** Composable content CombinedFunction2 case 21 restarts with (changed, composer). */
public interface ItemContent {
    void a(int changed, Composer composer);
}

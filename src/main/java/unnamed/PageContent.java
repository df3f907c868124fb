package unnamed;

/** Composable content CombinedFunction2 case 27 restarts with (changed, composer). */
public interface PageContent {
    void a(int changed, Composer composer);
}

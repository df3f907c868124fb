package unnamed;

/**
 * The coroutine AdActionRunner kind 4 launches over a MapTuner, the strings, the search view model, the list
 * selection and two flags. Its body is in no file.
 */
public final class AnimationFactory implements kotlin.jvm.functions.Function2 {
    public AnimationFactory(MapTuner tuner, ExtendedContext strings, MapSearchViewModel viewModel, SelectionState selection, InstallFlag first, InstallFlag second, Object completion) {
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("AnimationFactory: its body is in no file");
    }
}

package unnamed;

import tm.takmyn.core.model.Rubric;

/**
 * Row contents of the rubric lists, picked by kind (RubricListContent builds kind 1; no other kind is
 * built). Kind 1 is one rubric of the rubric tree, drawn like the "all" row above it (ComposableContent
 * renderTitle): its name, its place count under it, and a tap that opens its sub-rubrics when it has
 * any (hasChildren: some rubric of the list names it as parent) or else the search by that rubric.
 */
public final class DependencyBinding implements xk1 {
    public final byte kind;
    public final Rubric rubric;
    public final Clock3 strings;
    public final AppContainer container;
    public final cy2 navigator;
    public final boolean hasChildren;

    public DependencyBinding(byte kind, Rubric rubric, Clock3 strings, AppContainer container, cy2 navigator, boolean hasChildren) {
        this.kind = kind;
        this.rubric = rubric;
        this.strings = strings;
        this.container = container;
        this.navigator = navigator;
        this.hasChildren = hasChildren;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        Rubric rubric = this.rubric;
        // A count of 0 or below shows no subtitle, as on the "all" row.
        String subtitle = rubric.level > 0 ? strings.getLevelLabel(rubric.level) : null;
        NavBackStack navBackStack = (NavBackStack) navigator;
        boolean hasChildren = this.hasChildren;
        kotlin.jvm.functions.Function0 onClick = () -> {
            if (hasChildren) {
                navBackStack.navigate(new Rubrics(rubric.id, rubric.name));
            } else {
                // The opened rubric goes into the search history, as the rubric chips' taps record it (LaunchBlock 22).
                AppContainer container = this.container;
                CoroutineLauncher.launch(container.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (launched, continuation) ->
                        new RubricEvaluator(container, rubric, (byte) 0).evaluate((kotlin.coroutines.Continuation) continuation), 3);
                navBackStack.navigate(new RubricItem(9, null, rubric.key, rubric.title));
            }
            return kotlin.Unit.INSTANCE;
        };
        AppUi.listItem(rubric.name, null, subtitle, null, null, null, 0, onClick, Composer.real(composer), 0, 114);
        return kotlin.Unit.INSTANCE;
    }
}

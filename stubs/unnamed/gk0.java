/*
 * Unlike Coil's factory, equality is by identity, not duration.
 */
package unnamed;

import coil3.request.ImageResult;
import coil3.transition.CrossfadeTransition;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

// Stands for coil3.transition.CrossfadeTransition.Factory(durationMillis): hands on to the real one.
public final class gk0 implements Transition.Factory {
    public final CrossfadeTransition.Factory factory;

    public gk0(int durationMillis) {
        this.factory = new CrossfadeTransition.Factory(durationMillis);
    }

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return factory.create(target, result);
    }
}

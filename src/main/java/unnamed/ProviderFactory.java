/*
 * TransitionFactory whose create returns a new ResultDispatcher for the given context and key on
 * every call.
 */
package unnamed;

public final class ProviderFactory implements TransitionFactory {
    @Override
    public final Transition create(TransitionContext context, RequestKey key) {
        return new ResultDispatcher(context, key);
    }
}

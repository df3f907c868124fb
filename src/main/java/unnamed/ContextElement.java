/*
 * Declares key lookup and removal, combining with another element, and folding over entries.
 */
package unnamed;

public interface ContextElement {
    ContextElement minusKey(Transformer key);

    ContextElement plus(ContextElement context);

    ContextEntry get(Transformer key);

    Object fold(Function2 operation, Object initial);
}

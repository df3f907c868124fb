package unnamed;

/** One element of a ContextElement (the copied coroutine context): itself a context holding just it. */
public interface ContextEntry extends ContextElement {
}

/*
 * Holds one object in the public value field; requireContext creates CollectionUtils.registry if
 * it is null, enters CollectionUtils.registryLock, then throws IllegalStateException.
 */
package unnamed;

public final class ContextHolder	{
  public Object value;

  public ContextHolder(Object obj)	{
    this.value = obj;
  }

  public Object requireContext()	{
    if (CollectionUtils.registry == null)		{
      CollectionUtils.registry = new ContextRegistry();
    }
    Object object = CollectionUtils.registryLock;
    synchronized (object)	{
    }
    throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
  }
}

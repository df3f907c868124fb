/*
 * Wraps a KeyBase so equality and hashing follow it: another object is equal only if it implements
 * both Keyed and StateHolder2 and its getKey() result equals the wrapped key.
 */
package unnamed;

public final class KeyWrapper
  implements Keyed, StateHolder2
{
  public final KeyBase wrapped;

  public KeyWrapper(KeyBase wrapped)
  {
    this.wrapped = wrapped;
  }

  @Override
  public final KeyFunction getKey()
  {
    return this.wrapped;
  }

  @Override
  public final boolean equals(Object that)
  {
    if (!(that instanceof Keyed))
      return false;
    if (!(that instanceof StateHolder2))
      return false;
    Object other = ((StateHolder2)that).getKey();
    return this.wrapped.equals(other);
  }

  @Override
  public final int hashCode() {
    return this.wrapped.hashCode();
  }
}

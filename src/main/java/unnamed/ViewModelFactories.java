/*
 * Builds an OwnerStoreHolder from a lifecycle owner and the owner's ViewModelStore. The owner must
 * also be a StateHolder2, or the cast throws ClassCastException.
 */
package unnamed;

public abstract class ViewModelFactories {
    public static OwnerStoreHolder createHolder(LifecycleOwner lifecycleOwner) {
        return new OwnerStoreHolder(lifecycleOwner, ((StateHolder2) lifecycleOwner).getViewModelStore());
    }
}

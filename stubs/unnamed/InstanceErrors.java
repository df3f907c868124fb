/* androidx.lifecycle's JvmViewModelProviders.createViewModel failure under an invented name: a view model that can't be made
 * through its no-argument constructor fails with RuntimeException("Cannot create an instance of <class>", cause). */
package unnamed;

public final class InstanceErrors {
    private InstanceErrors() {
    }

    public static void logError(String message, Class modelClass, Throwable cause) {
        throw new RuntimeException(message + modelClass, cause);
    }
}

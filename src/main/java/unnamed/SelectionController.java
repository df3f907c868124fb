/*
 * Holds a controller's selection and focus values, a replaceable task handle and its owner, whose
 * events let listeners be unregistered.
 */
package unnamed;

// Undoes a selection, then a focus, then closes (TaskDispatcher kind 13, which nothing builds).
public final class SelectionController {
    public final Value selection = new Value();
    public final Value focus = new Value();
    /**
     * Starts null and can be reassigned, so the handle of a running task can be stored here.
     */
    public TaskHandle job;
    public final Owner owner;

    public SelectionController(Owner owner) {
        this.owner = owner;
    }

    public void refresh() {
        throw new UnsupportedOperationException("how the controller refreshes");
    }

    public void setActive(boolean active) {
        throw new UnsupportedOperationException("what being active changes");
    }

    public void reload(boolean force) {
        throw new UnsupportedOperationException("how the controller reloads");
    }

    public void close() {
        throw new UnsupportedOperationException("how the controller closes");
    }

    public static final class Value {
        public Object value;

        /**
         * Overwrites without checking, so null and repeated values are stored as given.
         */
        public void update(Object value) {
            this.value = value;
        }
    }

    public interface Owner {
        /**
         * The controller reaches listener removal only through the owner's events object.
         */
        Events events();
    }

    public interface Events {
        void unregister(Object listener);
    }
}

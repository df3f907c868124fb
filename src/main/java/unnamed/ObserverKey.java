/*
 * A modifier element holding an observer: create builds an ObserverNode with it, and update moves
 * it into an existing node.
 */
package unnamed;

final class ObserverKey extends ModifierElement {

    public final e35 observer;

    public ObserverKey(e35 observer) {
        this.observer = observer;
    }

    @Override
    public final BaseNode create() {
        return new ObserverNode(this.observer);
    }

    @Override
    public final void update(BaseNode node) {
        ((ObserverNode) node).observer = this.observer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Observers are compared with ==, so two keys match only when they hold the same
            // instance.
            return (obj instanceof ObserverKey) && this.observer == ((ObserverKey) obj).observer;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }
}

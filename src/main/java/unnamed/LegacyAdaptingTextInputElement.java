/*
 * A modifier element that holds an input service adapter, a Repository and a GestureCallback. It
 * creates a FavoritesRepository node from them and later pushes new values into an existing node.
 * When that node is attached, update moves its registration from the old adapter to the new one.
 * equals and hashCode both cover all three fields.
 */
package unnamed;

final class LegacyAdaptingTextInputElement extends ModifierElement {
    public final InputServiceAdapter serviceAdapter;
    public final Repository legacyTextFieldState;
    public final GestureCallback textFieldSelectionManager;

    public LegacyAdaptingTextInputElement(
            InputServiceAdapter serviceAdapter, Repository legacyTextFieldState,
            GestureCallback textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    /**
     * Each call builds a new node from the three current fields.
     */
    @Override
    public final ir2 create() {
        return new FavoritesRepository(
                this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    /**
     * The adapter is compared with StringUtils.areEqual, while the state and selection manager
     * must be the same instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyAdaptingTextInputElement) ||
                !StringUtils.areEqual(this.serviceAdapter, ((LegacyAdaptingTextInputElement) obj).serviceAdapter)) {
            return false;
        }
        if (this.legacyTextFieldState != ((LegacyAdaptingTextInputElement) obj).legacyTextFieldState) {
            return false;
        }
        return this.textFieldSelectionManager ==
                ((LegacyAdaptingTextInputElement) obj).textFieldSelectionManager;
    }

    @Override
    public final void update(ir2 node) {
        FavoritesRepository collectionsFragment = (FavoritesRepository) node;
        // An attached node is stopped and unregistered on the adapter it still holds, before that
        // field is overwritten; doing this after the reassignment would act on the new adapter
        // instead.
        if (collectionsFragment.attached) {
            collectionsFragment.serviceAdapter.stopInput();
            collectionsFragment.serviceAdapter.unregisterModifier(collectionsFragment);
        }
        InputServiceAdapter serviceAdapter = this.serviceAdapter;
        collectionsFragment.serviceAdapter = serviceAdapter;
        // Only an attached node registers with the new adapter, whose textInputModifierNode must
        // still be null; otherwise InternalErrors.illegalState is called before the assignment.
        if (collectionsFragment.attached) {
            if (serviceAdapter.textInputModifierNode != null) {
                InternalErrors.illegalState("Expected textInputModifierNode to be null");
            }
            serviceAdapter.textInputModifierNode = collectionsFragment;
        }
        collectionsFragment.legacyTextFieldState = this.legacyTextFieldState;
        collectionsFragment.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    /**
     * Computes (serviceAdapter * 31 + state) * 31 + manager; it calls hashCode on all three
     * fields, so a null field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.textFieldSelectionManager.hashCode() +
                ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter +
                ", legacyTextFieldState=" + this.legacyTextFieldState +
                ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}

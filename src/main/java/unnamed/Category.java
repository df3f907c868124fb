/*
 * Wraps a single SuggestItem as an Identifiable value whose equality, hash and text form all
 * delegate to that item.
 */
package unnamed;

public final class Category implements Identifiable {
    public final SuggestItem category;

    public Category(SuggestItem suggestItem) {
        this.category = suggestItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, ((Category) obj).category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the item directly, so a null category throws here, even though equals
        // accepts null through areEqual.
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(category=" + this.category + ")";
    }
}

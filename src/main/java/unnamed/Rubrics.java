/*
 * A navigation destination value: its equality, hash and text form all come from parentId and
 * title alone, so two links to the same list with the same title compare equal.
 */
package unnamed;

/**
 * Category list ("rubrics"): the top level when parentId is null, else that rubric's children.
 */
public final class Rubrics implements ParsedLink {
    public final Long parentId;
    public final String title;

    public Rubrics(Long parentId, String title) {
        this.parentId = parentId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rubrics)) {
            return false;
        }
        Rubrics o = (Rubrics) other;
        return StringUtils.areEqual(this.parentId, o.parentId) && StringUtils.areEqual(this.title, o.title);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 and the two parts are combined with 31, which keeps the hash
        // consistent with equals; a null parentId and a null title give 0.
        return ((this.parentId == null ? 0 : this.parentId.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "Rubrics(parentId=" + this.parentId + ", title=" + this.title + ")";
    }
}

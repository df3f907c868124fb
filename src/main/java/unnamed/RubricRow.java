/*
 * Value row for a rubric: an id, an optional parent id, a slug, names in several languages,
 * display attributes, a quick flag, a sort key and a list of variants. getLocalizedName picks a
 * name for a Language through RouteUiUtils and falls back to the slug, and localizedName forwards
 * to it. equals and hashCode cover every field, so two rows match only when all twelve agree.
 */
package unnamed;

import java.util.ArrayList;

public final class RubricRow {
    public final long id;
    /**
     * Nullable: equals compares it with Objects2.equal and hashCode counts null as 0.
     */
    public final Long parentId;
    /**
     * Treated as non-null: equals calls slug.equals directly, and the slug is the last fallback of
     * getLocalizedName.
     */
    public final String slug;
    public final String name;
    public final String nameTk;
    public final String nameRu;
    public final String nameEn;
    public final String icon;
    public final String color;
    public final boolean isQuick;
    public final int sort;
    /**
     * Compared and hashed by contents, so mutating this list after the row is placed in a hash set
     * changes its hash.
     */
    public final ArrayList variants;

    public RubricRow(long id, Long parentId, String slug, String name, String nameTk, String nameRu, String nameEn, String icon, String color, boolean isQuick, int sort, ArrayList variants) {
        this.id = id;
        this.parentId = parentId;
        this.slug = slug;
        this.name = name;
        this.nameTk = nameTk;
        this.nameRu = nameRu;
        this.nameEn = nameEn;
        this.icon = icon;
        this.color = color;
        this.isQuick = isQuick;
        this.sort = sort;
        this.variants = variants;
    }

    public final String getLocalizedName(Language coroutineContext) {
        // Raises NullPointerException for a null language before any lookup.
        coroutineContext.getClass();
        String str = this.nameTk;
        String str2 = this.nameRu;
        String str3 = this.nameEn;
        // The three per-language names and the generic name are all offered; which one wins for
        // the given language is decided by selectLocalizedName.
        String strSelectLocalizedName = RouteUiUtils.selectLocalizedName(coroutineContext, str, str2, str3, this.name);
        // Example: when the selector returns null, a row with slug "cafe" yields "cafe".
        return strSelectLocalizedName != null ? strSelectLocalizedName : this.slug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RubricRow)) {
            return false;
        }
        RubricRow rubricRow = (RubricRow) obj;
        if (this.id != rubricRow.id) {
            return false;
        }
        // id is checked alone first; the rest follow in declaration order and stop at the first
        // mismatch.
        if (!Objects2.equal(this.parentId, rubricRow.parentId) || !this.slug.equals(rubricRow.slug) || !Objects2.equal(this.name, rubricRow.name) || !Objects2.equal(this.nameTk, rubricRow.nameTk) || !Objects2.equal(this.nameRu, rubricRow.nameRu) || !Objects2.equal(this.nameEn, rubricRow.nameEn) || !Objects2.equal(this.icon, rubricRow.icon) || !Objects2.equal(this.color, rubricRow.color) || this.isQuick != rubricRow.isQuick || this.sort != rubricRow.sort || !this.variants.equals(rubricRow.variants)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with each null string or
        // parentId contributing 0; the slug, isQuick and sort steps go through Hashing and Logger3
        // helpers.
        int iHashCode = Long.hashCode(this.id) * 31;
        Long l = this.parentId;
        int iCombine = Hashing.combine((iHashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.slug);
        String str = this.name;
        int iHashCode2 = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nameTk;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nameRu;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nameEn;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.icon;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.color;
        // The variants hash is added last without a further multiply.
        return this.variants.hashCode() + Logger3.mix(this.sort, Hashing.combineFlag((iHashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31, this.isQuick, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RubricRow(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", tk=");
        sb.append(this.nameTk);
        sb.append(", ru=");
        sb.append(this.nameRu);
        sb.append(", en=");
        sb.append(this.nameEn);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isQuick=");
        sb.append(this.isQuick);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", variants=");
        sb.append(this.variants);
        sb.append(")");
        return sb.toString();
    }

    // getLocalizedName under the name the directory loader calls.
    public final String localizedName(Language language) {
        return getLocalizedName(language);
    }
}

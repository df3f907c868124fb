/*
 * Value holder for a license's title, text and url, with field-wise equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class License {
    public final String text;
    public final String title;
    public final String url;

    /**
     * Arguments arrive as title, text, url. This order differs from the field declaration order.
     */
    public License(String title, String text, String url) {
        this.title = title;
        this.text = text;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof License)) {
                return false;
            }
            if (!StringUtils.same(this.title, ((License) o).title)) {
                return false;
            }
            if (!StringUtils.same(this.text, ((License) o).text)) {
                return false;
            }
            // url is compared with a direct equals call, so it must be non-null whenever two
            // distinct License objects are compared.
            if (!this.url.equals(((License) o).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title.hashCode and url.hashCode are called directly, so both must be non-null to hash.
        // The text is folded in through Hashing.combine together with 31 times the title's hash.
        return this.url.hashCode() + Hashing.combine(this.title.hashCode() * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return CancelSignal.finishString(TextBuilder.concat("License(title=", this.title, ", text=", this.text, ", url="), this.url, ")");
    }
}

/*
 * An address read from a link or text: the address text to geocode, with the place it names
 * (null when the link held none). equals and hashCode use both fields.
 */
package unnamed;

public final class AddressResult implements SearchResult {
    public final String text;
    public final SearchResult place;

    public AddressResult(String text, SearchResult place) {
        text.getClass();
        this.text = text;
        this.place = place;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressResult)) {
            return false;
        }
        AddressResult other = (AddressResult) obj;
        return this.text.equals(other.text) && StringUtils.equal(this.place, other.place);
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        SearchResult place = this.place;
        return hash + (place == null ? 0 : place.hashCode());
    }

    @Override
    public final String toString() {
        return "Address(text=" + this.text + ", place=" + this.place + ")";
    }
}

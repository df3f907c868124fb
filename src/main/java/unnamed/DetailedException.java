/*
 * Base checked exception that keeps the original CharSequence message and an extra detail string.
 * A null message is passed to the superclass as null.
 */
package unnamed;

public abstract class DetailedException extends Exception {
    public final String detail;
    public final CharSequence message;

    public DetailedException(CharSequence charSequence, String str) {
        super(charSequence != null ? charSequence.toString() : null);
        this.detail = str;
        this.message = charSequence;
    }

    public String getDetail() {
        return detail;
    }
}

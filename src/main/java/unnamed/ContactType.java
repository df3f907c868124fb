/*
 * Names two kinds of contact, phone and email.
 */
package unnamed;

public enum ContactType {
    PHONE,
    EMAIL;

    ContactType() {
    }
}

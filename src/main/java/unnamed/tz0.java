/*
 * Declares two methods: one returning an Object, and one returning a boolean for a char sequence,
 * start and end indices and a zc5 item.
 */
package unnamed;

public interface tz0 {
    Object a();

    boolean c(CharSequence charSequence, int start, int end, zc5 item);
}

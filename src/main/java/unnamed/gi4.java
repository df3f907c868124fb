/*
 * Static helpers over GeoMatchSequence: v wraps an iterator as a sequence, w joins the elements
 * into text, and y collects them into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class gi4 {
    public static GeoMatchSequence v(Iterator it) {
        it.getClass();
        return new SequenceWrapper(new Generator(it, (byte) 1));
    }

    /**
     * The separator goes only before the second and later elements, so a, b, c joined with a comma
     * and space gives a, b, c, and an empty sequence gives an empty string. Any throwable is
     * rethrown unchanged.
     */
    public static String w(GeoMatchSequence sequence, String separator) {
        try {
            sequence.getClass();
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int i = 0;
            for (Iterator it = sequence.iterator(); it.hasNext();) {
                Object obj = it.next();
                i++;
                if (i > 1) {
                    ((Appendable) sb).append((CharSequence) separator);
                }
                kotlin.text.StringsKt.appendElement(sb, obj, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes 0 and 1 return d01.f and CollectionUtils.listOf rather than a new ArrayList; longer
     * sequences are copied in order.
     */
    public static List y(GeoMatchSequence sequence) {
        sequence.getClass();
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return d01.f;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    // Rethrows any caught exception unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

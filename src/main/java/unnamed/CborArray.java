/*
 * Immutable CBOR array value holding a list of child values. The constructor sets its nesting
 * depth to one more than its deepest child and rejects anything nested beyond eight levels, so an
 * empty array has depth 1. Equality and hashing depend on the item list. Ordering compares the
 * type key first, then the length, then the elements in turn.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborValue {

    public final ValueList items;

    public final int depth;

    /**
     * Throws NullPointerException for a null list. Example: an array whose deepest child has depth
     * 8 gets depth 9 and throws CborException.
     */
    public CborArray(ArrayValueList values) throws CborException {
        if (values == null) {
            throw new NullPointerException();
        } else {
            items = values;
            int maxDepth = 0;
            for (int k = 0; k < items.size(); k++)
            {
                int l = ((CborValue) items.get(k)).depth();
                if (maxDepth < l)
                {
                    maxDepth = l;
                }
            }

            depth = maxDepth + 1;
            if (depth > 8)
            {
                throw new CborException((new StringBuilder()).append("Exceeded cutoff limit for max depth of cbor value").toString());
            } else
            {
                return;
            }
        }
    }

    @Override
    public final int depth()
    {
        return depth;
    }

    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(typeKeyOf((byte)-128)), items
        });
    }

    /**
     * Assumes any value with this type key is a CborArray. Shorter arrays sort first regardless of
     * content, so [x] precedes [a, b]; equal lengths use the first unequal element's comparison.
     */
    public final int compareTo(Object obj)
    {
        CborValue other = (CborValue)obj;
        if (typeKeyOf((byte)-128) != other.typeKey()) {
            return typeKeyOf((byte)-128) - other.typeKey();
        }
        ValueList otherItems = ((CborArray)other).items;
        if (items.size() != otherItems.size()) {
            return items.size() - otherItems.size();
        }
        int i = 0;
        while(i < items.size()) {
            int j = ((CborValue) items.get(i)).compareTo((CborValue) otherItems.get(i));
            if (j == 0) {
                i++;
            } else {
                return j;
            }
        }
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            CborArray cw = (CborArray) other;
            // Compares only the items, since the same class already implies the same type key that
            // hashCode uses.
            return items.equals(cw.items);
        }
    }

    public final String toString() {
        if (items.isEmpty()) {
            return "[]";
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            // Indents every line of a child's text by two more spaces so nested arrays stay
            // aligned.
            arrayList.add(((CborValue) items.get(i)).toString().replace("\n", "\n  "));
        }
        StringBuilder builder = new StringBuilder("[\n  ");
        Iterator iterator = arrayList.iterator();
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(JoinUtils.asCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) ",\n  ");
                    ((Appendable) builder).append(JoinUtils.asCharSequence(iterator.next()));
                }
            }

            builder.append("\n]");
            return builder.toString();
        } catch (IOException e) {
            // StringBuilder appends never throw IOException, so this branch is unreachable in
            // practice.
            throw new AssertionError(e);
        }
    }
}

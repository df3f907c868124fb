/*
 * Serializer for long[] built on mq3, with Longs.SERIALIZER as the element serializer and a shared
 * instance in c. Reading goes through an fi2 builder that stores values by position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class gi2 extends mq3 {
    public static final gi2 c;

    static {
        c = new gi2(Longs.SERIALIZER);
    }

    public gi2(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object obj) {
        long[] longArray = (long[]) obj;
        longArray.getClass();
        return longArray.length;
    }

    @Override
    public final void f(SerialInput serialInput, int i, Object obj) {
        fi2 builder = (fi2) obj;
        builder.getClass();
        // Each read value is stored at the builder's current count b, which then rises by one;
        // ensureCapacity runs first so that slot exists.
        long value = serialInput.readLong(this.b, i);
        ArrayBuilderSupport.ensureCapacity(builder);
        long[] elements = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        elements[position] = value;
    }

    @Override
    public final Object g(Object obj) {
        long[] longArray = (long[]) obj;
        longArray.getClass();
        fi2 builder = new fi2();
        builder.a = longArray;
        builder.b = longArray.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void k(SerialOutput serialOutput, Object obj, int i) {
        long[] longArray = (long[]) obj;
        serialOutput.getClass();
        longArray.getClass();
        // Only the first i elements are written, so an i larger than the array's length fails with
        // an index error.
        for (int index = 0; index < i; index++) {
            serialOutput.writeLong(this.b, index, longArray[index]);
        }
    }
}

/*
 * Serializes short arrays element by element through the mq3 base, built on ul4.a. Decoding fills
 * an sl4 builder that holds the array and its used length.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class tl4 extends mq3 {
    public static final tl4 c = new tl4(ul4.a);

    public tl4(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object j() {
        // An empty array serves as the starting value.
        return new short[0];
    }

    @Override
    public final int d(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void f(cc0 decoder, int i, Object obj) {
        sl4 builder = (sl4) obj;
        builder.getClass();
        // Reads the element at index i, then calls kq3.c on the builder before storing the value
        // at position b and advancing b by one.
        short s = decoder.l(this.b, i);
        kq3.c(builder);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = s;
    }

    @Override
    public final Object g(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        sl4 builder = new sl4();
        // The builder adopts the given array as its storage, with every slot counted as used.
        builder.a = sArr;
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void k(dc0 encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        encoder.getClass();
        sArr.getClass();
        // Writes only the first i elements, each under its own index.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.q(this.b, i2, sArr[i2]);
        }
    }
}

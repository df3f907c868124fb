/*
 * Serializes char arrays one element at a time through PrimitiveArraySerializer, using an s30
 * growable buffer while decoding. Decoding starts from j's empty array or from g's buffer wrapping
 * an existing array, and f then appends each decoded char at the buffer's count. Encoding through
 * k writes the first size chars in index order under descriptor b.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(x30.a);

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void f(cc0 decoder, int index, Object builder) {
        s30 charBuilder = (s30) builder;
        charBuilder.getClass();
        char value = decoder.g(this.b, index);
        kq3.c(charBuilder);
        // The char goes at the current count, and the post-increment then moves the count past it.
        charBuilder.a[charBuilder.b++] = value;
    }

    @Override
    public final Object g(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        s30 charBuilder = new s30();
        charBuilder.a = chars;
        // The count starts at the full array length, so chars decoded later are appended after the
        // existing ones.
        charBuilder.b = chars.length;
        charBuilder.b(10);
        return charBuilder;
    }

    @Override
    public final Object j() {
        return new char[0];
    }

    @Override
    public final void k(dc0 encoder, Object obj, int size) {
        char[] chars = (char[]) obj;
        encoder.getClass();
        chars.getClass();
        // Only indices 0 to size - 1 are read, so size must not exceed chars.length.
        for (int i = 0; i < size; i++) {
            encoder.r(this.b, i, chars[i]);
        }
    }
}

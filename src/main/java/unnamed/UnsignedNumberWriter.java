/*
 * Writes numbers as unsigned decimal text: each overload reads its value without its sign, and
 * putString stores the text as a TextValue under the fixed key in the ValueWriter.
 */
package unnamed;

public final class UnsignedNumberWriter extends bp5 {

    public final ValueWriter writer;

    public final String key;

    public UnsignedNumberWriter(ValueWriter writer, String key) {
        this.writer = writer;
        this.key = key;
    }

    public final void putString(String str) {
        this.writer.put(this.key, new TextValue(str, false, null));
    }

    @Override
    public final void e(short value) {
        // Masking with 65535 drops the sign extension, so (short) -1 becomes 65535.
        putString(String.valueOf(value & 65535));
    }

    @Override
    public final void g(byte value) {
        putString(String.valueOf(value & 255));
    }

    @Override
    public final void s(int value) {
        // The long mask keeps the 32 bits unsigned, so -1 becomes 4294967295.
        putString(Long.toString(value & 4294967295L, 10));
    }

    @Override
    public final void x(long value) {
        String text;
        if (value == 0) {
            text = "0";
        } else {
            if (value <= 0) {
                // Negative values are written as their unsigned 64-bit decimal form.
                char[] digits = new char[64];
                // An unsigned shift followed by division by 5 equals the unsigned value divided by
                // 10. For example, -1 (2^64 - 1) gives the quotient 1844674407370955161, and value
                // minus ten times the quotient wraps to the last digit 5.
                long quotient = (value >>> 1) / 5;
                digits[63] = Character.forDigit((int) (value - (10 * quotient)), 10);
                int index = 63;
                while (quotient > 0) {
                    index--;
                    digits[index] = Character.forDigit((int) (quotient % 10), 10);
                    quotient /= 10;
                }
                text = new String(digits, index, 64 - index);
            } else {
                text = Long.toString(value, 10);
            }
        }
        putString(text);
    }
}

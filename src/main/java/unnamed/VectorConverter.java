/*
 * Single-argument callback whose behaviour is chosen by kind. It bundles small converters between
 * packed values and their parts, plus a few functions with fixed results. The static instances
 * cover kinds 0 to 12, and any kind not listed falls to the default branch. Each case casts its
 * argument to a specific type, so an argument of another type throws ClassCastException.
 */
package unnamed;

public final class VectorConverter extends CancelBase implements Callback3 {
    // Singleton instances for each kind
    public static final VectorConverter CONVERTER_0 = new VectorConverter(1, (byte)0);
    public static final VectorConverter CONVERTER_1 = new VectorConverter(1, (byte)1);
    public static final VectorConverter CONVERTER_2 = new VectorConverter(1, (byte)2);
    public static final VectorConverter CONVERTER_3 = new VectorConverter(1, (byte)3);
    public static final VectorConverter CONVERTER_4 = new VectorConverter(1, (byte)4);
    public static final VectorConverter CONVERTER_5 = new VectorConverter(1, (byte)5);
    public static final VectorConverter CONVERTER_6 = new VectorConverter(1, (byte)6);
    public static final VectorConverter CONVERTER_7 = new VectorConverter(1, (byte)7);
    public static final VectorConverter CONVERTER_8 = new VectorConverter(1, (byte)8);
    public static final VectorConverter CONVERTER_9 = new VectorConverter(1, (byte)9);
    public static final VectorConverter CONVERTER_10 = new VectorConverter(1, (byte)10);
    public static final VectorConverter CONVERTER_11 = new VectorConverter(1, (byte)11);
    public static final VectorConverter CONVERTER_12 = new VectorConverter(1, (byte)12);

    public final byte kind;

    public VectorConverter(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the overlay and always returns null.
                MapOverlay m = (MapOverlay) obj;
                return null;

            case 1: {
                // Kinds 1 and 2 unbox the flag, which throws on null, and return the same Boolean.
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                return flag;
            }

            case 2: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                return flag;
            }

            case 3:
                // The color is first converted to the vector color space. The channels are then
                // stored alpha first, as FloatQuad(alpha, red, green, blue).
                long packedColorSpace = Color2.convert(((Color2) obj).value, NamedColorSpaces.VECTOR_SPACE);
                float f1 = Color2.red(packedColorSpace);
                float f2 = Color2.green(packedColorSpace);
                float f3 = Color2.blue(packedColorSpace);
                float f4 = Color2.alpha(packedColorSpace);
                return new FloatQuad(f4, f1, f2, f3);

            case 4:
                return obj;

            case 5:
                // Kind 5 splits a packed offset: the high 32 bits become the first float and the
                // low 32 bits the second, each read as raw float bits. Kind 6 packs a pair back
                // the other way.
                long packed = ((PackedOffset) obj).packed;
                return new FloatPair(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));

            case 6:
                FloatPair pair = (FloatPair) obj;
                long combined = Hashing2.pack(pair.first, pair.second);
                return new PackedOffset(combined);

            case 7:
                TransitionSegment segment = (TransitionSegment) obj;
                // Kinds 7 and 10 ignore the segment and return a default spring spec and default
                // scale factors.
                return ParamsHelper.springSpec(0f, 0f, null, 7);

            case 8: {
                // Kind 8 ignores the value and always returns a zero pair; kind 9 returns its
                // argument unchanged.
                long value = ((LongHelper) obj).value;
                return new PackedIntPair2(0L);
            }

            case 9: {
                LongHelper helper = (LongHelper) obj;
                long value = helper.value;
                return helper;
            }

            case 10:
                TransitionSegment segment2 = (TransitionSegment) obj;
                return ScaleFactors.DEFAULT;

            case 11:
                DrawScope scope = (DrawScope) obj;
                return UnitValue.INSTANCE;

            case 12:
                // Kind 12 draws a transparent background on the given scope and returns unit.
                DrawScope.drawBackground((DrawScope) obj, Color2.TRANSPARENT, 0L, 0L, 0f, 126);
                return UnitValue.INSTANCE;

            case 13: {
                // Keeps the low 32 bits and zeroes the high ones: 0x0000000500000007 becomes
                // 0x0000000000000007.
                long result = (int) (((LongHelper) obj).value & 0xFFFFFFFFL) & 0xFFFFFFFFL | (long) 0 << 32;
                return new LongHelper(result);
            }

            case 14: {
                // Keeps the high 32 bits and zeroes the low ones: 0x0000000500000007 becomes
                // 0x0000000500000000.
                long result = (long) (int) (((LongHelper) obj).value >> 32) << 32 | 0 & 0xFFFFFFFFL;
                return new LongHelper(result);
            }

            case 15: {
                // Gives the same result as kind 13.
                long result = (int) (((LongHelper) obj).value & 0xFFFFFFFFL) & 0xFFFFFFFFL | (long) 0 << 32;
                return new LongHelper(result);
            }

            default: {
                // Gives the same result as kind 14, and is also reached by any kind not listed
                // above.
                long result = (long) (int) (((LongHelper) obj).value >> 32) << 32 | 0 & 0xFFFFFFFFL;
                return new LongHelper(result);
            }
        }
    }
}

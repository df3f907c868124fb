/*
 * Produces one value for each kind byte: the unit instance, a random int or UUID, a serializer,
 * StateFactory states with fixed start values, a test tag string, or the current day number, and
 * throws UnsupportedOperationException for kinds 3, 15 to 20 and 24. The kind is fixed at
 * construction, and bytes with no case of their own reach the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AdList;

public final class DefaultValueProvider2 implements Action2 {
    public final byte kind;

    public DefaultValueProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return unit;
            case 1:
                // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives
                // 65536..2147483647; the sum never overflows and never lands below 65536.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            case 2:
                return UUID.randomUUID().toString();
            case 3: {
                AdItem.Companion companion = AdItem.Companion;
                throw new UnsupportedOperationException("DefaultValueProvider2 kind 3: AdItem's element serializer (PlainSerializer) is unknown");
            }
            case 4: {
                AdList.Companion companion = AdList.Companion;
                // Wraps AdItem's generated serializer in a ProbeSerializer.
                return new ProbeSerializer(AdItem.$serializer.INSTANCE);
            }
            case 5:
                return StateFactory.create(Boolean.FALSE);
            case 6:
                return StateFactory.create("");
            case 7:
                return StateFactory.create(null);
            case 8:
                return StateFactory.create("");
            case 9:
                return StateFactory.create("");
            case 10:
                return StateFactory.create(ListUtils.listOf(""));
            case 11:
                return StateFactory.create("");
            case 12:
                return StateFactory.create("");
            case 13:
                return StateFactory.create(null);
            case 14:
                return StateFactory.create(Boolean.FALSE);
            case 21:
                // Unlike kind 2, kinds 21 and 23 return the UUID object, not its string.
                return UUID.randomUUID();
            case 22:
                return "DEFAULT_TEST_TAG";
            case 23:
                return UUID.randomUUID();
            // Kinds 15 to 20 and 24 are compose library copies (librarycopies/unnamed/DefaultValueProvider2.java.txt):
            // no app code builds them.
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 24:
                throw new UnsupportedOperationException("DefaultValueProvider2 kind " + b + ": a compose library copy");
            // Kinds 25 to 28 share kind 0's result, the unit instance.
            case 25:
            case 26:
            case 27:
            case 28:
                return unit;
            default:
                // Any other byte, including negatives, gives whole days since the Unix epoch:
                // floorDiv rounds down, so 172800000 ms gives 2 and -1 ms gives -1 rather than 0.
                return Long.valueOf(Math.floorDiv(System.currentTimeMillis(), 86400000L));
        }
    }
}

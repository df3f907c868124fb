package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.AdList;

/**
 * One class serves many default-value factories. kind picks which value invoke returns, and each
 * call builds a fresh object where the branch allocates.
 */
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
                // nextInt(2147418112) yields 0..2147418111, so adding 65536 gives a range of
                // 65536..2147483647 (Integer.MAX_VALUE) without overflow.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 2:
                return UUID.randomUUID().toString();
            case 3: {
                AdItem.Companion companion = AdItem.Companion;
                return new ProbeSerializer(PlainSerializer.INSTANCE);
            }
            case 4: {
                AdList.Companion companion = AdList.Companion;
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
                return StateFactory.create(CollectionUtils.textValue(""));
            case 11:
                return StateFactory.create("");
            case 12:
                return StateFactory.create("");
            case 13:
                return StateFactory.create(null);
            case 14:
                return StateFactory.create(Boolean.FALSE);
            case 15: {
                LocalKey local = LocalsHolder.LOCAL;
                return DefaultValues.EMPTY;
            }
            // Kinds 16 to 20 report that a composition local has no value. If throwNotPresent ever
            // returned, throw null would still end the call with a NullPointerException.
            case 16:
                CompositionLocals.throwNotPresent("LocalConfiguration");
                throw null;
            case 17:
                CompositionLocals.throwNotPresent("LocalContext");
                throw null;
            case 18:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 19:
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 20:
                CompositionLocals.throwNotPresent("LocalView");
                throw null;
            case 21:
                return UUID.randomUUID();
            case 22:
                return "DEFAULT_TEST_TAG";
            case 23:
                return UUID.randomUUID();
            case 24: {
                Object main = UiDispatcher.MAIN;
                Choreographer choreographer;
                // Choreographer instances are per thread, so off the main thread it is fetched by
                // blocking on the main dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    BaseDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    choreographer = (Choreographer) BlockingRunner.runBlocking(MainContext.DISPATCHER, new ChoreographerLookup(2, null, (byte) 0));
                }
                Handler handler = ResultUtils.createHandler(Looper.getMainLooper());
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return ContextUtils.plus(dispatcher, dispatcher.clock);
            }
            case 25:
            case 26:
            case 27:
            case 28:
                return unit;
            default:
                // Any other kind returns whole days since the Unix epoch. floorDiv rounds down, so
                // 86400000 ms gives 1 and -1 ms gives -1.
                return Long.valueOf(Math.floorDiv(System.currentTimeMillis(), 86400000L));
        }
    }
}

/*
 * Channel-backed flow with two kinds of source, chosen by variant. Variant 0 runs a Function2
 * block against the producer scope. Variant 1 merges an Iterable of flows by launching one
 * coroutine per flow, and all of them send into a shared SendingCollector. create rebuilds the
 * same variant with a new context, capacity and overflow policy, so fused operators keep the
 * source. produceIn and toString also branch on variant.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CollectingFlowOperator extends ChannelFlow {
    public final byte variant;
    public final Object source;

    public CollectingFlowOperator(Object block, ContextElement context, int capacity, BufferOverflow onBufferOverflow, byte variant) {
        super(context, capacity, onBufferOverflow);
        this.variant = variant;
        this.source = block;
    }

    @Override
    public Object collectTo(CoroutineScopeHolder scope, Continuation continuation) {
        Object unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Object result = ((Function2) this.source).invoke(scope, continuation);
                    // The block's COROUTINE_SUSPENDED marker is passed up so the caller suspends;
                    // any other result is replaced by unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    SendingCollector output = new SendingCollector(scope);
                    // collectTo returns right after launching and does not wait for the flows; an
                    // empty Iterable launches nothing.
                    for (CoroutineScope3 flow : (Iterable<CoroutineScope3>) this.source) {
                        CoroutineLauncher.launch(scope, null, null, new FlowLaunchBlock(flow, output, null, (byte) 17), 3);
                    }
                    return unit;
                }
        }
    }

    @Override
    public ChannelFlow create(ContextElement context, int capacity, BufferOverflow onBufferOverflow) {
        switch (this.variant) {
            case 0:
                return new CollectingFlowOperator((Function2) this.source, context, capacity, onBufferOverflow, (byte) 0);
            default:
                return new CollectingFlowOperator((Iterable) this.source, context, capacity, onBufferOverflow, (byte) 1);
        }
    }

    @Override
    public CoroutineScopeHolder produceIn(ConfigProvider scope) {
        switch (this.variant) {
            case 1:
                // Variant 1 builds its own producer: a channel of the configured capacity with
                // SUSPEND overflow, in the scope's context combined with this flow's context,
                // started with DEFAULT.
                FlowLaunchBlock block = new FlowLaunchBlock((byte) 15, null, this);
                ClosableResource channel = EventUtils.channel(this.capacity, 4, BufferOverflow.SUSPEND);
                ContextElement plus = KotlinCloseable.newContext(scope, this.context);
                CoroutineScopeHolder producer = new CoroutineScopeHolder(plus, channel);
                producer.start(StartMode.DEFAULT, producer, block);
                return producer;
            default:
                return super.produceIn(scope);
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return "block[" + ((Function2) this.source) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}

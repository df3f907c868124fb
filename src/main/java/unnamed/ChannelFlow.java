/*
 * Base for flows backed by a channel. Subclasses supply collectTo, which fills a producer scope,
 * and create, which copies the flow with new settings. fuse merges an outer context, capacity and
 * overflow policy into these settings. produceImpl starts a producer coroutine over a channel
 * built from them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ChannelFlow implements FlowSource {
   public final int capacity;
   public final ContextElement context;
   public final BufferOverflow onBufferOverflow;

   public ChannelFlow(ContextElement context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   @Override
   public Object collect(Collector collector, Continuation continuation) {
      Object result = CoroutineUtils.coroutineScope(new SuspendTask4(collector, this, null, (byte)10), continuation);
      // A suspended scope passes COROUTINE_SUSPENDED up to the caller; a finished one yields Unit
      // and drops the scope's own result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   public abstract Object collectTo(ProducerCoroutine scope, Continuation continuation);

   public abstract ChannelFlow create(ContextElement context, int capacity, BufferOverflow onBufferOverflow);

   @Override
   public final Flow fuse(ContextElement context, int capacity, BufferOverflow onBufferOverflow) {
      ContextElement combined = context.plus(this.context);
      BufferOverflow ownOverflow;
      // -3 and -2 are the special capacity markers; anything else adds up, saturating on overflow.
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         ownOverflow = this.onBufferOverflow;
         int ownCapacity = this.capacity;
         if (ownCapacity != -3) {
            if (capacity == -3) {
               capacity = ownCapacity;
               onBufferOverflow = ownOverflow;
            } else if (ownCapacity == -2) {
               onBufferOverflow = ownOverflow;
            } else if (capacity == -2) {
               capacity = ownCapacity;
               onBufferOverflow = ownOverflow;
            } else {
               capacity = capacity + ownCapacity;
               if (capacity < 0) {
                  capacity = Integer.MAX_VALUE;
               }

               onBufferOverflow = ownOverflow;
            }
         } else {
            // An own capacity of -3 keeps the requested capacity but still imposes this flow's
            // overflow policy.
            onBufferOverflow = ownOverflow;
         }
      }

      // When none of the three settings change, this same object is returned rather than a copy
      // from create.
      if (StringUtils.areEqual(combined, this.context) && capacity == this.capacity && onBufferOverflow == this.onBufferOverflow) {
         return this;
      } else {
         return this.create(combined, capacity, onBufferOverflow);
      }
   }

   public Flow dropChannelOperators() {
      return null;
   }

   public ProducerCoroutine produceImpl(ConfigProvider scope) {
      int channelCapacity = this.capacity;
      // -3 is never handed to the channel; it becomes -2 there.
      if (channelCapacity == -3) {
         channelCapacity = -2;
      }

      ProduceAction action = new ProduceAction((byte)15, null, this);
      ProducerCoroutine coroutine = new ProducerCoroutine(EventUtils.newCoroutineContext(scope, this.context), CoroutineUtil.createChannel(channelCapacity, 4, this.onBufferOverflow));
      coroutine.start(CoroutineStart.ATOMIC, coroutine, action);
      return coroutine;
   }

   @Override
   public String toString() {
      // Defaults are left out: an empty context, capacity -3 and SUSPEND. A subclass differing
      // only in capacity 64 prints as Name[capacity=64].
      ArrayList parts = new ArrayList<>(4);
      if (this.context != EmptyContext.INSTANCE) {
         parts.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         parts.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
         parts.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('[');
      builder.append(ListUtils.joinToString(parts, ", ", null, null, null, 62));
      builder.append(']');
      return builder.toString();
   }
}

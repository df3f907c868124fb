/*
 * Sends interaction events into a channel created with 16, 1 and BufferOverflow.DROP_OLDEST. emit
 * suspends on send, while tryEmit offers the event without waiting.
 */
package unnamed;

public final class EventFlow {
   public final QueryChannel events = DelayUtils.createChannel(16, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

   public final Object emit(androidx.compose.foundation.interaction.Interaction item, kotlin.coroutines.Continuation continuation) {
      Object result = this.events.send(item, continuation);
      // The suspend marker is passed back unchanged so the caller suspends; any other send result
      // is replaced by Unit.
      return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
   }

   public final void tryEmit(androidx.compose.foundation.interaction.Interaction item) {
      // The trySend result is discarded.
      this.events.trySend(item);
   }

   // LambdaDispatcher kinds 0 and 23 (never built) remove an event again.
   public final void remove(Object event) {
      throw new UnsupportedOperationException("EventFlow.remove: how an event leaves the flow is unknown");
   }
}

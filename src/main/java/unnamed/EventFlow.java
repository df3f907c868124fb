package unnamed;

public final class EventFlow {
   /**
    * Holds up to 16 events. When full, the oldest event is dropped to make room.
    */
   public final QueryChannel events = DelayUtils.createChannel(16, 1, OverflowPolicy.DROP_OLDEST);

   public final Object emit(MapItem2 item, kotlin.coroutines.Continuation continuation) {
      Object result = this.events.send(item, continuation);
      // A suspension marker is passed up so the caller suspends too; any other result becomes the
      // unit value.
      return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   public final void tryEmit(MapItem2 item) {
      // The result of trySend is ignored, so a failed send is silent.
      this.events.trySend(item);
   }
}
